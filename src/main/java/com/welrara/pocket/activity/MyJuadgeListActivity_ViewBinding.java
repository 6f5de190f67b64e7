/*
 * Binds MyJuadgeListActivity's recyclerview field to the XRecyclerView with id recyclerview in a
 * given view tree, and nulls it again on unbind. The one-argument constructor searches the
 * activity's decor view.
 */
package com.welrara.pocket.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

// Generated code from Butter Knife. Do not modify!
public class MyJuadgeListActivity_ViewBinding implements Unbinder {
  private MyJuadgeListActivity target;

  public MyJuadgeListActivity_ViewBinding(MyJuadgeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyJuadgeListActivity_ViewBinding(MyJuadgeListActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyJuadgeListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
