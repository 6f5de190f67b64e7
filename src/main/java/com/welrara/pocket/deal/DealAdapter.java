/*
 * Fills each recent-deal row with time, name, progress, image, a highlighted deal figure and the
 * market price, and makes the whole row open a detail screen. The item's opentype picks both the
 * label and the target: 1 shows a deal price and opens JinPaiDetailActivity with a
 * HomeEntity.ListsEntity, while any other value shows a deal count and opens AwardDelActivity with
 * a TempItemBean. In both cases only fvid, gid and vid are copied into the object that is passed.
 */
package com.welrara.pocket.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.common.Entity.HomeEntity;
import com.common.Entity.RecentDealEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.TempItemBean;
import com.welrara.pocket.jifen.AwardDelActivity;
import com.welrara.pocket.jifen.JinPaiDetailActivity;

import java.util.List;

public class DealAdapter extends CommonAdapter<RecentDealEntity.ListsBean> {

    int type;
    public DealAdapter(Context context, List<RecentDealEntity.ListsBean> datas, int type) {
        super(context, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, final RecentDealEntity.ListsBean item, final int i) {
        holder.setText(R.id.tv_time, item.opentime);
        holder.setText(R.id.tv_name, item.goodsname);
        holder.setText(R.id.tv_rate, item.schedule);

        TextView price = holder.getView(R.id.tv_price);
        TextView chengjiaoPrice = holder.getView(R.id.tv_chengjiao_price);

        if (item.opentype == 1) {
            SpannableString sps = new SpannableString("成交价：" + item.deal);
            // The span starts at 4, the length of the four-character label, so only the appended
            // value is red; for example, the label plus "120" colours indices 4 to 7.
            sps.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")), 4, sps.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chengjiaoPrice.setText(sps);
        } else {
            SpannableString sps = new SpannableString("成交人次：" + item.deal);
            // Here the label has five characters, so the colour starts at index 5.
            sps.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")), 5, sps.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            chengjiaoPrice.setText(sps);
        }

        // The same start-at-4 rule applies: this label is also four characters long.
        SpannableString spanStr1 = new SpannableString("市场价：" + item.goodsprice);
        spanStr1.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")), 4, spanStr1.length()
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        price.setText(spanStr1);

        holder.setImageStr(R.id.iv_img,item.goodsthumb);
        // A new listener is set on every bind, replacing the one left on a recycled row, and it
        // captures this row's item.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (item.opentype == 1) {
                    Intent intent = new Intent(mContext, JinPaiDetailActivity.class);
                    HomeEntity.ListsEntity infobean = new HomeEntity.ListsEntity();
                    infobean.fvid = item.fvid;
                    infobean.gid=item.gid;
                    infobean.vid=item.vid;
                    // The extra key has to match the key that the receiving screen reads.
                    intent.putExtra("infobean", infobean);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, AwardDelActivity.class);
                    TempItemBean tempbean = new TempItemBean();
                    tempbean.fvid = item.fvid;
                    // gid is turned into a string here for the TempItemBean field.
                    tempbean.gid = item.gid + "";
                    tempbean.vid = item.vid;
                    intent.putExtra("tempbean", tempbean);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, RecentDealEntity.ListsBean item) {
        return R.layout.item_deal;
    }

}
