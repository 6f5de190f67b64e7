/*
 * Builds one row per label of a ConfigAttrs when create is called, so setConfigAttrs must come
 * first. Each row is a horizontal LinearLayout holding an optional icon, a label stretched by
 * weight, optional grey right text and an optional arrow. ConfigAttrs sizes are in dp and dp()
 * turns them into px. Rows are kept in viewList in the order they are added. Each row's click
 * listener holds the row's index for OnBaseItemClick.
 */
package com.common.widget.itemview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.widget.itemview.config.ConfigAttrs;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical list of rows built from a ConfigAttrs (Mode.TEXT): icon, label, right text and
 * arrow. A tap on a row reports its position to the OnBaseItemClick.
 */
public class BaseItemLayout extends LinearLayout {
    private ConfigAttrs attrs;
    private final List<View> viewList = new ArrayList<>();
    private OnBaseItemClick onBaseItemClick;

    public BaseItemLayout(Context context) {
        this(context, null);
    }

    public BaseItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BaseItemLayout setConfigAttrs(ConfigAttrs attrs) {
        this.attrs = attrs;
        return this;
    }

    /** Adds one row per label of the ConfigAttrs. */
    public void create() {
        // Reads valueList with no null check, so the ConfigAttrs must carry a label list. Each
        // call appends rows after any rows already added.
        List<String> values = attrs.getValueList();
        for (int i = 0; i < values.size(); i++) {
            View row = createRow(i, values.get(i));
            // Rows are 48dp high. itemMarginTop is added above every row, the first one included.
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(48));
            lp.topMargin = dp(attrs.getItemMarginTop());
            addView(row, lp);
            viewList.add(row);
        }
    }

    private View createRow(final int position, String value) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setBackgroundColor(Color.WHITE);
        // The left padding is fixed at 12dp. Only the right padding comes from marginRight.
        row.setPadding(dp(12), 0, dp(attrs.getMarginRight()), 0);
        // item() gives null when the icon list is missing or shorter than the labels, so such rows
        // get no icon instead of an exception.
        Integer resId = item(attrs.getResIdList(), position);
        if (resId != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageResource(resId);
            LayoutParams lp = new LayoutParams(dp(attrs.getIconWidth()), dp(attrs.getIconHeight()));
            lp.rightMargin = dp(10);
            row.addView(icon, lp);
        }
        TextView label = new TextView(getContext());
        label.setText(value);
        label.setTextSize(15);
        label.setTextColor(Color.parseColor("#333333"));
        // Width 0 with weight 1 lets the label take all space the other children leave, which
        // pushes the right text and arrow to the end.
        row.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        String right = item(attrs.getRightText(), position);
        // Missing or empty right text adds no view, so the row ends with the label or the arrow.
        if (right != null && right.length() > 0) {
            TextView rightView = new TextView(getContext());
            rightView.setText(right);
            rightView.setTextSize(13);
            rightView.setTextColor(Color.parseColor("#999999"));
            row.addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // An arrow id of 0 means no arrow. Otherwise the same arrow is placed on every row.
        if (attrs.getArrowResId() != 0) {
            ImageView arrow = new ImageView(getContext());
            arrow.setImageResource(attrs.getArrowResId());
            LayoutParams lp = new LayoutParams(dp(16), dp(16));
            lp.leftMargin = dp(6);
            row.addView(arrow, lp);
        }
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBaseItemClick != null) {
                    // Reads the listener at click time, so setOnBaseItemClick may be called before
                    // or after create.
                    onBaseItemClick.onItemClick(position);
                }
            }
        });
        return row;
    }

    private static <T> T item(List<T> list, int position) {
        return list != null && position < list.size() ? list.get(position) : null;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15dp at density 1.5 is 22.5, plus 0.5 gives 23px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Returns the list the layout itself fills, in row order, with one entry per row added.
     */
    public List<View> getViewList() {
        return viewList;
    }

    public void setOnBaseItemClick(OnBaseItemClick onBaseItemClick) {
        this.onBaseItemClick = onBaseItemClick;
    }

    public interface OnBaseItemClick {
        void onItemClick(int position);
    }
}
