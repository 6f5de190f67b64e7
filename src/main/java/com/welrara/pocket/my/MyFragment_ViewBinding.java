/*
 * Connects MyFragment to its layout: the constructor finds each required view by id, checks its
 * type and writes it into the fragment's fields, and unbind clears them again.
 */
package com.welrara.pocket.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type, and
    // its message names the field.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.tvChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'tvChongzhi'", TextView.class);
    target.mLayoutMine = Utils.findRequiredViewAsType(source, R.id.layout_mine, "field 'mLayoutMine'", BaseItemLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // unbind may run only once; a second call finds target already cleared and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views after unbinding.
    target.ivFace = null;
    target.tvName = null;
    target.ivSetting = null;
    target.tvGold = null;
    target.tvChongzhi = null;
    target.mLayoutMine = null;
  }
}
