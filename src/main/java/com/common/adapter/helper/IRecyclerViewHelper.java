/*
 * Gives a RecyclerView a non-reversed LinearLayoutManager in the orientation the caller passes,
 * through one shared helper that init always returns.
 */
package com.common.adapter.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class IRecyclerViewHelper {
    private static final IRecyclerViewHelper helper = new IRecyclerViewHelper();

    public static IRecyclerViewHelper init() {
        return helper;
    }

    /**
     * A linear list in the given orientation (1 = vertical).
     */
    public void setRecycleLineLayout(Context context, int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
    }
}
