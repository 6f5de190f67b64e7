/*
 * Looks up MyWalletActivity's three text views by id under a root view and stores them in its
 * fields; unbind sets those fields back to null.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The window's decor view is used as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, and the quoted field name is used in
    // the error.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvChongzhi = Utils.findRequiredViewAsType(source, R.id.tv_chongzhi, "field 'mTvChongzhi'", TextView.class);
    target.mTvTixian = Utils.findRequiredViewAsType(source, R.id.tv_tixian, "field 'mTvTixian'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCount = null;
    target.mTvChongzhi = null;
    target.mTvTixian = null;
  }
}
