/*
 * Finds the four views JifenDetailsActivity reads by id: the history list, the rules text, the
 * points text and the back icon. It assigns each one to the matching field. Each lookup requires
 * the view to exist with the stated type. The one-argument constructor searches from the window's
 * decor view. unbind sets all four fields back to null.
 */
package com.welrara.pocket.membercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class JifenDetailsActivity_ViewBinding implements Unbinder {
  private JifenDetailsActivity target;

  @UiThread
  public JifenDetailsActivity_ViewBinding(JifenDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JifenDetailsActivity_ViewBinding(JifenDetailsActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tv_guige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tv_guige'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JifenDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so the fields are cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_guige = null;
    target.tv_score = null;
    target.iv_back = null;
  }
}
