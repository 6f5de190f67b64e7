/*
 * Shows a list of PictureBean images, one pic layout per item, loading each pic reference through
 * ImageLoaderUtils. It backs the picture grid inside each ShareOrderAdapter row.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.common.bean.FriendCicleBean;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;

import java.util.List;

public class SharePicAdapter extends RecyclerView.Adapter<SharePicAdapter.ViewHolder> {
    private List<FriendCicleBean.ListBean.PictureBean> datas;
    private Context context;

    public SharePicAdapter(List<FriendCicleBean.ListBean.PictureBean> datas, Context context) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout_width and layout_height attributes,
        // so the layout manager supplies default sizes for each cell.
        View view = View.inflate(context, R.layout.pic, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageLoaderUtils.display(holder.ivImg, datas.get(position).pic);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_pic);
        }

    }


    @Override
    public int getItemCount() {
        // A null list shows zero cells.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
