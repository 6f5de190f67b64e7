/*
 * Fills each cell of a review's picture grid: the path string of each PictureBean is passed to
 * setImageStr for the iv_pic view, and every item uses the same pic layout.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;

import com.common.bean.PingjiaListBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class PingJiaImgAdapter extends CommonAdapter<PingjiaListBean.PictureBean> {
    public PingJiaImgAdapter(Context context, List<PingjiaListBean.PictureBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PingjiaListBean.PictureBean pictureBean, int position) {
        holder.setImageStr(R.id.iv_pic,pictureBean.path);
    }
    @Override
    protected int getItemViewLayoutId(int position,  PingjiaListBean.PictureBean item) {
        return R.layout.pic;
    }

}
