/*
 * Sets UserCarDetailsActivity's recyclerview field by looking up R.id.recyclerview under a source
 * view, failing if the view is missing or has another type, and clears it in unbind. The
 * one-argument constructor searches the window's decor view.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class UserCarDetailsActivity_ViewBinding implements Unbinder {
    private UserCarDetailsActivity target;

    public UserCarDetailsActivity_ViewBinding(UserCarDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserCarDetailsActivity_ViewBinding(UserCarDetailsActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        UserCarDetailsActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
