/*
 * Caches one row's views by id and offers chained setters that look up a view, cast it and set it.
 * The image setters pass the work to ImageLoaderUtils: centre crop, circle, or rounded corners.
 * mPosition is written by CommonAdapter on each bind and read by the click listeners.
 */
package com.common.widget.recyclerview.refresh.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.widget.imageview.image.ImageLoaderUtils;

/**
 * Row holder of CommonAdapter, with setters for the row's views by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled on demand by getView and keyed by view id.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    int mPosition;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * The first lookup of an id searches itemView. Later lookups of a found view skip
     * findViewById. The cast is unchecked, so asking for the wrong view type throws a
     * ClassCastException where the caller uses the result.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getParentView() {
        return itemView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setEiditText(int viewId, String text) {
        EditText et = getView(viewId);
        et.setText(text);
        return this;
    }

    /**
     * colorRes is a colour resource id.
     */
    public ViewHolder setTextColor(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        // Expects a colour resource id. A raw colour value passed here fails the resource lookup.
        tv.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // false uses GONE, so the hidden view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageStr(int viewId, String url) {
        // Centre crop with the shared placeholder. The circle and rounded-corner forms follow
        // below.
        ImageLoaderUtils.display((ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolder setImageAvatar(int viewId, String url) {
        ImageLoaderUtils.displayCircle((ImageView) getView(viewId), url);
        return this;
    }

    public ViewHolder setImageStrOvalBugle(int viewId, String url) {
        ImageLoaderUtils.displayCircle2((ImageView) getView(viewId), url);
        return this;
    }

    /**
     * Ties the listener to this holder before attaching it, so a click reports this row's current
     * position. One listener object shared by two holders reports only the holder set last.
     */
    public ViewHolder setOnClickListener(int viewId, CommonAdapter.OnItemChildClickListener listener) {
        listener.mViewHolder = this;
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
