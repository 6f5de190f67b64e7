/*
 * Connects SettingActivity's view fields to the views of its layout by resource id, and clears
 * them again on unbind. The constructor does the lookups; unbind releases them and may run only
 * once.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Looks the views up in the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not of the given type; the quoted name
    // identifies the field in the message.
    target.mRlAboatUs = Utils.findRequiredViewAsType(source, R.id.rl_aboat_us, "field 'mRlAboatUs'", RelativeLayout.class);
    target.mRlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'mRlClear'", RelativeLayout.class);
    target.mRlDevice = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'mRlDevice'", RelativeLayout.class);
    target.mRlKefu = Utils.findRequiredViewAsType(source, R.id.rl_kefu, "field 'mRlKefu'", RelativeLayout.class);
    target.rl_modify_psw = Utils.findRequiredViewAsType(source, R.id.rl_modify_psw, "field 'rl_modify_psw'", RelativeLayout.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    target.mPrivate_Pro = Utils.findRequiredViewAsType(source, R.id.private_pro, "field 'mPrivate_Pro'", TextView.class);
    target.mUpdateVersion = Utils.findRequiredViewAsType(source, R.id.rl_update_version, "field 'mUpdateVersion'", RelativeLayout.class);
    // These two are plain Views, so no type check is made.
    target.xieyiLayout = Utils.findRequiredView(source, R.id.layout_xieyi, "field 'xieyiLayout'");
    target.zhengceLayout = Utils.findRequiredView(source, R.id.layout_zhengce, "field 'zhengceLayout'");
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the view references that the constructor set.
    target.mRlAboatUs = null;
    target.mRlClear = null;
    target.mRlDevice = null;
    target.mRlKefu = null;
    target.rl_modify_psw = null;
    target.mTvLogout = null;
    target.mPrivate_Pro = null;
    target.mUpdateVersion = null;
    target.xieyiLayout = null;
    target.zhengceLayout = null;
  }
}
