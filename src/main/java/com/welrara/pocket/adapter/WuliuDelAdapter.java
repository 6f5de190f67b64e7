/*
 * Renders the entries of a shipping timeline in item_wuliu_del. Each row shows the entry's title,
 * time, content, and the driver and mobile number. The first row uses one marker and connector
 * pair, and every later row uses the other pair. A tap on the call icon goes to the base adapter's
 * OnItemChildClickListener.
 */
package com.welrara.pocket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.bean.WuliuBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/***
 *  物流详情Adapter
 */
public class WuliuDelAdapter extends CommonAdapter<WuliuBean.ShippingDataBean> {

    public WuliuDelAdapter(Context context, List<WuliuBean.ShippingDataBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, WuliuBean.ShippingDataBean item, int position) {

        ImageView ivstate = holder.getView(R.id.iv_state);
        ImageView ivstate2 = holder.getView(R.id.iv_state2);
        TextView tvstate = holder.getView(R.id.tv_state);
        TextView tvdate = holder.getView(R.id.tv_date);
        View v1 = holder.getView(R.id.view);
        View v2 = holder.getView(R.id.view2);
        holder.setText(R.id.tv_state, item.title);
        holder.setText(R.id.tv_date, item.shipping_time);
        holder.setText(R.id.tv_now, item.content);
        // Driver and mobile are joined with two spaces, for example "Li  13800000000".
        holder.setText(R.id.tv_name_phone, item.driver + "  " + item.mobile);
        // Position 0 shows iv_state and view and hides the others. Every later position does the
        // reverse, so only the top entry gets the first marker style. All four views are set in
        // both branches because recycled holders keep their earlier visibility.
        if (position!=0){
            ivstate2.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            ivstate.setVisibility(View.INVISIBLE);
            v1.setVisibility(View.INVISIBLE);
        } else {
            ivstate2.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.INVISIBLE);
            ivstate.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind, replacing the one left by the row's previous
        // item.
        holder.setOnClickListener(R.id.iv_call, new OnItemChildClickListener());
    }

    @Override
    protected int getItemViewLayoutId(int position, WuliuBean.ShippingDataBean item) {
        return R.layout.item_wuliu_del;
    }
}
