/*
 * Shows YouHuiJuanBean.ListsBean entries in item_my_cards rows, each with site info, end time, a
 * rate label and a state label. Taps on the rl_juan area are forwarded to the adapter's item-child
 * click listener for the host screen to handle.
 */
package com.welrara.pocket.mine.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.common.retrofit.entity.bean.YouHuiJuanBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class MyCardsAdapter extends CommonAdapter<YouHuiJuanBean.ListsBean> {

    public MyCardsAdapter(Context context, List<YouHuiJuanBean.ListsBean> mData) {
        super(context, mData);
    }

    @Override
    protected void convert(ViewHolder holder, YouHuiJuanBean.ListsBean item, int position) {
        holder.setText(R.id.tv_info,item.siteinfo);
        holder.setText(R.id.tv_time,item.end_time);
        // The rate is shown as a negative percentage: a rate of 15 renders as -15%.
        holder.setText(R.id.tv_zhekou,"-"+item.rate+"%");
        RelativeLayout rl_juan = holder.getView(R.id.rl_juan);
        // Status is compared as a string, and 1, 2 and 3 each select one label. Any other value,
        // or null, sets no text, so tv_state keeps whatever it already showed.
        if("1".equals(item.status)){
            holder.setText(R.id.tv_state,"未使用");
        }else if("2".equals(item.status)){
            holder.setText(R.id.tv_state,"已使用");
        }else if("3".equals(item.status)){
            holder.setText(R.id.tv_state,"已过期");
        }
        holder.setOnClickListener(R.id.rl_juan,new OnItemChildClickListener());
    }

    @Override
    protected int getItemViewLayoutId(int position, YouHuiJuanBean.ListsBean item) {
        return R.layout.item_my_cards;
    }
}
