/*
 * Assigns JiSuanActivity's grid and three TextView fields from views found by id, and nulls them
 * on unbind.
 */
package com.welrara.pocket.jifen;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class JiSuanActivity_ViewBinding implements Unbinder {
    private JiSuanActivity target;

    public JiSuanActivity_ViewBinding(JiSuanActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public JiSuanActivity_ViewBinding(JiSuanActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, so a missing
        // view fails at bind time rather than when it is later used.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.tvSscCode = Utils.findRequiredViewAsType(source, R.id.tv_ssc_code, "field 'tvSscCode'", TextView.class);
        target.tvAbsoluteMin = Utils.findRequiredViewAsType(source, R.id.tv_absolute_min, "field 'tvAbsoluteMin'", TextView.class);
        target.tvLuckyNum = Utils.findRequiredViewAsType(source, R.id.tv_lucky_num, "field 'tvLuckyNum'", TextView.class);
    }

    @Override
    public void unbind() {
        JiSuanActivity target = this.target;
        // The first unbind nulls target, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.tvSscCode = null;
        target.tvAbsoluteMin = null;
        target.tvLuckyNum = null;
    }
}
