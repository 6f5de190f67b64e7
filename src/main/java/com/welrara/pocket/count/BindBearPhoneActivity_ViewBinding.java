/*
 * Finds the six input and button views of BindBearPhoneActivity by id, either in the activity's
 * window decor view or in a given root, and stores them in its fields. unbind nulls them again,
 * and a second unbind throws IllegalStateException.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class BindBearPhoneActivity_ViewBinding implements Unbinder {
  private BindBearPhoneActivity target;

  public BindBearPhoneActivity_ViewBinding(BindBearPhoneActivity target) {
    // Uses the window's decor view as root, so it must be called after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindBearPhoneActivity_ViewBinding(BindBearPhoneActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes Utils throw an error naming the quoted field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.et_psw_again = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'et_psw_again'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    BindBearPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.et_psw_again = null;
    target.et_psw = null;
    target.tvGetCode = null;
    target.tvNextStep = null;
  }
}
