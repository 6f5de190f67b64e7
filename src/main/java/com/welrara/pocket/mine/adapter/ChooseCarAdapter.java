/*
 * Renders the same car entries as a selection list using item_choose_car, and fills the name,
 * plate and default badge the same way as CarInfoAdapter. Unlike that list it sets no row-level
 * click. Both the delete view and the rl_choose area go through the adapter's item-child click
 * listener, so choosing a car is handled by the screen that registered it.
 */
package com.welrara.pocket.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.common.carbean.CarListBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ChooseCarAdapter extends CommonAdapter<CarListBean.ListsEntity> {

    public ChooseCarAdapter(Context context, List<CarListBean.ListsEntity> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, CarListBean.ListsEntity item, int position) {
        holder.setText(R.id.tv_car_name,item.brand+" "+item.model+" "+item.color);
        holder.setText(R.id.tv_code,item.carnum);
        TextView make_default = holder.getView(R.id.tv_set_default);
        // Only the value 2 gets the highlighted style. Both branches reset color and background so
        // that recycled rows start clean.
        if (item.is_default == 2) {
            make_default.setTextColor(mContext.getColor(R.color.main_color));
            make_default.setBackground(mContext.getDrawable(R.drawable.tv_default));
        } else {
            make_default.setTextColor(mContext.getColor(R.color.black));
            make_default.setBackground(mContext.getDrawable(R.drawable.tv_del));
        }
        holder.setOnClickListener(R.id.tv_delete,new OnItemChildClickListener());
        holder.setOnClickListener(R.id.rl_choose,new OnItemChildClickListener());
    }

    @Override
    protected int getItemViewLayoutId(int position, CarListBean.ListsEntity item) {
        return R.layout.item_choose_car;
    }

}
