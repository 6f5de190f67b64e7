/*
 * Fills TiXianActivity's package-private view fields by looking up each id under a source view,
 * and clears them again. Butter Knife's findRequiredViewAsType fails if an id is missing or the
 * view has another type, so the layout must contain all thirteen views. The one-argument
 * constructor uses the activity window's decor view as the source, so the content view must
 * already be set. unbind works once: it nulls target, and a second call throws
 * IllegalStateException.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class TiXianActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null to mark the bindings as cleared.
     */
    private TiXianActivity target;

    public TiXianActivity_ViewBinding(TiXianActivity target) {
        // The decor view covers the whole window, so ids anywhere in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public TiXianActivity_ViewBinding(TiXianActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the failure message for a missing or mistyped
        // view.
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWeichat = Utils.findRequiredViewAsType(source, R.id.iv_weichat, "field 'ivWeichat'", ImageView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
        target.etAlipayCount = Utils.findRequiredViewAsType(source, R.id.et_alipay_count, "field 'etAlipayCount'", EditText.class);
        target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        target.etYinlianName = Utils.findRequiredViewAsType(source, R.id.et_yinlian_name, "field 'etYinlianName'", EditText.class);
        target.etYinlianCount = Utils.findRequiredViewAsType(source, R.id.et_yinlian_count, "field 'etYinlianCount'", EditText.class);
        target.llYinglian = Utils.findRequiredViewAsType(source, R.id.ll_yinglian, "field 'llYinglian'", LinearLayout.class);
        target.tvTixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'tvTixian'", TextView.class);

        // tv_money is filled like the other fields and is cleared in unbind as well.
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        TiXianActivity target = this.target;
        // Checking and nulling target first makes a repeated unbind fail loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.ivAlipay = null;
        target.ivWeichat = null;
        target.rb1 = null;
        target.rb2 = null;
        target.radioGroup = null;
        target.etAlipayName = null;
        target.etAlipayCount = null;
        target.llAlipay = null;
        target.etYinlianName = null;
        target.etYinlianCount = null;
        target.llYinglian = null;
        target.tvTixian = null;

        target.tv_money = null;
    }
}
