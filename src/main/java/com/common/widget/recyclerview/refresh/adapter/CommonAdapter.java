/*
 * Uses each row's layout id as its view type: getItemViewType asks the subclass for the id, and
 * onCreateViewHolder inflates that id directly. onBindViewHolder records the position in the
 * holder, sets a whole-row click when a listener exists, then calls convert. Clicks on child views
 * go through OnItemChildClickListener, which reads the position stored in the holder. The list
 * methods change mData, then redraw everything with notifyDataSetChanged.
 */
package com.common.widget.recyclerview.refresh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list: subclasses give each row's layout and fill it in convert.
 * The view type of a row is its layout id.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    public List<T> mData;
    private OnRecyclerViewItemChildClickListener onItemChildClickListener;
    private OnItemClickListener onItemClickListener;

    public CommonAdapter(Context context, List<T> data) {
        mContext = context;
        // A null list becomes a new empty list, so mData is never null here and getItemCount
        // starts at 0.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract int getItemViewLayoutId(int position, T item);

    protected abstract void convert(ViewHolder holder, T item, int position);

    @Override
    public int getItemViewType(int position) {
        // The id returned here must be a real layout, because onCreateViewHolder inflates it
        // unchanged.
        return getItemViewLayoutId(position, mData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mContext, LayoutInflater.from(mContext).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Stored before convert, so child listeners set inside convert report the current
        // position.
        holder.mPosition = position;
        final T item = mData.get(position);
        // Only a listener set before the row is bound gets a click handler on that row.
        if (onItemClickListener != null) {
            holder.getParentView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads holder.mPosition at click time, which the latest bind has updated.
                    onItemClickListener.onItemClick(v, item, holder.mPosition);
                }
            });
        }
        convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * A null list adds nothing, but the adapter still notifies.
     */
    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setList(List<T> list) {
        // Keeps the given list itself, not a copy, so later outside changes show up at the next
        // notify. Null becomes a new empty list.
        mData = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    /**
     * A position outside the list throws, as List.remove does.
     */
    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnRecyclerViewItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Click listener for a view inside a row; ViewHolder.setOnClickListener ties it to the row.
     */
    public class OnItemChildClickListener implements View.OnClickListener {
        /**
         * Set by ViewHolder.setOnClickListener just before the listener is attached to a view.
         */
        ViewHolder mViewHolder;

        @Override
        public void onClick(View v) {
            if (onItemChildClickListener != null) {
                // Does nothing unless a child listener is set on the adapter. The position is read
                // from the holder at click time.
                onItemChildClickListener.onItemChildClick(CommonAdapter.this, v, mViewHolder.mPosition);
            }
        }
    }

    public interface OnRecyclerViewItemChildClickListener {
        void onItemChildClick(CommonAdapter adapter, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }
}
