/*
 * Binds each CollectionBean to an item_collection row: the image from pic_url, the name, a
 * labelled price and sales count, and a click handler on btn_delete.
 */
package com.welrara.pocket.membercenter.adapter;

import android.content.Context;

import com.common.retrofit.bean.CollectionBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One collected goods per row: picture, name, price and sales, with a delete button (btn_delete).
 */
public class CollectionAdapter extends CommonAdapter<CollectionBean> {

    public CollectionAdapter(Context context, List<CollectionBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, CollectionBean item) {
        return R.layout.item_collection;
    }

    @Override
    protected void convert(ViewHolder holder, CollectionBean item, int position) {
        holder.setImageStr(R.id.iv_goods, item.pic_url);
        holder.setText(R.id.tv_goods_name, item.goods_name);
        // Labels are added here; for example, goods_price 9.9 shows as ¥9.9 and sales_volume 12
        // shows as 销量：12.
        holder.setText(R.id.tv_price, "¥" + item.goods_price);
        holder.setText(R.id.tv_sales, "销量：" + item.sales_volume);
        // A new OnItemChildClickListener is attached on every bind. This class itself holds no
        // deletion code.
        holder.setOnClickListener(R.id.btn_delete, new OnItemChildClickListener());
    }
}
