/*
 * Binds the activity's tab layout and view pager fields to views found by id under a root view,
 * which is the window's decor view by default, and clears them again on unbind.
 * findRequiredViewAsType throws if a view is absent or has the wrong type.
 */
package com.welrara.pocket.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ModifyPersonInfoAcitivity_ViewBinding implements Unbinder {
  private ModifyPersonInfoAcitivity target;

  @UiThread
  public ModifyPersonInfoAcitivity_ViewBinding(ModifyPersonInfoAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonInfoAcitivity_ViewBinding(ModifyPersonInfoAcitivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPersonInfoAcitivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
