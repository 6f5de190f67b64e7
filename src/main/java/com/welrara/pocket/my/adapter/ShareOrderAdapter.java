/*
 * Binds each ShareOrderEntity entry into an item_share_order row: nickname, show time, goods name,
 * content and fvid, plus a nested three-column grid of its pictures. The URLs in imgsurl are
 * wrapped into PictureBean objects so that SharePicAdapter can display them.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.common.Entity.ShareOrderEntity;
import com.common.bean.FriendCicleBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class ShareOrderAdapter extends CommonAdapter<ShareOrderEntity.ListsEntity> {


    public ShareOrderAdapter(Context context, List<ShareOrderEntity.ListsEntity> data) {
        super(context, data);

    }

    @Override
    protected void convert(ViewHolder holder, ShareOrderEntity.ListsEntity bean, int position) {
        holder.setText(R.id.tv_name, bean.nickname);
        holder.setText(R.id.tv_date, bean.show_time);
        holder.setText(R.id.tv_info, bean.goodname);
        holder.setText(R.id.tv_content, bean.content);
        // fvid is shown after a fixed label.
        holder.setText(R.id.tv_qihao, "期号：" + bean.fvid);

        RecyclerView rvPic = (RecyclerView) holder.getView(R.id.rv_pics);
        // A new grid manager, and below a new adapter, are built on every bind because the row
        // view may have been recycled from another entry.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvPic.setLayoutManager(layoutManager);
        List<FriendCicleBean.ListBean.PictureBean> list = new ArrayList<>();
        // Calling size() requires imgsurl to be non-null for every entry.
        if (bean.imgsurl.size() > 0) {

            for (int i = 0; i < bean.imgsurl.size(); i++) {
                FriendCicleBean.ListBean.PictureBean b = new FriendCicleBean.ListBean.PictureBean();
                b.pic = bean.imgsurl.get(i);
                list.add(b);

            }
            rvPic.setAdapter(new SharePicAdapter(list, mContext));

        } else {
            // Recycled rows must not keep the previous entry's pictures
            rvPic.setAdapter(null);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ShareOrderEntity.ListsEntity item) {
        return R.layout.item_share_order;
    }
}
