/*
 * Binds HomeButtomThreeActivity's list view and clears it again. The lookup uses the window's
 * decor view when no root is given, and unbind nulls the field.
 */
package com.welrara.pocket.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class HomeButtomThreeActivity_ViewBinding implements Unbinder {
  private HomeButtomThreeActivity target;

  public HomeButtomThreeActivity_ViewBinding(HomeButtomThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeButtomThreeActivity_ViewBinding(HomeButtomThreeActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks this id or the view is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeButtomThreeActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
