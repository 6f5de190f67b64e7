/*
 * Links JiFenSonFragment's recyclerview field to the R.id.recyclerview view inside a given root,
 * and clears it on unbind.
 */
package com.welrara.pocket.jifen;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class JiFenSonFragment_ViewBinding implements Unbinder {
    private JiFenSonFragment target;

    public JiFenSonFragment_ViewBinding(JiFenSonFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        JiFenSonFragment target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing the field
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
