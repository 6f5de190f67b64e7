/*
 * Shows a list of reward options, each with a check icon that reflects its selection flag, a
 * thank-you line built from its score, and a description.
 */
package com.welrara.pocket.jifen;

import android.content.Context;
import android.widget.ImageView;

import com.common.Entity.DuobaoDaShangBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class DaShangAdapter extends CommonAdapter<DuobaoDaShangBean> {

    public DaShangAdapter(Context mContext, List<DuobaoDaShangBean> mList) {
        super(mContext, mList);
    }

    @Override
    protected void convert(ViewHolder holder, DuobaoDaShangBean item, int position) {
        ImageView imageView = holder.getView(R.id.iv_choose);
        // The icon background is chosen from is_select on each bind, so a changed flag shows only
        // after the row is bound again.
        imageView.setBackgroundResource(item.is_select?R.mipmap.choose:R.mipmap.circle);
        // A fresh listener is attached on every bind and replaces the one from the row's previous
        // item.
        holder.setOnClickListener(R.id.iv_choose,new OnItemChildClickListener());
        holder.setText(R.id.tv_jifen,"感谢你支持"+item.score+"积分");
        holder.setText(R.id.tv_desc,item.describe);
    }

    @Override
    protected int getItemViewLayoutId(int position, DuobaoDaShangBean item) {
        return R.layout.item_dashang;
    }
}
