/*
 * Binds each bid record to an item_chujia_records row: the avatar comes from face, and the
 * nickname, address and bid amount go into their text views. Every row uses the same layout
 * whatever its position, and the constructor's list is passed on to CommonAdapter.
 */
package com.welrara.pocket.jifen;

import android.content.Context;

import com.common.Entity.AllRecordEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class AllRecordAdapter extends CommonAdapter<AllRecordEntity.ListsBean> {
    public AllRecordAdapter(Context context, List<AllRecordEntity.ListsBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder helper, AllRecordEntity.ListsBean item, int position) {
        helper.setImageAvatar(R.id.iv_img, item.face);
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_address, item.user_address);
        helper.setText(R.id.tv_price, item.add_money);
    }

    @Override
    protected int getItemViewLayoutId(int position, AllRecordEntity.ListsBean item) {
        return R.layout.item_chujia_records;
    }
}
