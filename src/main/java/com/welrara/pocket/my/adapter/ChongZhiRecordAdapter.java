/*
 * Lists ChongZhiEntity entries in item_my_jifen rows, the same layout JiFenAdapter uses. Each
 * entry's title, date and money strings fill the content, date and number text views.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;

import com.common.Entity.ChongZhiEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ChongZhiRecordAdapter extends CommonAdapter<ChongZhiEntity.ListsEntity> {


    public ChongZhiRecordAdapter(Context context, List<ChongZhiEntity.ListsEntity> data) {
        super(context, data);

    }

    @Override
    protected void convert(ViewHolder holder, ChongZhiEntity.ListsEntity bean, int position) {
        holder.setText(R.id.tv_content, bean.title);
        holder.setText(R.id.tv_date, bean.date);
        // The money string goes into tv_num, the view where JiFenAdapter puts a score.
        holder.setText(R.id.tv_num, bean.money);
    }

    @Override
    protected int getItemViewLayoutId(int position, ChongZhiEntity.ListsEntity item) {
        return R.layout.item_my_jifen;
    }
}
