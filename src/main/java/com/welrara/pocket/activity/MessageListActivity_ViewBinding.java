/*
 * Binds MessageListActivity's recyclerview field to the SwipeMenuRecycler with id recyclerview in
 * a given view tree, and clears that field on unbind. The one-argument constructor uses the
 * activity window's decor view as the tree.
 */
package com.welrara.pocket.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.swipemenu.SwipeMenuRecycler;
import com.welrara.pocket.R;

// Generated code from Butter Knife. Do not modify!
public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a SwipeMenuRecycler.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", SwipeMenuRecycler.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
