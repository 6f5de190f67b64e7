package com.welrara.pocket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.common.retrofit.wallbean.WuliuInfoBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.WuliuDelActivity;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.List;

/**
 * 物流通知
 */
public class WuliuAdapter extends CommonAdapter<WuliuInfoBean> {
    /**
     * Told whether the list has items after remove, clear, addAll or setList.
     */
    EmPtyListener emPtyListener;



    public WuliuAdapter(Context context, List<WuliuInfoBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, final WuliuInfoBean item, int position) {

        // Opens the logistics detail for this order under the extra key "orderid", without an
        // underscore.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent=new Intent(mContext,WuliuDelActivity.class);
                intent.putExtra("orderid",item.order_id);
                mContext.startActivity(intent);

            }
        });
        holder.setText(R.id.tv_title, item.title);
        // The order number follows the label directly, with no separator.
        holder.setText(R.id.tv_content, "订单编号"+item.order_sn);
        holder.setText(R.id.tv_date, item.create_time);

        ImageView imageView = holder.getView(R.id.iv);
        // Read rows, where is_new is "2", hide the marker and dim the texts to A5. Comparing from
        // the constant side means a null is_new counts as unread.
        if ("2".equals(item.is_new)) {
            imageView.setVisibility(View.INVISIBLE);

            holder.setTextColor(R.id.tv_title, R.color.A5);
            holder.setTextColor(R.id.tv_content, R.color.A5);
            holder.setTextColor(R.id.tv_date, R.color.A5);

        } else {
            // The marker is set VISIBLE again because a reused holder may still carry INVISIBLE
            // from a read row.
            imageView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void remove(int position) {
        super.remove(position);
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void addAll(List<WuliuInfoBean> list) {
        super.addAll(list);
        if (mData != null && mData.size() > 0) {
            emPtyListener.onNotEmpty();
        } else {
            emPtyListener.onEmpty();
        }
    }

    @Override
    public void setList(List<WuliuInfoBean> val) {
        super.setList(val);
        // Both the empty and the non-empty case are reported.
        if (mData.size() <= 0) {
            emPtyListener.onEmpty();
        } else {
            emPtyListener.onNotEmpty();
        }
    }

    public void setEmptyListener(EmPtyListener emPtyListener) {
        this.emPtyListener = emPtyListener;
    }
    @Override
    protected int getItemViewLayoutId(int position, WuliuInfoBean item) {

        // Reuses the trade row layout, so that layout must hold tv_title, tv_content, tv_date and
        // iv.
        return R.layout.item_trade;
    }
}
