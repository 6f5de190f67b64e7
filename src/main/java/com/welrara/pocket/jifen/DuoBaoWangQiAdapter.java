/*
 * Renders each past-round record as labelled lines: the round number with its open time, the
 * location with the IP, the user id, the winner, the lucky number and the participant count.
 */
package com.welrara.pocket.jifen;

import android.content.Context;

import com.common.Entity.DuoBaoWangQiEntitiy;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class DuoBaoWangQiAdapter extends CommonAdapter<DuoBaoWangQiEntitiy.ListsEntity> {

    public DuoBaoWangQiAdapter(Context mContext, List<DuoBaoWangQiEntitiy.ListsEntity> mList) {
        super(mContext, mList);
    }

    @Override
    protected void convert(ViewHolder holder, DuoBaoWangQiEntitiy.ListsEntity item, int position) {
        // Builds the text straight from the entity; for example, fvid 12 gives 第12期( 揭晓时间：
        // followed by opentime and a closing bracket, and a null field shows as the text null.
        holder.setText(R.id.tv_qi_time,"第"+item.fvid+"期( 揭晓时间："+item.opentime+")");
        holder.setText(R.id.tv_ip,item.address+"ip："+item.ip);
        holder.setText(R.id.tv_id,"用户id："+item.uid);
        holder.setText(R.id.tv_name,"获奖者："+item.nickname);
        holder.setText(R.id.tv_lucky_num,"幸运号码："+item.lucky);
        holder.setText(R.id.tv_renci,"本期参与："+item.num+" 人次");
    }

    @Override
    protected int getItemViewLayoutId(int position, DuoBaoWangQiEntitiy.ListsEntity item) {
        return R.layout.item_duobaojiexiao;
    }
}
