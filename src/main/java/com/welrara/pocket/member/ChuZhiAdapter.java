/*
 * Binds each string item to an item_chuji_record row and hides the row's sixth column unless the
 * adapter was made with type 1.
 */
package com.welrara.pocket.member;

import android.content.Context;
import android.view.View;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One record per row in the columns of ChuJiOrderListActivity: six for type 1, five otherwise.
 */
public class ChuZhiAdapter extends CommonAdapter<String> {
    private final int type;

    public ChuZhiAdapter(Context context, List<String> list, int type) {
        super(context, list);
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_chuji_record;
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        // Every cell, tv6 included, receives the same item string.
        int[] cells = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6};
        for (int id : cells) {
            holder.setText(id, item);
        }
        // Uses GONE rather than INVISIBLE, so the hidden sixth cell takes no space; for example,
        // type 2 leaves only tv1 to tv5.
        holder.getView(R.id.tv6).setVisibility(type == 1 ? View.VISIBLE : View.GONE);
    }
}
