/*
 * ButterKnife binder for SharRewardActivity. The constructor resolves the tag label, the score
 * label and the list view by id from the given root and writes them into the activity's annotated
 * fields; unbind clears all three. Binding has to run on the UI thread before the activity touches
 * these fields.
 */
package com.welrara.pocket.membercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class SharRewardActivity_ViewBinding implements Unbinder {
  private SharRewardActivity target;

  @UiThread
  public SharRewardActivity_ViewBinding(SharRewardActivity target) {
    // Uses the decor view as the root, so the content view must already have been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharRewardActivity_ViewBinding(SharRewardActivity target, View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharRewardActivity target = this.target;
    // Guards against a double unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
    target.tvJifen = null;
    target.recyclerview = null;
  }
}
