/*
 * Binds ten views of ApplyDrawnBackActivity's layout into that activity's fields and clears them
 * again. The two-argument constructor looks each view up by resource ID under a source view and
 * casts it to the field's type. unbind nulls the same ten fields and marks the binder as spent, so
 * it can run only once.
 */
package com.welrara.pocket.membercenter.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ApplyDrawnBackActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, and that null is what marks
   * the binding as cleared.
   */
  private ApplyDrawnBackActivity target;

  public ApplyDrawnBackActivity_ViewBinding(ApplyDrawnBackActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDrawnBackActivity_ViewBinding(ApplyDrawnBackActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field from the description string when
    // the ID is absent or the view has another type, so a layout change fails here rather than
    // later.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvGuige = Utils.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
    target.tvshuliang = Utils.findRequiredViewAsType(source, R.id.tvshuliang, "field 'tvshuliang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyDrawnBackActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvInfo = null;
    target.tvGuige = null;
    target.tvshuliang = null;
    target.tvMoney = null;
    target.tv = null;
    target.etInfo = null;
    target.rvPic = null;
    target.ivAdd = null;
    target.tvSubmit = null;
  }
}
