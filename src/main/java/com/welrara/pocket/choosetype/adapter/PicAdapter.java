/*
 * Shows a comment's pictures as a list of pic-layout cells, one per PicturesBean, each displaying
 * the image given by that bean's path.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;

import com.common.retrofit.bean.GoodsComentsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class PicAdapter extends CommonAdapter<GoodsComentsBean.PicturesBean> {
    public PicAdapter(Context context, List<GoodsComentsBean.PicturesBean> list) {
        super(context, list);

    }


    @Override
    protected void convert(ViewHolder holder, GoodsComentsBean.PicturesBean bean, int position) {
        // Hands the bean's path string to the holder's setImageStr for the iv_pic view; nothing
        // else in the cell is set.
        holder.setImageStr(R.id.iv_pic, bean.path);

    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsComentsBean.PicturesBean picturesBean) {
        return R.layout.pic;
    }
}
