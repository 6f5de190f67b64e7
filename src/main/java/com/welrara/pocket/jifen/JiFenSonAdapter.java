/*
 * Shows each shop item with its image, name and draw progress, and opens the award-detail screen
 * when the row is tapped. The tap handler copies the item's ids into a TempItemBean and sends it
 * as an intent extra.
 */
package com.welrara.pocket.jifen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.common.retrofit.method.JiFenShopListEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.TempItemBean;

import java.util.List;

public class JiFenSonAdapter extends CommonAdapter<JiFenShopListEntity.ListsEntity> {
    int type;
    public JiFenSonAdapter(Context mContext, List<JiFenShopListEntity.ListsEntity> mList,int type) {
        super(mContext, mList);
        this.type=type;
    }

    @Override
    protected void convert(final ViewHolder holder, final JiFenShopListEntity.ListsEntity item, int position) {
        // The listener is set on the whole row and captures this item, so a recycled row opens the
        // item it was last bound to.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,AwardDelActivity.class);
                TempItemBean tempBean = new TempItemBean();
                tempBean.fvid = item.fvid;
                // The bean holds gid as text, so it is converted here.
                tempBean.gid = item.gid + "";
                tempBean.vid =item.vid;
                tempBean.roomIds = item.roomIds;
                // Same key as DuoBaoWangQiActivity.TEMPBEAN.
                intent.putExtra("tempbean",tempBean);
                mContext.startActivity(intent);
            }
        });
        holder.setImageStr(R.id.iv_img,item.goodsthumb);
        holder.setText(R.id.tv_brand,item.goodsname);
        TextView textView = holder.getView(R.id.tv_rate);
        // openratio is a fraction: 0.376 becomes 37.6, and the int cast truncates it to 37, giving
        // 开奖进度 37%.
        SpannableString ss = new SpannableString("开奖进度 "+(int)((item.openratio*100)*1.0)+"%");
        // Index 4 is just past the four-character label, so the colour covers the space, the
        // number and the percent sign.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0E41")),4,ss.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        ProgressBar progressBar = holder.getView(R.id.progress);
        // The bar uses the same truncated percent as the text, so both show the same number.
        progressBar.setSecondaryProgress((int)((item.openratio*100)*1.0));
    }

    @Override
    protected int getItemViewLayoutId(int position, JiFenShopListEntity.ListsEntity item) {
        return R.layout.item_jifen;
    }
}
