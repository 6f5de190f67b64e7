/*
 * Binds review rows: each row shows the product name, date, comment, quantity with unit price,
 * total and a star rating, plus a nested three-column grid of the review's pictures filled by
 * PingJiaImgAdapter.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.common.bean.PingjiaListBean;
import com.common.widget.StarBarView;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.List;

public class PingJiaAdapter extends CommonAdapter<PingjiaListBean> {
    public PingJiaAdapter(Context context, List<PingjiaListBean> datas) {
        super(context, datas);

    }

    @Override
    protected void convert(ViewHolder holder, PingjiaListBean bean, int position) {
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.setText(R.id.tv_goods_name, "产品名称：" + bean.goods_name);
        holder.setText(R.id.tv_date, bean.create_time);
        holder.setText(R.id.tv_desc, bean.comment);
        holder.setText(R.id.tv_goods_num_price, "订单数量：" + bean.goods_num + "        单价：" + bean.goods_price + " 元");
        holder.setText(R.id.tv_total_money, "商品总额：¥" + bean.goods_num_price + "元");
        StarBarView starBarView = (StarBarView) holder.getView(R.id.yongshi_starbar);
        // star_level is text parsed with Float.valueOf, so a non-numeric value throws
        // NumberFormatException and a null value throws NullPointerException.
        starBarView.setStarRating(Float.valueOf(bean.star_level));
        //初始化图片的recyclerView;
        XRecyclerView recyclerview_child = (XRecyclerView) holder.getView(R.id.recyclerview_child);
        // Three columns, laid out vertically; the child list is set up again on every bind because
        // the holder may be recycled from another review.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview_child.setLayoutManager(gridLayoutManager);
        recyclerview_child.setHasFixedSize(true);
        // Refresh and load-more are switched off so the nested list only displays pictures.
        recyclerview_child.setRefreshing(false);
        recyclerview_child.setLoadMoreEnabled(false);
        recyclerview_child.setRefreshEnabled(false);
        //初始化适配器
        PingJiaImgAdapter pingJiaImgAdapter = new PingJiaImgAdapter(mContext, bean.picture);
        recyclerview_child.setAdapter(pingJiaImgAdapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, PingjiaListBean item) {
        return R.layout.item_pingjia_two;
    }
}
