/*
 * Binds each JifenEtity score entry into an item_my_jifen row, putting its title, date and score
 * strings in the content, date and number text views.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;

import com.common.Entity.JifenEtity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class JiFenAdapter extends CommonAdapter<JifenEtity.ListsBean.ScoreListBean> {


    public JiFenAdapter(Context context, List<JifenEtity.ListsBean.ScoreListBean> data) {
        super(context, data);

    }

    @Override
    protected void convert(ViewHolder holder, JifenEtity.ListsBean.ScoreListBean bean, int position) {
        holder.setText(R.id.tv_content, bean.title);
        holder.setText(R.id.tv_date, bean.date);
        // tv_num holds the score here, while ChongZhiRecordAdapter reuses the same view for money.
        holder.setText(R.id.tv_num, bean.score);
    }

    @Override
    protected int getItemViewLayoutId(int position, JifenEtity.ListsBean.ScoreListBean item) {
        return R.layout.item_my_jifen;
    }
}
