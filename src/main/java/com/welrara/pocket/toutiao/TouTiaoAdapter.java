/*
 * Adapts a list of article beans to rows of one layout, filling the image, title and content and
 * making each row open AticleActivity with its bean.
 */
package com.welrara.pocket.toutiao;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.common.Entity.ArticalEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

public class TouTiaoAdapter extends CommonAdapter<ArticalEntity.ListsBean> {

    public TouTiaoAdapter(Context _context, List<ArticalEntity.ListsBean> datas) {
        super(_context, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ArticalEntity.ListsBean item, int position) {

        // The item is captured as final so the listener sends this row's own bean; it travels as a
        // Serializable extra under INFOBEAN, which AticleActivity reads back in onViewCreated.
        holder.getParentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AticleActivity.class);
                intent.putExtra(AticleActivity.INFOBEAN,item);
                mContext.startActivity(intent);
            }
        });
        holder.setImageStr(R.id.iv_img,item.pic);
        holder.setText(R.id.tv_title,item.title);
        holder.setText(R.id.tv_content,item.content);
    }

    @Override
    protected int getItemViewLayoutId(int position, ArticalEntity.ListsBean dataBeanList) {
        return R.layout.item_toutiao;
    }

}
