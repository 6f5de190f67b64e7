/*
 * Butter Knife binding for HomeSonFragment. The constructor finds R.id.recyclerview in the given
 * view and puts it in the fragment's recyclerview field, throwing if the view is missing or has
 * another type. unbind clears that field, and a second unbind throws IllegalStateException because
 * target is already null.
 */
package com.welrara.pocket.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class HomeSonFragment_ViewBinding implements Unbinder {
  private HomeSonFragment target;

  public HomeSonFragment_ViewBinding(HomeSonFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeSonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
