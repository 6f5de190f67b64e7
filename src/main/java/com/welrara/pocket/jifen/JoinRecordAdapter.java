/*
 * Binds each participation record to one item_join_record row: the avatar from face, the nickname,
 * the ip with an "ip:" prefix, and a line joining the number of entries with the date.
 */
package com.welrara.pocket.jifen;

import android.content.Context;

import com.common.Entity.DuoBaoDetailsEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class JoinRecordAdapter extends CommonAdapter<DuoBaoDetailsEntity.AllRecordBean> {
    public JoinRecordAdapter(Context context, List<DuoBaoDetailsEntity.AllRecordBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(ViewHolder holder, DuoBaoDetailsEntity.AllRecordBean item, int position) {
        holder.setImageAvatar(R.id.iv_img,item.face);
        holder.setText(R.id.tv_name,item.nickname);
        holder.setText(R.id.tv_ip,"ip:"+item.ip);
        // num and date are joined with two spaces, so num 5 gives "您参与了5人次  " followed by the
        // date.
        holder.setText(R.id.tv_time_date,"您参与了"+item.num+"人次  "+item.date);
    }

    @Override
    protected int getItemViewLayoutId(int position, DuoBaoDetailsEntity.AllRecordBean item) {
        return R.layout.item_join_record;
    }
}
