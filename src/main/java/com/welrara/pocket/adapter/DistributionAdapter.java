/*
 * Plain RecyclerView adapter over a list of ListBean, one item_distribution row per entry.
 * onBindViewHolder fills the name, order amount and commission texts. It also installs a click
 * handler that passes the row to the optional AdapterView.OnItemClickListener.
 */
package com.welrara.pocket.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.common.retrofit.wallbean.ListBean;
import com.welrara.pocket.R;

import java.util.ArrayList;

/**
 * Referral rows: customer name, order amount and commission. A row tap goes to the
 * AdapterView-style listener, with the position as the id.
 */
public class DistributionAdapter extends RecyclerView.Adapter<DistributionAdapter.Holder> {
    private final Activity activity;
    /**
     * The caller's list is used directly; changes to it appear only after the caller notifies the
     * adapter.
     */
    private final ArrayList<ListBean> list;
    /**
     * This listener is optional; while it is null, taps on rows do nothing.
     */
    private AdapterView.OnItemClickListener listener;

    public DistributionAdapter(Activity activity, ArrayList<ListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with its parent for layout parameters, but attachment is left to
        // RecyclerView.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_distribution, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        ListBean bean = list.get(position);
        holder.name.setText(bean.getUser_name());
        holder.price.setText("订单金额：" + bean.getNum_price());
        holder.getPrice.setText("佣金：" + bean.getNum_get_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the tap happens, not when the row was bound, so
                    // rows that have moved still report where they are now.
                    int p = holder.getAdapterPosition();
                    // The AdapterView argument is always null here, so listeners must not use it;
                    // the position is passed as both position and id.
                    listener.onItemClick(null, v, p, p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name, price, getPrice;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_user_name);
            price = (TextView) itemView.findViewById(R.id.tv_num_price);
            getPrice = (TextView) itemView.findViewById(R.id.tv_num_get_price);
        }
    }
}
