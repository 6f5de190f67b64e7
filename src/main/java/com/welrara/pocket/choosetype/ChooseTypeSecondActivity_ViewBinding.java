/*
 * Fills the activity's eight package-visible view fields by looking up ids under a root view and
 * casting each one, then clears them on unbind. The one-argument constructor uses the window's
 * decor view as that root. A binding holds its target until unbind, which can run only once.
 */
package com.welrara.pocket.choosetype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ChooseTypeSecondActivity_ViewBinding implements Unbinder {
    private ChooseTypeSecondActivity target;

    public ChooseTypeSecondActivity_ViewBinding(ChooseTypeSecondActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTypeSecondActivity_ViewBinding(ChooseTypeSecondActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given type.
        // The quoted field name is used in that failure message.
        target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
        target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
        target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
        target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.baozhungwuImg = Utils.findRequiredViewAsType(source, R.id.img_baozhuangwu, "field 'baozhungwuImg'", ImageView.class);
        target.heightImg = Utils.findRequiredViewAsType(source, R.id.img_height, "field 'heightImg'", ImageView.class);
        target.tradeImg = Utils.findRequiredViewAsType(source, R.id.img_trade, "field 'tradeImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseTypeSecondActivity target = this.target;
        // target is nulled before the fields are, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops references to the views. Any later click handling that reads
        // them would hit nulls.
        target.tvShuru = null;
        target.tvTrade = null;
        target.tvIntrue = null;
        target.tvBaozhuangwu = null;
        target.tvHeight = null;
        target.baozhungwuImg = null;
        target.heightImg = null;
        target.tradeImg = null;
    }
}
