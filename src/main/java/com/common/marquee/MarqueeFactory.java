/*
 * Turns a data list into tap-aware item views for MarqueeView. setData drops the previous views,
 * asks the subclass for one view per item, wraps each in a ViewHolder with its data and index, and
 * gives the view a click listener that passes the holder on. MarqueeView copies the views out
 * through getMarqueeViews, so setData has to come before setMarqueeFactory.
 */
package com.common.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one view of type T per data item E for a MarqueeView, and reports taps on them.
 */
public abstract class MarqueeFactory<T extends View, E> {
    protected Context mContext;
    private final List<T> views = new ArrayList<>();
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract T generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        views.clear();
        // A null list leaves the factory with no views.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            final ViewHolder<T, E> holder = new ViewHolder<>(generateMarqueeItemView(data.get(i)), data.get(i), i);
            holder.mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setOnItemClickListener works before or
                    // after setData.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder);
                    }
                }
            });
            views.add(holder.mView);
        }
    }

    List<T> getMarqueeViews() {
        // The field itself is returned, so a later setData changes what this list holds.
        return views;
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T extends View, E> {
        void onItemClickListener(ViewHolder<T, E> holder);
    }

    /**
     * The view of one item, its data and its index.
     */
    public static class ViewHolder<T extends View, E> {
        public T mView;
        public E data;
        public int position;

        ViewHolder(T mView, E data, int position) {
            this.mView = mView;
            this.data = data;
            this.position = position;
        }
    }
}
