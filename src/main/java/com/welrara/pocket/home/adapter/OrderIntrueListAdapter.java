/*
 * Renders the goods lines of a placed order into item_intrueordert rows, one per GoodsInfoBean.
 * Each row shows picture, name, quantity, price, colour name and packing weight, with prefixes and
 * a default added as text.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;

import com.common.retrofit.wallbean.GoodsDetailsBean;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * 下单成功后传的数据
 */
public class OrderIntrueListAdapter extends CommonAdapter<GoodsDetailsBean.GoodsBean.GoodsInfoBean> {
    public OrderIntrueListAdapter(Context context, List<GoodsDetailsBean.GoodsBean.GoodsInfoBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsDetailsBean.GoodsBean.GoodsInfoBean item, int position) {
        holder.setImageStr(R.id.iv_img, item.cover_picture_path);
        holder.setText(R.id.tv_name, item.goods_name);
        // Quantity is shown with an "X" prefix, e.g. goods_num 3 gives "X3".
        holder.setText(R.id.tv_xiaoliang, "X" + item.goods_num);
        // Price gets a "¥" prefix, e.g. 9.9 gives "¥9.9".
        holder.setText(R.id.tv_num, "¥" + item.goods_price);
        // The tv_weight view shows the colour name, or "默认" when color_name is empty.
        holder.setText(R.id.tv_weight, EmptyUtils.isEmpty(item.color_name) ? "默认" : item.color_name);
        // The tv_color view shows packing_weight, turned to text by concatenation.
        holder.setText(R.id.tv_color, item.packing_weight +"");

    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsDetailsBean.GoodsBean.GoodsInfoBean item) {
        return R.layout.item_intrueordert;
    }
}
