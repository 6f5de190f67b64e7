/*
 * Fills an item_home grid cell for each search result with its thumbnail, price and name, plus a
 * countdown to the result's end time, and opens the detail screen when the cell is tapped. The
 * countdown and the click listener are set on every bind, so a recycled cell reflects the item it
 * now shows.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.Entity.HomeEntity;
import com.common.Entity.SearchEntity;
import com.common.utils.TimeUtils;
import com.common.widget.CountDown.CountdownView;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.jifen.JinPaiDetailActivity;

import java.util.List;

public class SearchListAdapter extends CommonAdapter<SearchEntity.ListsBean> {
    public SearchListAdapter(Context context, List<SearchEntity.ListsBean> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchEntity.ListsBean item) {
        return R.layout.item_home;
    }

    @Override
    protected void convert(ViewHolder holder, SearchEntity.ListsBean item, int position) {
        CountdownView cv = (CountdownView) holder.getView(R.id.count_down);
        String time = TimeUtils.getTime();//当前时间戳
        String data = item.remainingdatestr;
        Long dataStamp = TimeUtils.getStringToDate(data);//拍卖结束时间戳
        // Remaining time is the end stamp minus the current stamp: an end of 1,000,000 against a
        // current stamp of 400,000 starts the countdown at 600,000 ms, which is ten minutes. An
        // item already past its end gives a negative value.
        long l = dataStamp - Long.valueOf(time);
        cv.start(l);//剩余毫秒数
        holder.setImageAvatar(R.id.iv_img, item.goodsthumb);
        holder.setText(R.id.tv_price, item.goodsprice);
        holder.setText(R.id.tv_desc, item.goodsname);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, JinPaiDetailActivity.class);
                // Only the fvid, gid and vid ids are copied into a new HomeEntity.ListsEntity,
                // which goes to JinPaiDetailActivity as the "infobean" extra; the result's other
                // fields are not passed.
                HomeEntity.ListsEntity listsEntity = new HomeEntity.ListsEntity();
                listsEntity.fvid = item.fvid;
                listsEntity.gid = item.gid;
                listsEntity.vid = item.vid;
                intent.putExtra("infobean", listsEntity);
                mContext.startActivity(intent);
            }
        });
    }
}
