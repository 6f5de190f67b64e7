/*
 * Binds the fragment's tab_layout and view_pager views to its fields and clears them when the
 * binding is released.
 */
package com.welrara.pocket.task;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class TaskTabFragment_ViewBinding implements Unbinder {
  private TaskTabFragment target;

  public TaskTabFragment_ViewBinding(TaskTabFragment target, View source) {
    this.target = target;

    // Throws when either view is missing or has another type, so the layout must contain both.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskTabFragment target = this.target;
    // A second unbind call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
