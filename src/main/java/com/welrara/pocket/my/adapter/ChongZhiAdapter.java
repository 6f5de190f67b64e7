/*
 * Adapter over plain strings that inflates item_my_jifen rows. convert binds nothing, so every row
 * shows the layout's own default content and the string item is never used.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ChongZhiAdapter extends CommonAdapter<String> {



    public ChongZhiAdapter(Context context, List<String> data) {
        super(context, data);

    }

    @Override
    protected void convert(ViewHolder holder, String bean, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_my_jifen;
    }
}
