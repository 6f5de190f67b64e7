/*
 * Shows member-favourite goods as tiles with an image and the price text in the item_home layout.
 * A tap first checks the token stored under "USERTOKEN" in shared preferences. With no token, it
 * shows a toast asking the user to log in and opens LoginActivtiy. Otherwise it opens
 * GoodsDetailsActivity with the item's id as a string under GoodsDetailsActivity.GOODSID.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.retrofit.bean.HomeBean;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.pk.GoodsDetailsActivity;

import java.util.List;

//会员喜欢
public class HomeMemberLikeAdapter extends CommonAdapter<HomeBean.ViplikeListEntity> {

    public HomeMemberLikeAdapter(Context context, List<HomeBean.ViplikeListEntity> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeBean.ViplikeListEntity item, int position) {
        holder.setImageStrOvalBugle(R.id.iv_img, item.pic_url);
        holder.setText(R.id.tv_price, item.price);

        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at tap time, not at bind time, so a login made after the
                // list was drawn takes effect without rebinding. TextUtils.isEmpty treats both
                // null and "" as not logged in.
                if (TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                    ToastManager.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivtiy.class));
                } else {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // The id is appended to "" so the detail screen receives a String, e.g. id 5
                    // as "5".
                    intent.putExtra(GoodsDetailsActivity.GOODSID, item.id + "");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBean.ViplikeListEntity item) {
        return R.layout.item_home;
    }
}
