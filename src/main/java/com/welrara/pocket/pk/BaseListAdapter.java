/*
 * Binds each string row to item_base_list, using one layout for every position. The string itself
 * is not displayed, and tapping anywhere on the row starts ContentDetailsActivity with no extras.
 */
package com.welrara.pocket.pk;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class BaseListAdapter extends CommonAdapter<String> {
    public BaseListAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, String o, int position) {


        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no ACTIVITY_ID or RECOMMENDDETAILS extras, ContentDetailsActivity takes its
                // activity-detail path with a null activity_id.
                Intent intent = new Intent(mContext, ContentDetailsActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_base_list;
    }
}
