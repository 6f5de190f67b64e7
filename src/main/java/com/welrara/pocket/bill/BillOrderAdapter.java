/*
 * Turns a list of strings into rows inflated from the fragment_order_bill layout, one row per list
 * entry. MakeBillFragment uses it for its order list.
 */
package com.welrara.pocket.bill;

import android.content.Context;
import android.widget.ImageView;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class BillOrderAdapter extends CommonAdapter<String> {

    public BillOrderAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final String bean, final int position) {
        ImageView ivChoose = holder.getView(R.id.iv_choose);
    }

    @Override
    protected int getItemViewLayoutId(int position, String bean) {
        // Every position uses the same layout whatever its data, so all rows share one view type.
        return R.layout.fragment_order_bill;
    }
}
