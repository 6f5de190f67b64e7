/*
 * Shows each goods entry of a shipping record as one row in item_wuliu_child, with an image loaded
 * from the picture_path string and the goods name beside it.
 */
package com.welrara.pocket.adapter;

import android.content.Context;

import com.common.retrofit.wallbean.WuliuInfoBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * 物流子item
 */
public class WuliuChildAdapter extends CommonAdapter<WuliuInfoBean.GoodsBean> {
    public WuliuChildAdapter(Context context, List<WuliuInfoBean.GoodsBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, WuliuInfoBean.GoodsBean item, int position) {
        // setImageStr takes the path as a string, so the image is loaded from that string and not
        // from a resource id.
        holder.setImageStr(R.id.iv_img,item.picture_path);
        holder.setText(R.id.tv_name,item.goods_name);
    }

    @Override
    protected int getItemViewLayoutId(int position, WuliuInfoBean.GoodsBean item) {
        return R.layout.item_wuliu_child;
    }
}
