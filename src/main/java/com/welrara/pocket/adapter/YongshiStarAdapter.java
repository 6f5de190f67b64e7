/*
 * Shows a row of stars whose TwoBean.isjuade flag picks a filled or empty star background. Tapping
 * a star first reports its position to the ClickListener. It then replaces the first five beans so
 * that every star up to and including the tapped one is flagged, and redraws all rows. The list is
 * held by reference, so the caller's list sees the new beans.
 */
package com.welrara.pocket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welrara.pocket.R;
import com.welrara.pocket.bean.TwoBean;

import java.util.ArrayList;

public class YongshiStarAdapter extends RecyclerView.Adapter<YongshiStarAdapter.ViewHolder> {

    /**
     * Must hold at least five entries once a star is tapped, because changeUi always writes
     * indices 0 to 4.
     */
    ArrayList<TwoBean> list;
    Context context;

    public YongshiStarAdapter(Context context, ArrayList<TwoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_star, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (list.get(position).isjuade) {
            holder.ivImg.setBackgroundResource(R.mipmap.star_true);
        } else {
            holder.ivImg.setBackgroundResource(R.mipmap.star_false);
        }

        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickListener must be set through setItemClick before the first tap. It is told
                // the position before the list is updated.
                clickListener.yongshiclick(position);
                changeUi(position);
            }
        });

    }

    // Lights up every star up to and including the clicked one
    private void changeUi(int click_postion) {
        // For a tap on position 2, indices 0, 1 and 2 become true and indices 3 and 4 become
        // false.
        for (int i = 0; i < 5; i++) {
            // A fresh bean replaces each old one instead of changing the old bean's flag.
            TwoBean twoBean = new TwoBean();
            if (i <=click_postion ) {
                twoBean.isjuade = true;

                list.set(i,twoBean);
            } else {
                twoBean.isjuade = false;
                list.set(i,twoBean);
            }
        }
        // Rebinds every row, so each star's background matches the new flags.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        View main;
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            main = itemView;
            ivImg = itemView.findViewById(R.id.iv_pic);
        }
    }


    /**
     * Replaces any earlier listener, and only one is held at a time.
     */
    public void setItemClick(ClickListener listener) {
        this.clickListener = listener;
    }

    private ClickListener clickListener;

    public interface ClickListener {
        void yongshiclick(int postion);
    }

}
