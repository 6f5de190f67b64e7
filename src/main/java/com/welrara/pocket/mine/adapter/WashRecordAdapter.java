/*
 * Renders WashCarRecordBean entries in the same row layout as UserCarDetailsAdapter. It also opens
 * OrderDetalRecordActivitiy when a row is tapped. The click listener is attached on each bind and
 * captures that bind's item, which is why the item parameter is final.
 */
package com.welrara.pocket.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.entity.bean.WashCarRecordBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.OrderDetalRecordActivitiy;

import java.util.List;

public class WashRecordAdapter extends CommonAdapter<WashCarRecordBean.ListsBean> {

    public WashRecordAdapter(Context context, List<WashCarRecordBean.ListsBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, final WashCarRecordBean.ListsBean item, int position) {
        holder.setText(R.id.tv_car_name,item.brand+" "
                +item.model+" "+item.carnum);
        holder.setText(R.id.tv_wash_money,item.total);
        holder.setText(R.id.tv_date,item.create_time);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, OrderDetalRecordActivitiy.class);
                // Appending an empty string turns the id into text whatever its declared type, so
                // the detail screen always receives a string under orderid. A null id arrives as
                // the text null.
                intent.putExtra("orderid",item.id+"");
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, WashCarRecordBean.ListsBean item) {
        return R.layout.item_user_car_details;
    }
}
