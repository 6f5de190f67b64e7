/*
 * Fills item_can rows from GoodsTempBean objects, using the same layout and labels as the
 * GoodsDelBean list but reading the bean's own flat fields. Each label is concatenated with its
 * value and unit, then the paper pair and colour-film pair are shown or hidden per item. Both
 * branches set visibility, so recycled rows carry no visibility left over from earlier items.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;

import java.util.List;

public class CanAdapter2 extends CommonAdapter<GoodsTempBean> {
    public CanAdapter2(Context context, List<GoodsTempBean> list) {
        super(context, list);

    }

    @Override
    protected void convert(ViewHolder holder, GoodsTempBean bean, int position) {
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


        tv1.setText("编织布类型：" + bean.bianzhibuType);
        tv11.setText("包装物：" + bean.baozhuangwu);
        tv3.setText("袋子重量：" + bean.daiziheight + "g");
        tv33.setText("编织布平米克重：" + bean.bianzhibuheight + "g/㎡");
        tv4.setText("物品重量：" + bean.baozhuangwuheight);
        tv44.setText("涂膜平米克重：" + bean.tumoheight + "g/㎡");
        tv5.setText("经纬：" + bean.jingwei);
        tv55.setText("拉力：" + bean.lali + "N");

        tv2.setText("所属行业：" + bean.hangye);

        // changkuangao is appended as-is with no units added, so any formatting must already be in
        // the bean's string.
        tv22.setText("长宽高：" + bean.changkuangao);
         tv6.setText("纸张类型："+bean.paper_name);
         tv66.setText("纸张平米克重："+bean.paper_gram+"g/m²");

        // Only paper_name decides the paper pair here; a bean with paper_gram set but an empty
        // paper_name keeps both rows hidden.
        if (EmptyUtils.isEmpty(bean.paper_name)) {
            tv6.setVisibility(View.GONE);
            tv66.setVisibility(View.GONE);
        } else {
            tv6.setVisibility(View.VISIBLE);
            tv66.setVisibility(View.VISIBLE);
        }

        // Visibility keys off cai_fangshi while tv7 shows cai_leixing, so an empty cai_leixing
        // with a non-empty cai_fangshi still shows both rows.
        if (EmptyUtils.isNotEmpty(bean.cai_fangshi)) {
            tv7.setVisibility(View.VISIBLE);
            tv77.setVisibility(View.VISIBLE);

            tv7.setText("彩印膜类型:" + bean.cai_leixing);
            tv77.setText("彩印方式:" + bean.cai_fangshi);
        } else {
            tv7.setVisibility(View.GONE);
            tv77.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsTempBean goodsDelBean) {
        return R.layout.item_can;
    }
}
