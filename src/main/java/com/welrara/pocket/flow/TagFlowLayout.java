/*
 * Builds one child view per adapter item and keeps a set of selected positions in step with the
 * children's checked state. setAdapter clears the old children and selection, adds each view,
 * applies the adapter's initial selection, and wires a click handler to each view. Every selection
 * change goes through select, which updates the set and checks or unchecks the child at that
 * position. A click reports the selection to the select listener first and then reports the click
 * to the tag listener.
 */
package com.welrara.pocket.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. Tapping a tag selects it (one at a time; tapping the
 * selected tag clears it), checks its view when it is Checkable, then tells the listeners.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * Holds positions, not views. A position is also the child index, because setAdapter removes
     * all children and then adds them in item order.
     */
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            addView(tag);
            // This runs after addView so that select's getChildAt(position) finds this tag. If the
            // adapter returns true for several items, several tags start selected, and the first
            // click on an unselected tag clears them all.
            if (adapter.setSelected(i, adapter.getItem(i))) {
                select(position, true);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected.contains(position)) {
                        select(position, false);
                    } else {
                        // Iterates over a copy, because select removes entries from selected and
                        // would break an iteration over the set itself.
                        for (Integer p : new HashSet<>(selected)) {
                            select(p, false);
                        }
                        select(position, true);
                    }
                    if (onSelectListener != null) {
                        // The listener gets a new set, so changing it leaves this layout's
                        // selection untouched. After a click on the already selected tag, the set
                        // is empty.
                        onSelectListener.onSelected(new HashSet<>(selected));
                    }
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void select(int position, boolean on) {
        if (on) selected.add(position);
        else selected.remove(position);
        View v = getChildAt(position);
        if (v instanceof Checkable) {
            ((Checkable) v).setChecked(on);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }
}
