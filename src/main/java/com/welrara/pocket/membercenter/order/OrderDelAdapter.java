/*
 * Lists one row per WuliuBean.DataEntity, each showing its order status and creation time. Every
 * row uses the same item_order_del layout.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;

import com.common.retrofit.wallbean.WuliuBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class OrderDelAdapter extends CommonAdapter<WuliuBean.DataEntity> {


    public OrderDelAdapter(Context context, List<WuliuBean.DataEntity> mDatas) {
        super(context, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, WuliuBean.DataEntity entity, int position) {
        // Both texts are set from the entity as given, with no formatting or fallback.
        holder.setText(R.id.tv_state, entity.order_status);
        holder.setText(R.id.tv_date, entity.create_time);
    }

    @Override
    protected int getItemViewLayoutId(int position, WuliuBean.DataEntity entity) {
        return R.layout.item_order_del;
    }
}
