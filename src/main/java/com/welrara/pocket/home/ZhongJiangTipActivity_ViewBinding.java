/*
 * Looks up the prize screen's five view fields by id in the layout and assigns them, then nulls
 * them again on unbind. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup throws an error naming the field when the id is missing or the view has
 * another type.
 */
package com.welrara.pocket.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ZhongJiangTipActivity_ViewBinding implements Unbinder {
  private ZhongJiangTipActivity target;

  @UiThread
  public ZhongJiangTipActivity_ViewBinding(ZhongJiangTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongJiangTipActivity_ViewBinding(ZhongJiangTipActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvQi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tvQi'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.flLl = Utils.findRequiredViewAsType(source, R.id.fl_ll, "field 'flLl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ZhongJiangTipActivity target = this.target;
    // Unbinding works once: target is cleared here, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvQi = null;
    target.tv_share = null;
    target.tvInfo = null;
    target.flLl = null;
  }
}
