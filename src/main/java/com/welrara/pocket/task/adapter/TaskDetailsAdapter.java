/*
 * Lists TaskBean orders, showing each one's number, creation time, type and price. Tapping a row
 * opens OrderDelActivity with the order number. The label on each row's action button is chosen by
 * the type passed to the constructor.
 */
package com.welrara.pocket.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.retrofit.wallbean.TaskBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.OrderDelActivity;

import java.util.List;

public class TaskDetailsAdapter extends CommonAdapter<TaskBean> {
    /**
     * Values 1 to 4 select the action label; any other value leaves tv_finish with its layout text
     * or whatever a recycled row last set.
     */
    int type;

    public TaskDetailsAdapter(Context context, List<TaskBean> datas, int type) {
        super(context, datas);
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, TaskBean item) {
        return R.layout.item_task_detail;
    }

    @Override
    protected void convert(ViewHolder holder, final TaskBean item, int position) {
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrderDelActivity.class);
                // The order number is passed under the key "orderid".
                intent.putExtra("orderid",item.order_sn);
                mContext.startActivity(intent);
            }
        });
        holder.setText(R.id.tv_title, "订单编号：" + item.order_sn);
        // The empty-string concatenation turns create_time into text; a null value shows as
        // "null".
        holder.setText(R.id.tv_date, "" + item.create_time);
        holder.setText(R.id.tv_content, "订单内容：" + item.type);
        holder.setText(R.id.tv_price, "订单金额：" + item.order_price + "元");
        TextView finish = (TextView) holder.getView(R.id.tv_finish);
        switch (type) {
            case 1:
                finish.setText("接单");
                break;
            case 2:
                finish.setText("上门测量");
                break;
            case 3:
                finish.setText("确定完成");
                break;
            case 4:
                finish.setText("已完成");
                break;
        }
        // The action button's click goes to a new OnItemChildClickListener, separate from the
        // whole-row click set above.
        holder.setOnClickListener(R.id.tv_finish, new OnItemChildClickListener());
    }
}
