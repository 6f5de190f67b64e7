/*
 * Binds each past auction result to one row of item_jingpai_jiexiao. The row shows a round line
 * built from fvid and opentime, then the winner name, deal price and market price, each a fixed
 * label followed by a value colored with its own span, and finally the avatar from face.
 */
package com.welrara.pocket.jifen;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.common.Entity.JingPiaJieXiaoEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class JingPaiJieXiaoAdapter extends CommonAdapter<JingPiaJieXiaoEntity.ListsEntity> {
    public JingPaiJieXiaoAdapter(Context context, List<JingPiaJieXiaoEntity.ListsEntity> data) {
        super(context, data);
    }

    @Override
    protected void convert(ViewHolder holder, JingPiaJieXiaoEntity.ListsEntity item, int position) {
        holder.setText(R.id.tv_qi_time,"第"+item.fvid+"期( 揭晓时间："+item.opentime+")");
        // The span covers the whole nickname. SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from
        // spreading to text added at either end, and TextUtils.concat keeps the span when the
        // label is joined in front.
        SpannableString name = new SpannableString(item.nickname);
        name.setSpan(new ForegroundColorSpan(Color.parseColor("#1ac6e1")), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_name, TextUtils.concat("成交人:", name));
        SpannableString chengjiao = new SpannableString(item.deal_price);
        // The deal price and the market price share the same red, set the same way as the name
        // color.
        chengjiao.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")), 0, chengjiao.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_chengjiao_price, TextUtils.concat("成交价:", chengjiao));
        SpannableString shichang = new SpannableString(item.goods_price);
        shichang.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")), 0, shichang.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_price, TextUtils.concat("市场价:", shichang));
        holder.setImageAvatar(R.id.iv_pic,item.face);

    }

    @Override
    protected int getItemViewLayoutId(int position, JingPiaJieXiaoEntity.ListsEntity item) {
        return R.layout.item_jingpai_jiexiao;
    }
}
