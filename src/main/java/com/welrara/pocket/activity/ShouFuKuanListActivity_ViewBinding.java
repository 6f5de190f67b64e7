/*
 * Binds the list view and the empty-state view of ShouFuKuanListActivity from its layout, and sets
 * both fields to null on unbind.
 */
package com.welrara.pocket.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class ShouFuKuanListActivity_ViewBinding implements Unbinder {
  private ShouFuKuanListActivity target;

  public ShouFuKuanListActivity_ViewBinding(ShouFuKuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouFuKuanListActivity_ViewBinding(ShouFuKuanListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // This view is looked up as a plain View, so any view type with this id is accepted, but it
    // must still be present.
    target.noMessageView = Utils.findRequiredView(source, R.id.no_message_view, "field 'noMessageView'");
  }

  @Override
  public void unbind() {
    ShouFuKuanListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.noMessageView = null;
  }
}
