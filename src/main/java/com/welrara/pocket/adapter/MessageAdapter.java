/*
 * Binds each message entity to one item_message row with title, content and date. The delete
 * button's taps are handed to CommonAdapter's child-click handling, so the hosting screen decides
 * what deletion does.
 */
package com.welrara.pocket.adapter;

import android.content.Context;

import com.common.Entity.MessageListEntity;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.adapter.ViewHolder;
import com.welrara.pocket.R;

import java.util.List;

/**
 * One message per row: title, content and date, with a delete button (btn_delete).
 */
public class MessageAdapter extends CommonAdapter<MessageListEntity.ListsEntity> {

    public MessageAdapter(Context context, List<MessageListEntity.ListsEntity> list) {
        super(context, list);
    }

    @Override
    protected int getItemViewLayoutId(int position, MessageListEntity.ListsEntity item) {
        return R.layout.item_message;
    }

    @Override
    protected void convert(ViewHolder holder, MessageListEntity.ListsEntity item, int position) {
        holder.setText(R.id.tv_title, item.mtitle);
        holder.setText(R.id.tv_content, item.mcontent);
        holder.setText(R.id.tv_time, item.mdate);
        // The delete button is wired on every bind, so recycled rows keep reporting their own
        // position.
        holder.setOnClickListener(R.id.btn_delete, new OnItemChildClickListener());
    }
}
