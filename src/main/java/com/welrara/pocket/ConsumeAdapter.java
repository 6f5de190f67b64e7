/*
 * Binds consumption records to list rows, using one row layout for every item.
 */
package com.welrara.pocket;

import android.content.Context;

import com.common.retrofit.bean.ConsumeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;

import java.util.List;

public class ConsumeAdapter extends CommonAdapter<ConsumeBean> {
    public ConsumeAdapter(Context context, List<ConsumeBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, ConsumeBean item) {
        return R.layout.item_constum;
    }

    /**
     * Copies pay date, shop name, amount and order number into four text views as they are, with
     * no formatting or fallback for missing values.
     */
    @Override
    protected void convert(ViewHolder holder, ConsumeBean item, int position) {
        holder.setText(R.id.tv_time, item.pay_date);
        holder.setText(R.id.tv_shop_name, item.shop_name);
        holder.setText(R.id.tv_price, item.money);
        holder.setText(R.id.tv_order_sn, item.order_sn);

    }
}
