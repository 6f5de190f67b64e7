/*
 * Butter Knife binding for HomeTopFourActivity, created when bindKnife calls ButterKnife.bind. It
 * sets the activity's recyclerview field from R.id.recyclerview and clears it again in unbind.
 */
package com.welrara.pocket.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class HomeTopFourActivity_ViewBinding implements Unbinder {
  private HomeTopFourActivity target;

  @UiThread
  public HomeTopFourActivity_ViewBinding(HomeTopFourActivity target) {
    // With no view given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTopFourActivity_ViewBinding(HomeTopFourActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not an XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeTopFourActivity target = this.target;
    // A second unbind finds target already cleared and throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
