/*
 * Looks up the three views of AddressListActivity by id, assigns them to its fields, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it must run after the activity's layout is set. findRequiredViewAsType throws if a view
 * is missing or has a different type.
 */
package com.welrara.pocket.my;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvAddNewaddress = Utils.findRequiredViewAsType(source, R.id.tv_add_newaddress, "field 'tvAddNewaddress'", TextView.class);
    target.noAddressView = Utils.findRequiredViewAsType(source, R.id.no_address, "field 'noAddressView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvAddNewaddress = null;
    target.noAddressView = null;
  }
}
