/*
 * Looks up the fragment container and the BottomTabLayout by id and stores them in
 * MainWinActivity's fields; unbind clears both fields. A binding can be unbound once only, since a
 * second call finds no target and throws.
 */
package com.welrara.pocket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.tablayout.BottomTabLayout;

public class MainWinActivity_ViewBinding implements Unbinder {
  private MainWinActivity target;

  @UiThread
  public MainWinActivity_ViewBinding(MainWinActivity target) {
    // The one-argument constructor searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWinActivity_ViewBinding(MainWinActivity target, View source) {
    this.target = target;

    // R.id.fragment is also the container id that MainWinActivity passes to setTabData.
    target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", BottomTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind throw.
    this.target = null;

    target.fragment = null;
    target.tabLayout = null;
  }
}
