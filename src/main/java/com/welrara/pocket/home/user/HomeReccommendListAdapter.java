/*
 * Lists recommended content with a title, a description and an image in the item_list_reccommend
 * layout. Tapping an entry opens ContentDetailsActivity with the entry's recommend_id, as a
 * string, under "activity_id", plus a second extra whose key and value are both
 * "RECOMMENDDETAILS". Unlike the goods tiles, no login check happens before opening.
 */
package com.welrara.pocket.home.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.bean.HomeReccommedBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.pk.ContentDetailsActivity;

import java.util.List;

public class HomeReccommendListAdapter extends CommonAdapter<HomeReccommedBean> {

    public HomeReccommendListAdapter(Context context, List<HomeReccommedBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeReccommedBean item, int position) {
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_descri, item.describe);
        holder.setImageStr(R.id.iv_img, item.pic_url);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ContentDetailsActivity.class);
                // recommend_id is sent as a String, so 7 becomes "7" under the key "activity_id".
                intent.putExtra("activity_id", "" + item.recommend_id);
                intent.putExtra("RECOMMENDDETAILS", "RECOMMENDDETAILS");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeReccommedBean item) {
        return R.layout.item_list_reccommend;
    }
}
