/*
 * Binds each goods line of an order to item_order_child. convert sets the image, name, size,
 * colour and weight, price and count. Every line uses the same layout.
 */
package com.welrara.pocket.adapter;

import android.content.Context;

import com.common.retrofit.wallbean.WallOrderBean;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * The goods lines of one order: picture, name, size, colour and weight, unit price and count.
 */
public class OrderChildAdapter extends CommonAdapter<WallOrderBean.GoodsInfoBean> {

    public OrderChildAdapter(Context context, List<WallOrderBean.GoodsInfoBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, WallOrderBean.GoodsInfoBean item, int position) {
        holder.setImageStr(R.id.iv_img, item.cover_picture_path);
        holder.setText(R.id.tv_name, item.goods_name);
        // The size line is shown only when a length is present, though its text is always set. The
        // text reads, for example, 长:100mm   宽:50mm   高:20mm.
        holder.setVisible(R.id.tv_size, EmptyUtils.isNotEmpty(item.longX));
        holder.setText(R.id.tv_size, "长:" + item.longX + "mm   宽:" + item.width + "mm   高:" + item.height + "mm");
        // An empty colour shows 默认, and the packing weight is added after two spaces. For example,
        // an empty colour and a weight of 50kg give "默认  50kg".
        holder.setText(R.id.tv_color, (EmptyUtils.isEmpty(item.color_name) ? "默认" : item.color_name)
                + (EmptyUtils.isEmpty(item.packing_weight) ? "" : "  " + item.packing_weight));
        // Price and count are shown as received, with ¥ and x in front.
        holder.setText(R.id.tv_price, "¥" + item.goods_price);
        holder.setText(R.id.tv_num, "x" + item.goods_num);
    }

    @Override
    protected int getItemViewLayoutId(int position, WallOrderBean.GoodsInfoBean item) {
        return R.layout.item_order_child;
    }
}
