/*
 * Binds goods entries into rows from item_member_list, showing the cover image, name and a
 * formatted price. Tapping a row starts GoodsDelActivity with the entry's id under the extra
 * "TUIJIAN_GOODS".
 */
package com.welrara.pocket.member;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.wallbean.GoodsLikeBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;

import java.util.List;

public class MemberListAdapter extends CommonAdapter<GoodsLikeBean> {
    public MemberListAdapter(Context mContext, List<GoodsLikeBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, GoodsLikeBean item, int position) {
        holder.setImageStr(R.id.iv_img, item.cover_picture_path);
        holder.setText(R.id.tv_name, item.goods_name);
        // The price is concatenated between fixed prefix and suffix literals, so a goods_price of
        // 12 shows as "¥12元/条".
        holder.setText(R.id.tv_price,"¥" + item.goods_price + "元/条");
        // The listener is replaced on every bind, so a reused row opens the item it currently
        // shows, not an earlier one.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDelActivity.class);
                // The receiving activity must read the id under this exact key.
                intent.putExtra("TUIJIAN_GOODS", item.id);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, GoodsLikeBean item) {
        return R.layout.item_member_list;
    }
}
