/*
 * Fills each search result row with picture, name, sales and price from BearSearchBean using
 * item_bear_search. A tap opens the goods detail screen, but only for a logged-in user; otherwise
 * it sends the user to login.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.retrofit.bean.BearSearchBean;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.pk.GoodsDetailsActivity;

import java.util.List;

/**
 * 熊掌记
 */

public class BearSearhAdapter extends CommonAdapter<BearSearchBean> {
    public BearSearhAdapter(Context context, List<BearSearchBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BearSearchBean item, int position) {
        holder.setImageStr(R.id.iv_img,item.pic_url);
        holder.setText(R.id.tv_shop_name,item.goods_name);
        // Sales volume and price are shown exactly as received, with no prefix or formatting added
        // here.
        holder.setText(R.id.tv_sale,item.sales_volume);
        holder.setText(R.id.tv_price,item.goods_price);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty saved USERTOKEN counts as logged out. The user is sent to
                // LoginActivtiy, and return skips opening the details.
                if (TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                    ToastManager.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivtiy.class));
                    return;
                }
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                // The goods id is turned into a String and passed under the detail screen's own
                // GOODSID key.
                intent.putExtra(GoodsDetailsActivity.GOODSID, item.gid + "");
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, BearSearchBean item) {
        return R.layout.item_bear_search;
    }
}
