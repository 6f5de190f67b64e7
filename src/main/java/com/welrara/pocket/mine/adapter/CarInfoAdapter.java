/*
 * Binds car entries into rows built from item_car_info, showing a name line, the plate and a
 * styled default badge for each entry. convert also routes the delete and set-default views to the
 * adapter's item-child click listener, so the hosting screen decides what those taps do. A tap
 * anywhere else on the row opens AddCarInfoActivity with the entry attached under the carinfo key,
 * together with a title extra.
 */
package com.welrara.pocket.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.carbean.CarListBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.activity.AddCarInfoActivity;

import java.util.List;

public class CarInfoAdapter extends CommonAdapter<CarListBean.ListsEntity> {

    public CarInfoAdapter(Context context, List<CarListBean.ListsEntity> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, CarListBean.ListsEntity item, int position) {
        // Brand, model and color are joined with single spaces, and string concatenation turns any
        // null field into the text null.
        holder.setText(R.id.tv_car_name,item.brand+" "+item.model+" "+item.color);
        holder.setText(R.id.tv_code,item.carnum);
        TextView make_default = holder.getView(R.id.tv_set_default);
        // An is_default of 2 marks the default car and gets main_color text on tv_default; every
        // other value gets black text on tv_del. Both branches set color and background, so a
        // recycled row never keeps the previous entry's style.
        if (item.is_default == 2) {
            make_default.setTextColor(mContext.getColor(R.color.main_color));
            make_default.setBackground(mContext.getDrawable(R.drawable.tv_default));
        } else {
            make_default.setTextColor(mContext.getColor(R.color.black));
            make_default.setBackground(mContext.getDrawable(R.drawable.tv_del));
        }
        // The host tells delete from set-default apart by the clicked view's id.
        holder.setOnClickListener(R.id.tv_delete,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.tv_set_default,new OnItemChildClickListener());
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddCarInfoActivity.class);
                intent.putExtra("title","添加车辆信息");
                // The whole entry is passed, not just its id, so the opened screen receives every
                // field of the tapped car.
                intent.putExtra("carinfo",item);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CarListBean.ListsEntity item) {
        return R.layout.item_car_info;
    }

}
