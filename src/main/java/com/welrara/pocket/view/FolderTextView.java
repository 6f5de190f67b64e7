package com.welrara.pocket.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A long text folded to its first lines; a tap unfolds it, another folds it again.
 */
public class FolderTextView extends TextView {
    private static final int FOLDED_LINES = 2;
    private boolean folded = true;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLDED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                setMaxLines(folded ? FOLDED_LINES : Integer.MAX_VALUE);
            }
        });
    }
}
