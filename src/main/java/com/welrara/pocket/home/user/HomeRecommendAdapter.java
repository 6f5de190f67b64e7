/*
 * Shows the home page's recommended goods with a cover image, the goods name, and the introduction
 * text placed in the price view. Tapping a tile opens IdChooseAcitvity and hands over the whole
 * bean under the extra "goodbean" instead of just an id. No login check is made before opening.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.wallbean.WallHomeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.IdChooseAcitvity;

import java.util.List;

public class HomeRecommendAdapter extends CommonAdapter<WallHomeBean.DataBean.GoodsBean> {

    public HomeRecommendAdapter(Context context, List<WallHomeBean.DataBean.GoodsBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final WallHomeBean.DataBean.GoodsBean item, int position) {
        holder.setImageStrOvalBugle(R.id.iv_img, item.cover_picture_path);
        holder.setText(R.id.tv_title, item.goods_name);
        // The introduction, not a price, is written into the tv_price view.
        holder.setText(R.id.tv_price, item.introduction);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IdChooseAcitvity.class);
                // Passing the bean itself as an extra compiles only if
                // WallHomeBean.DataBean.GoodsBean is Serializable or Parcelable, so that type must
                // keep implementing one of them.
                intent.putExtra("goodbean",item);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, WallHomeBean.DataBean.GoodsBean item) {
        return R.layout.item_home_really_cnm_zsb;
    }
}
