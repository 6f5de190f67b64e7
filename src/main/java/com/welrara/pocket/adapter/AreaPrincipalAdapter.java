/*
 * Binds each AreaPrincipalBean to one item_area_principal row, showing its area, name and mobile
 * as plain text. Every row uses the same layout, and no clicks are handled here.
 */
package com.welrara.pocket.adapter;

import android.app.Activity;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.AreaPrincipalBean;

import java.util.List;

/**
 * 区域负责人: area, name and phone of each manager.
 */
public class AreaPrincipalAdapter extends CommonAdapter<AreaPrincipalBean> {

    public AreaPrincipalAdapter(Activity context, List<AreaPrincipalBean> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, AreaPrincipalBean item) {
        return R.layout.item_area_principal;
    }

    @Override
    protected void convert(ViewHolder holder, AreaPrincipalBean item, int position) {
        holder.setText(R.id.tv_area, item.area);
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_mobile, item.mobile);
    }
}
