/*
 * Binds the login-bind screen's views into fields of LoginBindActivtiy and clears them again, in
 * the form ButterKnife uses. A constructor looks up nine views by resource id under a root view
 * and assigns them to the activity's fields. unbind() later sets those same fields to null and
 * drops the reference to the activity, and it can succeed only once per binding object.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class LoginBindActivtiy_ViewBinding implements Unbinder {
  private LoginBindActivtiy target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity hierarchy
   * and the layout must already be in place.
   */
  public LoginBindActivtiy_ViewBinding(LoginBindActivtiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindActivtiy_ViewBinding(LoginBindActivtiy target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not the given class, and the
    // quoted text names the field in that error. A layout change therefore fails here at bind
    // time, not later as a null field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.mTvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'mTvIntrue'", TextView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", TextView.class);
    target.mIvQqLogin = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'mIvQqLogin'", ImageView.class);
    target.mIvWeichatLogin = Utils.findRequiredViewAsType(source, R.id.iv_weichat_login, "field 'mIvWeichatLogin'", ImageView.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.tvSendcode = Utils.findRequiredViewAsType(source, R.id.tv_sendcode, "field 'tvSendcode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginBindActivtiy target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPsw = null;
    target.mTvRegister = null;
    target.mTvIntrue = null;
    target.mFlag = null;
    target.mIvQqLogin = null;
    target.mIvWeichatLogin = null;
    target.rl_info = null;
    target.tvSendcode = null;
  }
}
