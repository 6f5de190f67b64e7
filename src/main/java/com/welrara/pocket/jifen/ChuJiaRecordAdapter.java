/*
 * Fills each row of a bid-record list from an AuctionInfoEntity: avatar, nickname, address and the
 * added amount, all taken from the item unchanged.
 */
package com.welrara.pocket.jifen;

import android.content.Context;

import com.common.Entity.JingPaiEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class ChuJiaRecordAdapter extends CommonAdapter<JingPaiEntity.AuctionInfoEntity>{
    public ChuJiaRecordAdapter(Context mContext, List<JingPaiEntity.AuctionInfoEntity> mList) {
        super(mContext, mList);
    }

    /**
     * Runs on every bind, so a recycled row has every field overwritten and keeps nothing from its
     * previous item.
     */
    @Override
    protected void convert(ViewHolder holder, JingPaiEntity.AuctionInfoEntity item, int position) {
        //头像
        holder.setImageAvatar(R.id.iv_img,item.face);
        //名字
        holder.setText(R.id.tv_name,item.nickname);
        //地址
        holder.setText(R.id.tv_address,item.user_address);
        //价格
        holder.setText(R.id.tv_price,item.add_money);
    }

    /**
     * Every row uses the same layout, whatever the position or item.
     */
    @Override
    protected int getItemViewLayoutId(int position, JingPaiEntity.AuctionInfoEntity item) {
        return R.layout.item_chujia_records;
    }
}
