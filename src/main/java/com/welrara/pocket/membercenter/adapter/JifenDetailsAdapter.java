/*
 * Maps each points record into an item_jifen_details row: the title, create_time as the date, and
 * points as the amount.
 */
package com.welrara.pocket.membercenter.adapter;

import android.content.Context;

import com.common.retrofit.bean.JiFenDetailsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * 积分明细: one row per points change, with its title, date and amount.
 */
public class JifenDetailsAdapter extends CommonAdapter<JiFenDetailsBean.DetailDataBean> {

    public JifenDetailsAdapter(Context context, List<JiFenDetailsBean.DetailDataBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, JiFenDetailsBean.DetailDataBean item, int position) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_date, item.create_time);
        // points is shown exactly as the record holds it; no sign, unit or formatting is added
        // here.
        holder.setText(R.id.tv_points, item.points);
    }

    @Override
    protected int getItemViewLayoutId(int position, JiFenDetailsBean.DetailDataBean item) {
        return R.layout.item_jifen_details;
    }
}
