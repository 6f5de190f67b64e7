/*
 * Assigns the rating screen's star bar and submit text from its layout, throwing if either id is
 * missing or has the wrong type. unbind nulls both fields again and may run only once.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.StarBarView;
import com.welrara.pocket.R;

public class WallJudgeActivity_ViewBinding implements Unbinder {
  private WallJudgeActivity target;

  public WallJudgeActivity_ViewBinding(WallJudgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallJudgeActivity_ViewBinding(WallJudgeActivity target, View source) {
    this.target = target;

    // The star bar must be the custom StarBarView class, because the activity reads its rating.
    target.starbar = Utils.findRequiredViewAsType(source, R.id.starbar, "field 'starbar'", StarBarView.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
  }

  @Override
  public void unbind() {
    WallJudgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starbar = null;
    target.tvIntrue = null;
  }
}
