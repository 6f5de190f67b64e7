package com.welrara.pocket.adapter;

import android.content.Context;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.CityResultBean;

import java.util.List;

/**
 * The places found by the map search: name and address; tapping a row picks it (ll_address).
 */
public class MapCityListAdapter extends CommonAdapter<CityResultBean> {

    public MapCityListAdapter(Context context, List<CityResultBean> list) {
        super(context, list);
    }

    /** Shows the places of one search page in place of the rows shown. */
    public void setDatas(List<CityResultBean> list) {
        mData.clear();
        addAll(list);
    }

    @Override
    protected int getItemViewLayoutId(int position, CityResultBean item) {
        return R.layout.item_map_city;
    }

    @Override
    protected void convert(ViewHolder holder, CityResultBean item, int position) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_address, item.detail);
        holder.setOnClickListener(R.id.ll_address, new OnItemChildClickListener());
    }
}
