/*
 * Renders each comment as an item_pingjia row with avatar, name, date and text, plus a nested grid
 * of that comment's pictures shown through PicAdapter.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;

import com.common.retrofit.bean.GoodsComentsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.List;

public class PingjiaAdapter extends CommonAdapter<GoodsComentsBean> {
    public PingjiaAdapter(Context context, List<GoodsComentsBean> list) {
        super(context, list);

    }


    @Override
    protected void convert(ViewHolder holder, GoodsComentsBean o, int position) {
        // Every bind installs a fresh layout manager and a fresh PicAdapter on the row's inner
        // list, so a recycled row drops the previous comment's pictures instead of reusing them.
        XRecyclerView recyclerView = (XRecyclerView)holder.getView( R.id.recyclerview);
        // Three columns laid out vertically, so seven pictures fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new PicAdapter(mContext,o.pictures));

        holder.setImageAvatar(R.id.iv_img, o.profile_picture_path);
        // The name view shows goods_name from the comment bean, and the date view shows
        // create_time exactly as given, without reformatting.
        holder.setText(R.id.tv_name, o.goods_name);
        holder.setText(R.id.tv_date, o.create_time);
        holder.setText(R.id.tv_content, o.comment);
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsComentsBean goodsComentsBean) {
        return R.layout.item_pingjia;
    }
}
