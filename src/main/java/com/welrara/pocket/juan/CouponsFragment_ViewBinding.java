/*
 * Sets CouponsFragment.recyclerview from the given root view and nulls it again on unbind. Binding
 * throws if R.id.recyclerview is missing or is not an XRecyclerView. Unbinding twice throws
 * IllegalStateException.
 */
package com.welrara.pocket.juan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  @UiThread
  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding can release its target only once.
    this.target = null;

    target.recyclerview = null;
  }
}
