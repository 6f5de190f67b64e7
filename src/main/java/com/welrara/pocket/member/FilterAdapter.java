/*
 * Binds each filter entry into a row inflated from item_filter, putting the entry's goods_type
 * into the tv_filter text view and giving that view a new OnItemChildClickListener on every bind.
 */
package com.welrara.pocket.member;

import android.content.Context;

import com.common.retrofit.wallbean.ShaiXuanBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class FilterAdapter extends CommonAdapter<ShaiXuanBean> {

    public FilterAdapter(Context mContext, List<ShaiXuanBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ShaiXuanBean item, int position) {
        holder.setOnClickListener(R.id.tv_filter, new OnItemChildClickListener());
        holder.setText(R.id.tv_filter, item.goods_type);
    }

    @Override
    protected int getItemViewLayoutId(int position, ShaiXuanBean item) {
        // Every row uses the same layout whatever the position or item, so the adapter has one
        // view type.
        return R.layout.item_filter;
    }
}
