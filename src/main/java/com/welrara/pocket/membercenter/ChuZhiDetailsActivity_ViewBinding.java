/*
 * Binds the single XRecyclerView of ChuZhiDetailsActivity by its id and clears it on unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.welrara.pocket.membercenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class ChuZhiDetailsActivity_ViewBinding implements Unbinder {
    private ChuZhiDetailsActivity target;

    public ChuZhiDetailsActivity_ViewBinding(ChuZhiDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChuZhiDetailsActivity_ViewBinding(ChuZhiDetailsActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        ChuZhiDetailsActivity target = this.target;
        // Bindings can be cleared only once, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
