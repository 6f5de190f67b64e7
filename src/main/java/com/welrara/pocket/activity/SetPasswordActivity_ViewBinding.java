/*
 * Binds the password, repeat-password, invite-code and next-step views of SetPasswordActivity onto
 * the activity's fields, and sets those fields back to null on unbind.
 */
package com.welrara.pocket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.password = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'password'", EditText.class);
    target.repassword = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'repassword'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'confirm'", TextView.class);
    target.inviteCodeEt = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'inviteCodeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.repassword = null;
    target.confirm = null;
    target.inviteCodeEt = null;
  }
}
