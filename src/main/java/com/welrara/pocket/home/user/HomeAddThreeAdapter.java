/*
 * Renders one product tile in the putong grid of a home industry section: goods name, price
 * prefixed with "¥", a cleared sale line and the cover image. Tapping it opens GoodsDelActivity
 * and passes the goods id as a String under "TUIJIAN_GOODS", in the same way as the zhisu and
 * color grids.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.wallbean.WallHomeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;

import java.util.List;

public class HomeAddThreeAdapter extends CommonAdapter<WallHomeBean.DataBean.IndustryBean.PutongBean> {

    public HomeAddThreeAdapter(Context context, List<WallHomeBean.DataBean.IndustryBean.PutongBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final WallHomeBean.DataBean.IndustryBean.PutongBean item, int position) {
        holder.setText(R.id.tv_title, item.goods_name);
        holder.setText(R.id.tv_price, "¥" + item.goods_price);
        // The sale view is emptied on every bind, so a recycled tile shows nothing there.
        holder.setText(R.id.tv_sale, "");
        holder.setImageStr(R.id.iv_img, item.cover_picture_path);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDelActivity.class);
                // The id is sent as text, so id 15 becomes "15".
                intent.putExtra("TUIJIAN_GOODS", "" + item.id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, WallHomeBean.DataBean.IndustryBean.PutongBean item) {
        return R.layout.item_add_home_three;
    }
}
