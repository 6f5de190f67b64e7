/*
 * Binds HomeEntity.ListsEntity items into item_home rows with a running countdown, thumbnail,
 * price and name, and opens JinPaiDetailActivity with the whole item when a row is tapped.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.Entity.HomeEntity;
import com.common.utils.TimeUtils;
import com.common.widget.CountDown.CountdownView;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.jifen.JinPaiDetailActivity;

import java.util.List;

public class HomeSonAdapter extends CommonAdapter<HomeEntity.ListsEntity> {
    int type;
    public HomeSonAdapter(Context context, List<HomeEntity.ListsEntity> datas,int type) {
        super(context, datas);
        this.type=type;
    }

    @Override
    protected void convert(ViewHolder holder, final HomeEntity.ListsEntity item, int position) {
        CountdownView countdown=(CountdownView) holder.getView(R.id.count_down);
        // The countdown length is the end time parsed from remainingdatestr minus the current
        // time, both from TimeUtils; it is restarted on every bind, so a recycled row shows the
        // time of its new item.
        countdown.start(TimeUtils.getStringToDate(item.remainingdatestr)-Long.valueOf(TimeUtils.getTime()));
        holder.setImageAvatar(R.id.iv_img,item.goodsthumb);
        holder.setText(R.id.tv_price,item.goodsprice);
        holder.setText(R.id.tv_desc,item.goodsname);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, JinPaiDetailActivity.class);
                // The item is passed whole as the infobean extra, so ListsEntity has to be
                // Serializable or Parcelable for this putExtra call to compile.
                intent.putExtra("infobean",item);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeEntity.ListsEntity item) {
        return R.layout.item_home;
    }
}
