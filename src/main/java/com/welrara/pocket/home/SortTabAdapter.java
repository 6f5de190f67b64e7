/*
 * Adapts a list of categories into mine_tab cells showing each category's title and icon, and
 * reports taps to one ClickListener by adapter position. The list is kept as the same reference
 * that was passed in, and a null list counts as empty.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.Entity.SortEntity;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;

import java.util.ArrayList;

public class SortTabAdapter extends RecyclerView.Adapter<SortTabAdapter.ViewHolder> {
    Context context;//上下文
    ArrayList<SortEntity.ListsEntity> list;//数据list
    /**
     * Set through setItemClick; it must be set before any cell is tapped, because onClick calls it
     * without a null check.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        void click(int pos);
    }

    public SortTabAdapter(Context context, ArrayList<SortEntity.ListsEntity> tabs) {
        this.context = context;
        this.list = tabs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.mine_tab, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvName.setText(list.get(position).ctitle);
        ImageLoaderUtils.display(holder.ivImg, list.get(position).cicon);
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this cell was bound to, which the listener uses to index
                // the same list.
                clickListener.click(position);
            }
        });
    }

    public void setItemClick(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so a given position always yields the same id whatever data
        // sits there.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View main;
        TextView tvName;
        TextView tvStatus;
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // The whole item view is the click target; only the name text and the icon image are
            // looked up.
            this.main = itemView;
            this.tvName = (TextView) itemView.findViewById(R.id.tv_name);
            this.ivImg = (ImageView) itemView.findViewById(R.id.iv_pic);

        }

    }
}
