/*
 * Binds twenty-eight views of LoginActivtiy by resource id into its fields, and sets every one of
 * them to null again in unbind. A LoginActivtiy_ViewBinding instance keeps the target activity
 * from construction until unbind, which lets a single unbind call clear all fields. The layout
 * must contain each id with a compatible view type, or the constructor throws before any later
 * field is bound.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class LoginActivtiy_ViewBinding implements Unbinder {
  private LoginActivtiy target;

  public LoginActivtiy_ViewBinding(LoginActivtiy target) {
    // Passing the decor view makes the lookup cover the full window rather than a single
    // container.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivtiy_ViewBinding(LoginActivtiy target, View source) {
    this.target = target;

    // Bindings run in this order. If one lookup throws, the fields before it are already set and
    // the fields after it stay unset.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    target.mTvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'mTvIntrue'", TextView.class);
    target.mFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'mFlag'", LinearLayout.class);
    target.mIvQqLogin = Utils.findRequiredViewAsType(source, R.id.iv_qq_login, "field 'mIvQqLogin'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.mIvWeichatLogin = Utils.findRequiredViewAsType(source, R.id.iv_weichat_login, "field 'mIvWeichatLogin'", ImageView.class);
    target.tv_phone_login = Utils.findRequiredViewAsType(source, R.id.tv_phone_login, "field 'tv_phone_login'", TextView.class);
    target.tvForgetPsw = Utils.findRequiredViewAsType(source, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvPswLogin = Utils.findRequiredViewAsType(source, R.id.tv_psw_login, "field 'tvPswLogin'", TextView.class);
    // findRequiredView returns a plain View with no cast, so any view type with this id is
    // accepted.
    target.viewPsw = Utils.findRequiredView(source, R.id.view_psw, "field 'viewPsw'");
    target.tvMsgLogin = Utils.findRequiredViewAsType(source, R.id.tv_msg_login, "field 'tvMsgLogin'", TextView.class);
    target.viewMsgLogin = Utils.findRequiredView(source, R.id.view_msg_login, "field 'viewMsgLogin'");
    target.llPswLgin = Utils.findRequiredViewAsType(source, R.id.ll_psw_lgin, "field 'llPswLgin'", LinearLayout.class);
    target.etPhoneMsg = Utils.findRequiredViewAsType(source, R.id.et_phone_msg, "field 'etPhoneMsg'", EditText.class);
    target.etCodeMsg = Utils.findRequiredViewAsType(source, R.id.et_code_msg, "field 'etCodeMsg'", EditText.class);
    target.tvGetCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_get_code_msg, "field 'tvGetCodeMsg'", TextView.class);
    target.llMsgLogin = Utils.findRequiredViewAsType(source, R.id.ll_msg_login, "field 'llMsgLogin'", LinearLayout.class);
    target.tvRegeterAgain = Utils.findRequiredViewAsType(source, R.id.tv_regeter_again, "field 'tvRegeterAgain'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.ll11 = Utils.findRequiredViewAsType(source, R.id.ll_11, "field 'll11'", LinearLayout.class);
    target.ll22 = Utils.findRequiredViewAsType(source, R.id.ll_22, "field 'll22'", LinearLayout.class);
    // The id tv_switch_login is cast to CheckBox, so the layout must declare a CheckBox or a
    // subclass of it under that id.
    target.mSwitchLogin = Utils.findRequiredViewAsType(source, R.id.tv_switch_login, "field 'mSwitchLogin'", CheckBox.class);
    // The field name and the id differ, user_protocol maps to tvUserProtocol, so a renamed id must
    // be changed here as well.
    target.tvUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'tvUserProtocol'", TextView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'selectImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivtiy target = this.target;
    // Guards against a double unbind. Once the target is nulled, no further unbind can reach the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the view references. Code that uses these fields after unbind
    // will hit null.
    target.mEtPhone = null;
    target.mEtPsw = null;
    target.mTvRegister = null;
    target.mTvIntrue = null;
    target.mFlag = null;
    target.mIvQqLogin = null;
    target.iv_img = null;
    target.mIvWeichatLogin = null;
    target.tv_phone_login = null;
    target.tvForgetPsw = null;
    target.ivProtocol = null;
    target.tvProtocol = null;
    target.tvPswLogin = null;
    target.viewPsw = null;
    target.tvMsgLogin = null;
    target.viewMsgLogin = null;
    target.llPswLgin = null;
    target.etPhoneMsg = null;
    target.etCodeMsg = null;
    target.tvGetCodeMsg = null;
    target.llMsgLogin = null;
    target.tvRegeterAgain = null;
    target.rlInfo = null;
    target.ll11 = null;
    target.ll22 = null;
    target.mSwitchLogin = null;
    target.tvUserProtocol = null;
    target.selectImg = null;
  }
}
