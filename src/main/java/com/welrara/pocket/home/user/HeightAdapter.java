/*
 * Shows the packing weight options as checkable tags in the same tv_flag layout as the colour
 * list. Each tag shows the weight text as given, is checked from isChoose, and sends its taps to
 * CommonAdapter's child-click handling. Changing the selection and rebinding is left to the
 * adapter's owner.
 */
package com.welrara.pocket.home.user;

import android.content.Context;

import com.common.retrofit.bean.GoodsDelBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.view.CheckableTextView;

import java.util.List;

//包装重量
public class HeightAdapter extends CommonAdapter<GoodsDelBean.PackingWeightBean> {

    public HeightAdapter(Context context, List<GoodsDelBean.PackingWeightBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsDelBean.PackingWeightBean item, int position) {
        holder.setText(R.id.tv_attr, item.weight);
        final CheckableTextView checkableTextView = (CheckableTextView) holder.getView(R.id.tv_attr);
        // Both states are written explicitly so a recycled tag never keeps the previous option's
        // check.
        if (item.isChoose) {
            checkableTextView.setChecked(true);
        } else {
            checkableTextView.setChecked(false);
        }
        holder.setOnClickListener(R.id.tv_attr, new CommonAdapter.OnItemChildClickListener());
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsDelBean.PackingWeightBean item) {
        return R.layout.tv_flag;
    }
}
