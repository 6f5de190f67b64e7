/*
 * Binds the six views of the personal-centre layout to fields of MineActivity and clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and the
 * two-argument constructor finds each view by id and casts it to the field's type.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.R;

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  public MineActivity_ViewBinding(MineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes binding fail with a message naming the quoted
   * field.
   */
  public MineActivity_ViewBinding(MineActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'mTvCompile'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mIvFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'mIvFace'", ImageView.class);
    target.mLayoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'mLayoutMine'", BaseItemLayout.class);
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // Calling unbind a second time throws, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the activity release the view tree once the bindings are no
    // longer needed.
    target.mIvBack = null;
    target.mTvCompile = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mIvFace = null;
    target.mLayoutMine = null;
  }
}
