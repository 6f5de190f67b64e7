/*
 * Fills ChuJiOrderListActivity's six header TextViews and its XRecyclerView from the activity's
 * view tree, and nulls them on unbind. A binding clears its target on the first unbind, so a
 * second call throws IllegalStateException.
 */
package com.welrara.pocket.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class ChuJiOrderListActivity_ViewBinding implements Unbinder {
  private ChuJiOrderListActivity target;

  @UiThread
  public ChuJiOrderListActivity_ViewBinding(ChuJiOrderListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuJiOrderListActivity_ViewBinding(ChuJiOrderListActivity target, View source) {
    this.target = target;

    // activity_ji_chu_order must hold tv1 to tv6 as TextViews and recyclerview as an
    // XRecyclerView. A missing or mistyped view throws here at bind time, before doLogicFunc can
    // touch the headers.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChuJiOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding cannot release the activity twice.
    this.target = null;

    // Nulling the views leaves the activity's fields unusable until it is bound again.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.recyclerview = null;
  }
}
