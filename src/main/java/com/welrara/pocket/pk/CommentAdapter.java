/*
 * Fills item_comment rows from the comment entries of a ContentDetailsBean. The face value is
 * passed to setImageAvatar for iv_img, the nickname goes into tv_name and the comment text into
 * tv_comment. ContentDetailsActivity feeds this adapter page by page through addAll.
 */
package com.welrara.pocket.pk;

import android.content.Context;

import com.common.retrofit.bean.ContentDetailsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class CommentAdapter extends CommonAdapter<ContentDetailsBean.CommentListBean> {

    public CommentAdapter(Context context, List<ContentDetailsBean.CommentListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ContentDetailsBean.CommentListBean o, int position) {
        holder.setImageAvatar(R.id.iv_img,o.face);
        holder.setText(R.id.tv_name,o.nickname);
        holder.setText(R.id.tv_comment,o.content);
    }

    @Override
    protected int getItemViewLayoutId(int position, ContentDetailsBean.CommentListBean item) {
        return R.layout.item_comment;
    }
}
