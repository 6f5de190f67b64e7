/*
 * Fills each item_coupon row with a fixed title, the item string as its content, and a state label
 * that depends only on which page built the adapter.
 */
package com.welrara.pocket.juan;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One coupon per row; position is the page (1 可使用, 2 已失效).
 */
public class ConponsRecordsAdapter extends CommonAdapter<String> {
    /**
     * Holds the page number. In convert, the row's own position parameter shadows it, so
     * this.position is the page.
     */
    private final int position;

    public ConponsRecordsAdapter(Context context, List<String> list, int position) {
        super(context, list);
        this.position = position;
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_coupon;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_title, "优惠券");
        holder.setText(R.id.tv_content, item);
        // Only page 1 shows 可使用; 2 or any other value shows 已失效.
        holder.setText(R.id.tv_state, this.position == 1 ? "可使用" : "已失效");
    }
}
