/*
 * Looks up the TabLayout with id bottom_tab_layout, stores it in the activity's mTabLayout field,
 * and clears it on unbind. A second unbind throws, because the first one drops the target.
 */
package com.welrara.pocket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MainWallActivity_ViewBinding implements Unbinder {
  private MainWallActivity target;

  @UiThread
  public MainWallActivity_ViewBinding(MainWallActivity target) {
    // Searches the activity's whole window, from its decor view down.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWallActivity_ViewBinding(MainWallActivity target, View source) {
    this.target = target;

    // Fails with an error naming mTabLayout if the id is missing or the view is not a TabLayout.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.bottom_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here is what makes a repeated unbind throw.
    this.target = null;

    target.mTabLayout = null;
  }
}
