/*
 * Renders each WallGoodsListBean as an item_member_list row with its image, name, sales count and
 * price followed by "元". Tapping a row opens GoodsDetailsActivity with the item's id, but only
 * when a USERTOKEN is stored; otherwise a toast is shown and the login screen opens.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.retrofit.wallbean.WallGoodsListBean;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.pk.GoodsDetailsActivity;

import java.util.List;

public class HomeLoveListAdapter extends CommonAdapter<WallGoodsListBean> {
    public HomeLoveListAdapter(Context context, List<WallGoodsListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final WallGoodsListBean homeBeen, int position) {
        // pic_id is passed to setImageStr as the image source.
        holder.setImageStr(R.id.iv_img,homeBeen.pic_id);
        holder.setText(R.id.tv_name,homeBeen.goods_name);
        holder.setText(R.id.tv_xiaoliang,"销量："+homeBeen.sales_num);
        holder.setText(R.id.tv_price,homeBeen.price+"元");
        // Set on every bind, replacing the listener from the row's previous item, so a recycled
        // row opens its current item. homeBeen is final so the listener can capture it.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                    ToastManager.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivtiy.class));
                    return;
                }
                Intent intent=new Intent(mContext,GoodsDetailsActivity.class);
                // The detail screen receives the item id under "goodsid".
                intent.putExtra("goodsid",homeBeen.id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, WallGoodsListBean item) {
        return R.layout.item_member_list;
    }
}
