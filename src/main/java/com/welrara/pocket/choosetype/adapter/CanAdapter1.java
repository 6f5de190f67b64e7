/*
 * Fills one item_can row per GoodsDelBean with labelled values taken from the bean's goods_param.
 * convert looks up fourteen text views, writes each label followed by its value and unit, and
 * decides per row whether the paper pair and the colour-film pair are shown. Because visibility is
 * set in both branches, a recycled row never keeps the state left by an earlier item.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.retrofit.bean.GoodsDelBean;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class CanAdapter1 extends CommonAdapter<GoodsDelBean> {
    public CanAdapter1(Context context, List<GoodsDelBean> list) {
        super(context, list);

    }

    @Override
    protected void convert(ViewHolder holder, GoodsDelBean bean, int position) {
        TextView tv1 = (TextView) holder.getView(R.id.tv1);
        TextView tv2 = (TextView) holder.getView(R.id.tv2);
        TextView tv3 = (TextView) holder.getView(R.id.tv3);
        TextView tv4 = (TextView) holder.getView(R.id.tv4);
        TextView tv5 = (TextView) holder.getView(R.id.tv5);
        TextView tv6 = (TextView) holder.getView(R.id.tv6);
        TextView tv7 = (TextView) holder.getView(R.id.tv7);

        TextView tv11 = (TextView) holder.getView(R.id.tv11);
        TextView tv22 = (TextView) holder.getView(R.id.tv22);
        TextView tv33 = (TextView) holder.getView(R.id.tv33);
        TextView tv44 = (TextView) holder.getView(R.id.tv44);
        TextView tv55 = (TextView) holder.getView(R.id.tv55);
        TextView tv66 = (TextView) holder.getView(R.id.tv66);
        TextView tv77 = (TextView) holder.getView(R.id.tv77);

        // Values are joined by string concatenation, so a null field shows as the text null after
        // its label.
        tv1.setText("编织布类型：" + bean.goods_param.bzbtype);
        tv11.setText("包装物：" + bean.goods_param.type_two);
        tv3.setText("袋子重量：" + bean.goods_param.bag_weight + "g");
        tv33.setText("编织布平米克重：" + bean.goods_param.bzbgram + "g/㎡");
        tv4.setText("物品重量：" + bean.goods_param.type_three);
        tv44.setText("涂膜平米克重：" + bean.goods_param.tmgram + "g/㎡");
        tv5.setText("经纬：" + bean.goods_param.jingwei);
        tv55.setText("拉力：" + bean.goods_param.pull + "N");

        // The paper pair hides only when both paper_name and paper_gram are empty; if either has
        // content both rows appear, e.g. an empty paper_name with paper_gram 80 still shows the
        // pair.
        if (EmptyUtils.isEmpty(bean.goods_param.paper_name) && EmptyUtils.isEmpty(bean.goods_param.paper_gram)) {
            tv6.setVisibility(View.GONE);
            tv66.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv66.setVisibility(View.VISIBLE);
        }

        // The colour-film pair depends only on membrane_name; print_type is shown alongside it
        // even when print_type itself is empty.
        if (EmptyUtils.isNotEmpty(bean.goods_param.membrane_name)) {
            tv7.setVisibility(View.VISIBLE);
            tv77.setVisibility(View.VISIBLE);

            tv7.setText("彩印膜类型:" + bean.goods_param.membrane_name);
            tv77.setText("彩印方式:" + bean.goods_param.print_type);
        } else {
            tv7.setVisibility(View.GONE);
            tv77.setVisibility(View.GONE);
        }
        // Paper text is written after the visibility decision and regardless of it, so a hidden
        // row still holds this item's text.
        tv6.setText("纸张类型：" + bean.goods_param.paper_name);
        tv66.setText("纸张平米克重：" + bean.goods_param.paper_gram + "g/m²");

        tv2.setText("所属行业：" + bean.goods_param.type_one);

        // Dimensions are joined with mm units, e.g. longX 300, width 200 and height 100 give
        // 长宽高：300mm*200mm*100mm.
        tv22.setText("长宽高：" + bean.goods_param.longX + "mm*" + bean.goods_param.width + "mm*" + bean.goods_param.height + "mm");
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsDelBean goodsDelBean) {
        return R.layout.item_can;
    }
}
