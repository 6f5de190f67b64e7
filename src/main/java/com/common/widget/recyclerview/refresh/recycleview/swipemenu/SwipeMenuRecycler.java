package com.common.widget.recyclerview.refresh.recycleview.swipemenu;

import android.content.Context;
import android.util.AttributeSet;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;

/**
 * The list of the message and collection screens: an XRecyclerView (rows are deleted through
 * their own delete button).
 */
public class SwipeMenuRecycler extends XRecyclerView {

    public SwipeMenuRecycler(Context context) {
        super(context);
    }

    public SwipeMenuRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
