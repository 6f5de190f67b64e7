/*
 * Binds each won prize to an item_zhongjiang_record row: the goods thumbnail and name, then the
 * round, lucky code and open time, each behind a Chinese label.
 */
package com.welrara.pocket.my.adapter;

import android.content.Context;

import com.common.Entity.ZhongJiangEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One prize won per row: goods, round, lucky code and draw time.
 */
public class ZhongJiangRecordAdapter extends CommonAdapter<ZhongJiangEntity.ListsBean> {

    public ZhongJiangRecordAdapter(Context context, List<ZhongJiangEntity.ListsBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, ZhongJiangEntity.ListsBean item) {
        return R.layout.item_zhongjiang_record;
    }

    @Override
    protected void convert(ViewHolder holder, ZhongJiangEntity.ListsBean item, int position) {
        holder.setImageStr(R.id.iv_goods, item.goods_thumb);
        holder.setText(R.id.tv_goods_name, item.goods_name);
        // Labels are prepended here; for example, fvid 305 shows as 期号：305.
        holder.setText(R.id.tv_qihao, "期号：" + item.fvid);
        holder.setText(R.id.tv_lucky_code, "幸运号码：" + item.lucky_code);
        holder.setText(R.id.tv_time, "揭晓时间：" + item.opentime);
    }
}
