/*
 * Connects each view field of ChooseTypeFourActivity to its layout view by id, and clears those
 * fields again on unbind. Each lookup requires the view to exist with the declared type and fails
 * naming the field otherwise; unbind may run only once.
 */
package com.welrara.pocket.choosetype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ChooseTypeFourActivity_ViewBinding implements Unbinder {
    private ChooseTypeFourActivity target;

    public ChooseTypeFourActivity_ViewBinding(ChooseTypeFourActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTypeFourActivity_ViewBinding(ChooseTypeFourActivity target, View source) {
        this.target = target;

        // Ids and types must match the @BindView declarations in the activity; the quoted field
        // name appears only in the failure message.
        target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
        target.tvBujuanSort = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_sort, "field 'tvBujuanSort'", TextView.class);
        target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
        target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
        target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvMuliao = Utils.findRequiredViewAsType(source, R.id.tv_muliao, "field 'tvMuliao'", TextView.class);
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        target.bujuanSortImg = Utils.findRequiredViewAsType(source, R.id.img_bujuan_sort, "field 'bujuanSortImg'", ImageView.class);
        target.baozhungwuImg = Utils.findRequiredViewAsType(source, R.id.img_baozhuangwu, "field 'baozhungwuImg'", ImageView.class);
        target.heightImg = Utils.findRequiredViewAsType(source, R.id.img_height, "field 'heightImg'", ImageView.class);
        target.tradeImg = Utils.findRequiredViewAsType(source, R.id.img_trade, "field 'tradeImg'", ImageView.class);
        target.AlphaImg=Utils.findRequiredViewAsType(source, R.id.img_alpha, "field 'AlphaImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChooseTypeFourActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as spent before the fields are nulled.
        this.target = null;

        // Nulling each field drops the activity's references to its views, so the activity must
        // not use them after unbind.
        target.tvShuru = null;
        target.tvBujuanSort = null;
        target.tvTrade = null;
        target.tvIntrue = null;
        target.tvBaozhuangwu = null;
        target.tvHeight = null;
        target.tvMuliao = null;
        target.edNum = null;
        target.bujuanSortImg = null;
        target.baozhungwuImg = null;
        target.heightImg = null;
        target.tradeImg = null;
        target.AlphaImg=null;
    }
}
