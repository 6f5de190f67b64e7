/*
 * Binds each hot-topic item's picture, title and short content into the item_four_top row layout.
 * Tapping a row opens ContentDetailsActivity for that item's activity.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.retrofit.bean.TopFourBean;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;
import com.welrara.pocket.pk.ContentDetailsActivity;

import java.util.List;

/**
 * 首页热点专区数据
 */

public class TopFourAdapter extends CommonAdapter<TopFourBean> {
    public TopFourAdapter(Context context, List<TopFourBean> datas) {
        super(context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TopFourBean item, int position) {
        holder.setImageStr(R.id.iv_img,item.pic_url);
        holder.setText(R.id.tv_title,item.title);
        holder.setText(R.id.tv_content,item.content_abbreviate);
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, ContentDetailsActivity.class);
                // The id is concatenated with an empty string, so the detail screen receives it as
                // a String extra under "activity_id" whatever its field type.
                intent.putExtra("activity_id",item.activity_id+"");
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TopFourBean item) {
        return R.layout.item_four_top;
    }
}
