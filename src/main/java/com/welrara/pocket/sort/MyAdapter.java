/*
 * Renders a list of strings as one TextView row each. The row whose position equals the static
 * SortDetailsFrament.mPosition gets the main colour on white; the others get dark grey on light
 * grey.
 */
package com.welrara.pocket.sort;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrara.pocket.R;

import java.util.List;

/**
 * The first-level categories down the left side; the one at SortDetailsFrament.mPosition is
 * highlighted.
 */
public class MyAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public MyAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows skip inflation and are repainted below.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sort_first, parent, false);
        }
        // The root of item_sort_first must be a TextView, because the row view itself is cast.
        TextView tv = (TextView) convertView;
        tv.setText(list.get(position));
        // mPosition is read when a row is drawn, so rows show a new highlight only after getView
        // runs again, for example after notifyDataSetChanged.
        boolean selected = position == SortDetailsFrament.mPosition;
        // Both colours are set in either case because a recycled row may still carry the colours
        // of its previous position.
        tv.setTextColor(selected ? context.getResources().getColor(R.color.main_color) : Color.parseColor("#333333"));
        tv.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
        return convertView;
    }
}
