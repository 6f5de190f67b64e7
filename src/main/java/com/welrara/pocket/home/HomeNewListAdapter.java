/*
 * Binds each HomeListNewBean into an item_home row of a recycler list, showing its picture and
 * price, and makes the row open GoodsDetailsActivity only for a logged-in user. CommonAdapter asks
 * getItemViewLayoutId and convert for each row. The click handler reads the saved USERTOKEN when
 * the row is tapped, not when it is bound, so a login made later takes effect without rebinding.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.retrofit.bean.HomeListNewBean;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.pk.GoodsDetailsActivity;

import java.util.List;

public class HomeNewListAdapter extends CommonAdapter<HomeListNewBean> {
    public HomeNewListAdapter(Context context, List<HomeListNewBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeListNewBean item, int position) {
        holder.setImageStrOvalBugle(R.id.iv_img,item.pic_url);
        holder.setText(R.id.tv_price,item.price);
        // The listener is set again on every bind, so a recycled row always opens the item it now
        // shows.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or absent token shows a toast and opens LoginActivtiy instead of the
                // details screen; the return keeps both screens from opening.
                if(TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))){
                    ToastManager.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivtiy.class));
                    return;
                }
                Intent intent=new Intent(mContext, GoodsDetailsActivity.class);
                // The id is turned into a String by concatenating an empty string, so
                // GoodsDetailsActivity gets GOODSID as a string extra.
                intent.putExtra(GoodsDetailsActivity.GOODSID, item.id + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeListNewBean item) {
        return R.layout.item_home;
    }
}
