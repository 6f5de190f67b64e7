/*
 * ButterKnife binder for SingleRecommendActivity. The constructor resolves the add button's text
 * view and the RecyclerView by id from the given root into the activity's annotated fields, and
 * unbind nulls both. It runs on the UI thread and must bind before the activity uses either field.
 */
package com.welrara.pocket.membercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class SingleRecommendActivity_ViewBinding implements Unbinder {
  private SingleRecommendActivity target;

  @UiThread
  public SingleRecommendActivity_ViewBinding(SingleRecommendActivity target) {
    // The root is the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleRecommendActivity_ViewBinding(SingleRecommendActivity target, View source) {
    this.target = target;

    target.mAddDistribution = Utils.findRequiredViewAsType(source, R.id.add_distribution, "field 'mAddDistribution'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRecommendActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddDistribution = null;
    target.recyclerview = null;
  }
}
