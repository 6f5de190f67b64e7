/*
 * Shows liked goods as tiles in the item_shopcar_like layout, with cover image, name, a
 * "¥"-prefixed price and a blank sale line. A tap opens GoodsDelActivity with the goods id as a
 * String under "TUIJIAN_GOODS", the same contract the home section grids use, so the detail screen
 * handles both sources alike.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.wallbean.GoodsLikeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;

import java.util.List;

public class LikeGoodesAdapter extends CommonAdapter<GoodsLikeBean> {

    public LikeGoodesAdapter(Context context, List<GoodsLikeBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsLikeBean item, int position) {
        holder.setImageStrOvalBugle(R.id.iv_img, item.cover_picture_path);
        holder.setText(R.id.tv_title, item.goods_name);
        holder.setText(R.id.tv_price, "¥" + item.goods_price);
        // The sale view is cleared on each bind so a recycled tile shows no leftover text.
        holder.setText(R.id.tv_sale, "");
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDelActivity.class);
                // The id goes out as text, e.g. 30 as "30", matching what the detail screen reads
                // under this key.
                intent.putExtra("TUIJIAN_GOODS", "" + item.id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsLikeBean item) {
        return R.layout.item_shopcar_like;
    }
}
