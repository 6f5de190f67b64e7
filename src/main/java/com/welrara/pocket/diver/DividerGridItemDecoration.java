/*
 * Gives each grid cell a gap on its right and bottom edges, sized from the display density.
 */
package com.welrara.pocket.diver;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a 1dp gap around each cell of a grid.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public DividerGridItemDecoration(Context context) {
        // Density is truncated to whole pixels, with a minimum of 1; for example, 2.75 gives 2.
        gap = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, gap, gap);
    }
}
