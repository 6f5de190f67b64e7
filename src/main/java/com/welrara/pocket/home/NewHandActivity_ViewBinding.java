/*
 * Fills the five RelativeLayout row fields of NewHandActivity and clears them on unbind. A missing
 * id, or a view that is not a RelativeLayout at one of these ids, throws IllegalStateException
 * during binding.
 */
package com.welrara.pocket.home;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class NewHandActivity_ViewBinding implements Unbinder {
    private NewHandActivity target;

    public NewHandActivity_ViewBinding(NewHandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewHandActivity_ViewBinding(NewHandActivity target, View source) {
        this.target = target;

        // Ids are searched from source, which is the decor view when the one-argument constructor
        // is used.
        target.rlQuestion = Utils.findRequiredViewAsType(source, R.id.rl_question, "field 'rlQuestion'", RelativeLayout.class);
        target.rlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
        target.rlAboat = Utils.findRequiredViewAsType(source, R.id.rl_aboat, "field 'rlAboat'", RelativeLayout.class);
        target.rlService = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rlService'", RelativeLayout.class);
        target.rlBaozhang = Utils.findRequiredViewAsType(source, R.id.rl_baozhang, "field 'rlBaozhang'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewHandActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these lines the activity's rows are null again, as they were before binding.
        target.rlQuestion = null;
        target.rlRule = null;
        target.rlAboat = null;
        target.rlService = null;
        target.rlBaozhang = null;
    }
}
