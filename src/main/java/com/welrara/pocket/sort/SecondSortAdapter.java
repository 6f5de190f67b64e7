/*
 * Binds the subcategory entries that ContentFragment shows into grid cells built from item_sort,
 * each with the entry's c_name and its c_pic image. Every entry uses the same layout. Clicking a
 * cell checks for a saved user token in shared preferences. If there is none, it shows a long
 * toast and sends the user to the login screen. Otherwise it opens the goods detail screen.
 */
package com.welrara.pocket.sort;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.common.retrofit.bean.SecondSortBean;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.pk.GoodsDetailsActivity;

import java.util.List;

public class SecondSortAdapter extends CommonAdapter<SecondSortBean.CategoryTwoEntity> {

    public SecondSortAdapter(Context context, List<SecondSortBean.CategoryTwoEntity> datas) {
        super(context, datas);
    }

    @Override
    protected int getItemViewLayoutId(int position, SecondSortBean.CategoryTwoEntity item) {
        // One layout covers all items, so neither position nor item changes the result.
        return R.layout.item_sort;
    }

    @Override
    protected void convert(ViewHolder holder, final SecondSortBean.CategoryTwoEntity item, int position) {
        String name = item.c_name;
        holder.setText(R.id.tv_name, name);
        // The holder loads the image from the c_pic string into iv_img.
        holder.setImageStr(R.id.iv_img, item.c_pic);
        // The listener covers the whole cell and is set at each bind, so a recycled view never
        // keeps the previous item's handler.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入宝贝详情
                String token = SPUtils.getShareString("USERTOKEN");
                // A null or zero-length token counts as logged out and leads to the login screen
                // instead of the details.
                if (TextUtils.isEmpty(token)) {
                    ToastManager.showLongToast("请先登录");
                    mContext.startActivity(new Intent(mContext, LoginActivtiy.class));
                } else {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);

                    mContext.startActivity(intent);
                }
            }
        });

    }

}
