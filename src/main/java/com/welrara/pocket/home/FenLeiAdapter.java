/*
 * Fills a cell for each category item with a countdown, thumbnail, price and name, and opens
 * JinPaiDetailActivity when the cell is tapped. The countdown length is recomputed on every bind.
 * It is the item's remainingdatestr, parsed by TimeUtils, minus the current time from
 * TimeUtils.getTime.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.Entity.FenLeiListEntity;
import com.common.Entity.HomeEntity;
import com.common.utils.TimeUtils;
import com.common.widget.CountDown.CountdownView;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.jifen.JinPaiDetailActivity;

import java.util.List;

public class FenLeiAdapter extends CommonAdapter<FenLeiListEntity.ListsBean> {

    int type;

    public FenLeiAdapter(Context mContext, List<FenLeiListEntity.ListsBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected int getItemViewLayoutId(int position, FenLeiListEntity.ListsBean item) {
        // Every item uses the same cell layout, whatever its position.
        return R.layout.item_home;
    }

    @Override
    protected void convert(ViewHolder holder, final FenLeiListEntity.ListsBean item, int position) {
        CountdownView cvCountdownView = holder.getView(R.id.count_down);
        // Example: an end 1000 units after now starts the countdown at 1000; an end already past
        // yields a negative value, passed on as is.
        long second = TimeUtils.getStringToDate(item.remainingdatestr) - Long.valueOf(TimeUtils.getTime());
        cvCountdownView.start(second);
        holder.setImageAvatar(R.id.iv_img, item.goodsthumb);
        holder.setText(R.id.tv_price, item.goodsprice);
        holder.setText(R.id.tv_desc, item.goodsname);
        // The listener is replaced on each bind, so a recycled cell always opens the item it
        // currently shows.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JinPaiDetailActivity.class);
                // Only vid, gid, fvid and roomIds are copied, and the detail screen receives a
                // HomeEntity.ListsEntity under infobean, not the category item.
                HomeEntity.ListsEntity listsEntity = new HomeEntity.ListsEntity();
                listsEntity.vid = item.vid;
                listsEntity.gid = item.gid;
                listsEntity.fvid = item.fvid;
                listsEntity.roomIds = item.roomIds;
                intent.putExtra("infobean", listsEntity);
                mContext.startActivity(intent);
            }
        });
    }
}
