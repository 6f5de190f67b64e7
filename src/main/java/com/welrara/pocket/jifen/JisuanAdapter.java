/*
 * Fills a simple list in which each string becomes the text of tv_num in one item_jiansuan row;
 * every row uses the same layout and the position is not used.
 */
package com.welrara.pocket.jifen;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class JisuanAdapter extends CommonAdapter<String> {
    public JisuanAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void convert(ViewHolder holder, String item, int position) {
        holder.setText(R.id.tv_num,item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_jiansuan;
    }
}
