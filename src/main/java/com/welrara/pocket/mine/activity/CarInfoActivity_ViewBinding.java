/*
 * Binds the XRecyclerView with id recyclerview to CarInfoActivity's field, using the window's
 * decor view as the root by default, and unbind clears it again. A second unbind throws because
 * the target reference was already cleared.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarInfoActivity_ViewBinding(CarInfoActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
