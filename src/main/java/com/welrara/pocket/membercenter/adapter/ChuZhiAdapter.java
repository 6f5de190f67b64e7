/*
 * Copies four string fields of each ChuZhiDetailsBean into the matching text views of an
 * item_chuzhi_details row, with no formatting added.
 */
package com.welrara.pocket.membercenter.adapter;

import android.content.Context;

import com.common.retrofit.bean.ChuZhiDetailsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One stored-value record per row: date, order number, account and amount.
 */
public class ChuZhiAdapter extends CommonAdapter<ChuZhiDetailsBean> {

    public ChuZhiAdapter(Context context, List<ChuZhiDetailsBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, ChuZhiDetailsBean item) {
        return R.layout.item_chuzhi_details;
    }

    @Override
    protected void convert(ViewHolder holder, ChuZhiDetailsBean item, int position) {
        holder.setText(R.id.tv_time, item.date);
        holder.setText(R.id.tv_order_sn, item.order_sn);
        holder.setText(R.id.tv_account, item.account);
        // money is shown as stored, with no currency sign or rounding added here.
        holder.setText(R.id.tv_price, item.money);
    }
}
