/*
 * Fills BillRecordsFragment's recyclerview field with the view whose id is recyclerview under the
 * given root, and nulls it on unbind. The lookup throws if that id is missing or the view is not
 * an XRecyclerView.
 */
package com.welrara.pocket.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class BillRecordsFragment_ViewBinding implements Unbinder {
  private BillRecordsFragment target;

  @UiThread
  public BillRecordsFragment_ViewBinding(BillRecordsFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillRecordsFragment target = this.target;
    // Works only once: a second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
