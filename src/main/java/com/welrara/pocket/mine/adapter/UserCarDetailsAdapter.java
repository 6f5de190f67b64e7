/*
 * Lists WashCarRecordBean entries in item_user_car_details rows, showing a vehicle line, the total
 * and the creation time. It attaches no click handling, so the rows are for display only.
 */
package com.welrara.pocket.mine.adapter;

import android.content.Context;

import com.common.retrofit.entity.bean.WashCarRecordBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class UserCarDetailsAdapter extends CommonAdapter<WashCarRecordBean.ListsBean> {

    public UserCarDetailsAdapter(Context context, List<WashCarRecordBean.ListsBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, WashCarRecordBean.ListsBean item, int position) {
        // Brand, model and plate number are joined with single spaces into one line.
        holder.setText(R.id.tv_car_name,item.brand+" "
                +item.model+" "+item.carnum);
        holder.setText(R.id.tv_wash_money,item.total);
        holder.setText(R.id.tv_date,item.create_time);
    }

    @Override
    protected int getItemViewLayoutId(int position, WashCarRecordBean.ListsBean item) {
        return R.layout.item_user_car_details;
    }
}
