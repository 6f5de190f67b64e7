package com.common.widget.DividerDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of margin px after each row (below it in a vertical list, right of it otherwise);
 * with firstToo also before the first row.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int margin;
    private final boolean firstToo;

    public MarginDecoration(int orientation, int margin) {
        this(orientation, margin, false);
    }

    public MarginDecoration(int orientation, int margin, boolean firstToo) {
        this.orientation = orientation;
        this.margin = margin;
        this.firstToo = firstToo;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean first = parent.getChildAdapterPosition(view) == 0;
        if (orientation == 1) {
            outRect.set(0, first && firstToo ? margin : 0, 0, margin);
        } else {
            outRect.set(first && firstToo ? margin : 0, 0, margin, 0);
        }
    }
}
