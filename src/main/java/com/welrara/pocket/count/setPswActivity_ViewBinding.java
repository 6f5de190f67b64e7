/*
 * Binds the two password fields and the finish button of setPswActivity by id from a root view,
 * defaulting to the activity window's decor view, and nulls those fields again on unbind.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class setPswActivity_ViewBinding implements Unbinder {
  private setPswActivity target;

  public setPswActivity_ViewBinding(setPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public setPswActivity_ViewBinding(setPswActivity target, View source) {
    this.target = target;

    // Each id must exist and have the given view type, or the lookup throws an error that names
    // the field.
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditText.class);
    target.mEtPswAgain = Utils.findRequiredViewAsType(source, R.id.et_psw_again, "field 'mEtPswAgain'", EditText.class);
    target.mTvFinnsh = Utils.findRequiredViewAsType(source, R.id.tv_finnsh, "field 'mTvFinnsh'", TextView.class);
  }

  @Override
  public void unbind() {
    setPswActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPsw = null;
    target.mEtPswAgain = null;
    target.mTvFinnsh = null;
  }
}
