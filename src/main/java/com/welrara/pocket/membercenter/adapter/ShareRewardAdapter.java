/*
 * Writes the nickname, content and date of each ScoreListEntity into the three text views of an
 * item_share_reward row.
 */
package com.welrara.pocket.membercenter.adapter;

import android.content.Context;

import com.common.retrofit.bean.RewardDetailsBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One share reward per row: who, what and when.
 */
public class ShareRewardAdapter extends CommonAdapter<RewardDetailsBean.ScoreListEntity> {

    public ShareRewardAdapter(Context context, List<RewardDetailsBean.ScoreListEntity> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, RewardDetailsBean.ScoreListEntity item) {
        return R.layout.item_share_reward;
    }

    @Override
    protected void convert(ViewHolder holder, RewardDetailsBean.ScoreListEntity item, int position) {
        holder.setText(R.id.tv_name, item.nickname);
        holder.setText(R.id.tv_content, item.content);
        // date is shown as given; no time formatting happens in this adapter.
        holder.setText(R.id.tv_time, item.date);
    }
}
