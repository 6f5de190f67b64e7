/*
 * Backs a grid of picked picture paths. getCount adds one add cell after the pictures while fewer
 * than max are picked. getView shows each picture with a delete mark that removes it from the
 * shared list and redraws the grid. The add cell calls Delegate.addPicture; the caller appends the
 * new paths to the same list.
 */
package com.welrara.pocket.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrara.pocket.R;

import java.io.File;
import java.util.List;

/**
 * Grid of picked pictures (paths) with a delete mark on each, followed by an add cell while
 * fewer than max are picked. The add cell asks the Delegate for more pictures.
 */
public class SelectImageAdapter extends BaseAdapter {

    public interface Delegate {
        void addPicture();
    }

    private final Activity activity;
    /**
     * The caller's list is changed in place by the delete marks, so the caller sees every removal.
     */
    private final List<String> pictures;
    /**
     * The number of cells is capped at max, the add cell included.
     */
    private final int max;
    private Delegate delegate;

    public SelectImageAdapter(Activity activity, List<String> pictures, int max) {
        this.activity = activity;
        this.pictures = pictures;
        this.max = max;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getCount() {
        // With max 3, two pictures give three cells (two pictures and the add cell), while three
        // pictures give three cells and no add cell. With more than max pictures, only the first
        // max are shown.
        return pictures.size() < max ? pictures.size() + 1 : max;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item, so it returns null.
        return position < pictures.size() ? pictures.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, so every branch below resets visibility and listeners for the
        // cell's new role.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_select_image, parent, false);
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_pic);
        TextView tvAdd = (TextView) view.findViewById(R.id.tv_add);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        if (position < pictures.size()) {
            ivPic.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.GONE);
            tvDelete.setVisibility(View.VISIBLE);
            // Paths are loaded as local files.
            Glide.with(activity).load(new File(pictures.get(position))).into(ivPic);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured for this bind; notifyDataSetChanged rebinds
                    // every cell, so later positions get fresh listeners.
                    pictures.remove(position);
                    notifyDataSetChanged();
                }
            });
            // The click handler is cleared so that a recycled add cell does not keep offering to
            // add pictures from a picture cell.
            view.setOnClickListener(null);
        } else {
            ivPic.setVisibility(View.GONE);
            tvAdd.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no delegate set, taps on the add cell do nothing.
                    if (delegate != null) {
                        delegate.addPicture();
                    }
                }
            });
        }
        return view;
    }
}
