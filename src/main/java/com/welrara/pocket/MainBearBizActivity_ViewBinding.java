/*
 * Looks up the frame layout and the bottom tab bar by id and stores them in the target activity's
 * fields, then clears those fields on unbind. Unbind works once per binding, because it drops its
 * reference to the target and throws if called again.
 */
package com.welrara.pocket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.tablayout.BottomTabLayout;

public class MainBearBizActivity_ViewBinding implements Unbinder {
  private MainBearBizActivity target;

  @UiThread
  public MainBearBizActivity_ViewBinding(MainBearBizActivity target) {
    // The single-argument form searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBearBizActivity_ViewBinding(MainBearBizActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if the view is absent or of another type.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", BottomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBearBizActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw instead of clearing fields twice.
    this.target = null;

    target.fragment = null;
    target.tabLayout = null;
  }
}
