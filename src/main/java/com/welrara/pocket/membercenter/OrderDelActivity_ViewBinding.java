/*
 * ButterKnife binder for OrderDelActivity. The constructor looks up the order number label and the
 * list view by id in the given root and stores them in the activity's annotated fields; unbind
 * nulls those fields again. Both steps run on the UI thread, and binding must happen before the
 * activity reads either field.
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

public class OrderDelActivity_ViewBinding implements Unbinder {
  private OrderDelActivity target;

  @UiThread
  public OrderDelActivity_ViewBinding(OrderDelActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDelActivity_ViewBinding(OrderDelActivity target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDelActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.recyclerview = null;
  }
}
