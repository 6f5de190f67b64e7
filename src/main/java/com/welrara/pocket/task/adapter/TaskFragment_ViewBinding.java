/*
 * ButterKnife-style binding for TaskFragment: the constructor finds the required recyclerview
 * inside the given view and stores it in the fragment's field. unbind clears that field and drops
 * the fragment reference.
 */
package com.welrara.pocket.task.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class TaskFragment_ViewBinding implements Unbinder {
    private TaskFragment target;

    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskFragment target = this.target;
        // A second unbind throws, because the reference was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
