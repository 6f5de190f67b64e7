/*
 * Binds every PublishFragment view field from a root view and nulls them again in unbind. The
 * constructor looks up each id as a required view of a fixed class. If any lookup fails it throws,
 * and the fields assigned before it stay set. unbind drops the fragment reference first, so the
 * binding works only once.
 */
package com.welrara.pocket.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class PublishFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; null afterwards marks the binding as
     * cleared.
     */
    private PublishFragment target;

    /**
     * source must contain all eighteen ids. Lookups run in the order written, and the first
     * missing or wrongly typed view stops the rest.
     */
    public PublishFragment_ViewBinding(PublishFragment target, View source) {
        this.target = target;

        // Throws if tv_shuoming is absent or not a TextView. The quoted field name is placed in
        // that error.
        target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.tvShigongType = Utils.findRequiredViewAsType(source, R.id.tv_shigong_type, "field 'tvShigongType'", TextView.class);
        // Row layouts are bound as RelativeLayout because the fragment attaches click listeners to
        // them and compares their ids.
        target.rlType = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.tvCaoliao = Utils.findRequiredViewAsType(source, R.id.tv_caoliao, "field 'tvCaoliao'", TextView.class);
        target.rlCaoliao = Utils.findRequiredViewAsType(source, R.id.rl_caoliao, "field 'rlCaoliao'", RelativeLayout.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        // The only editable field in the form. It is bound like the rest, even though the fragment
        // itself never reads it.
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.tvTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_time_begin, "field 'tvTimeBegin'", TextView.class);
        target.rlTimeBegin = Utils.findRequiredViewAsType(source, R.id.rl_time_begin, "field 'rlTimeBegin'", RelativeLayout.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
        target.rlTimeEnd = Utils.findRequiredViewAsType(source, R.id.rl_time_end, "field 'rlTimeEnd'", RelativeLayout.class);
        // The last required lookup; reaching the end of the constructor means every field is set.
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after the member reference is nulled.
        PublishFragment target = this.target;
        // A repeated unbind throws here rather than clearing an already empty binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a later call fails at the check above.
        this.target = null;

        // Clears every field the constructor assigned; after this the fragment holds no view
        // references.
        target.tvShuoming = null;
        target.iv1 = null;
        target.tvShigongType = null;
        target.rlType = null;
        target.iv2 = null;
        target.tvCaoliao = null;
        target.rlCaoliao = null;
        target.iv3 = null;
        target.tvAddress = null;
        target.rlAddress = null;
        target.etAddress = null;
        target.iv4 = null;
        target.tvTimeBegin = null;
        target.rlTimeBegin = null;
        target.iv5 = null;
        target.tvTimeEnd = null;
        target.rlTimeEnd = null;
        target.tvPay = null;
    }
}
