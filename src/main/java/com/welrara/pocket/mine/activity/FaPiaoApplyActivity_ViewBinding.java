/*
 * Looks up three views of a FaPiaoApplyActivity by resource id, stores them in its fields, and
 * clears those fields again on unbind. The one-argument constructor searches the activity's whole
 * window decor view.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class FaPiaoApplyActivity_ViewBinding implements Unbinder {
  private FaPiaoApplyActivity target;

  public FaPiaoApplyActivity_ViewBinding(FaPiaoApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoApplyActivity_ViewBinding(FaPiaoApplyActivity target, View source) {
    this.target = target;

      // Each required lookup fails at bind time if the id is absent or the view is not of the
      // given class; the quoted field name goes into that error message.
      target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
      target.mTvFapiaoType = Utils.findRequiredViewAsType(source, R.id.tv_fapiao_type, "field 'mTvFapiaoType'", TextView.class);
      target.mRlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'mRlChoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaPiaoApplyActivity target = this.target;
    // Unbinding works only once, because the target is nulled before the fields are cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

      target.mIvNext = null;
      target.mTvFapiaoType = null;
      target.mRlChoose = null;
  }
}
