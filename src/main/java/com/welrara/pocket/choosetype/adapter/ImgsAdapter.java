/*
 * Displays a list of strings as rows built from the item_imags layout; convert writes nothing into
 * the row, so each row shows the layout unchanged regardless of its string.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ImgsAdapter extends CommonAdapter<String> {
    public ImgsAdapter(Context context, List<String> list) {
        super(context, list);

    }

    @Override
    protected void convert(ViewHolder holder, String o, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_imags;
    }
}
