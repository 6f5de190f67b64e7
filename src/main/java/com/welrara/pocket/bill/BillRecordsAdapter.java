package com.welrara.pocket.bill;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One invoice record per row (the page's position is not needed: there is one record page).
 */
public class BillRecordsAdapter extends CommonAdapter<String> {
    public BillRecordsAdapter(Context context, List<String> list, int position) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_bill_record;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_title, "开票记录");
        holder.setText(R.id.tv_content, item);
    }
}
