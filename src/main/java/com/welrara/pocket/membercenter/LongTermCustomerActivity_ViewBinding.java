/*
 * Assigns the view with id recyclerview in LongTermCustomerActivity's layout to its list field. It
 * searches from the decor view when only the activity is given, and fails if the view is missing
 * or is not a RecyclerView. unbind nulls both the field and the stored target.
 */
package com.welrara.pocket.membercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class LongTermCustomerActivity_ViewBinding implements Unbinder {
  private LongTermCustomerActivity target;

  @UiThread
  public LongTermCustomerActivity_ViewBinding(LongTermCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LongTermCustomerActivity_ViewBinding(LongTermCustomerActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LongTermCustomerActivity target = this.target;
    // Because target was nulled by the first call, calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
