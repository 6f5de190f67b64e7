/*
 * Shows a product's packing colour options as checkable tags in the tv_flag layout, with each
 * tag's checked state taken from the bean's isChoose. A tap on a tag goes to CommonAdapter's
 * OnItemChildClickListener, so the owner of the adapter handles the selection and rebinding. This
 * adapter never changes isChoose itself.
 */
package com.welrara.pocket.home.user;

import android.content.Context;

import com.common.retrofit.bean.GoodsDelBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.view.CheckableTextView;

import java.util.List;

//颜色

public class ColorAdapter extends CommonAdapter<GoodsDelBean.PackingColorBean> {

    public ColorAdapter(Context context, List<GoodsDelBean.PackingColorBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsDelBean.PackingColorBean item, int position) {
        // A name of exactly two characters is shown spaced out, so "AB" becomes "A B". Names of
        // any other length are shown unchanged.
        if (item.color_name.length() == 2) {
            char[] ch = item.color_name.toCharArray();
            char one = ch[0];
            char two = ch[1];
            holder.setText(R.id.tv_attr, new Character(one).toString() + " " + new Character(two).toString());
        } else {
            holder.setText(R.id.tv_attr, item.color_name + "");
        }

        final CheckableTextView checkableTextView = (CheckableTextView) holder.getView(R.id.tv_attr);
        // The checked state is set on every bind because tag views are recycled between options.
        if (item.isChoose) {   //是否被选择
            checkableTextView.setChecked(true);
        } else {
            checkableTextView.setChecked(false);
        }
        holder.setOnClickListener(R.id.tv_attr, new CommonAdapter.OnItemChildClickListener());
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsDelBean.PackingColorBean item) {
        return R.layout.tv_flag;
    }
}
