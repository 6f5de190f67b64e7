/*
 * Looks up six views by id in the given root view and stores them in fields of the
 * RegisterActivity passed in, then clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. An instance can be unbound only
 * once.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given class, and the
    // quoted string names the field in that error.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mTvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'mTvNextStep'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.etPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'etPswAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind call fail at the check
    // above instead of silently repeating.
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mTvGetCode = null;
    target.mTvNextStep = null;
    target.etPsw = null;
    target.etPswAgain = null;
  }
}
