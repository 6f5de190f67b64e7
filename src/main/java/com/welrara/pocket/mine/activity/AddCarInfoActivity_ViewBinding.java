/*
 * Binds the views of the add-car layout to AddCarInfoActivity's fields and clears them again. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each view id under the given root and casts it to the field's type. unbind
 * nulls the target reference and every bound field, so it can run only once.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class AddCarInfoActivity_ViewBinding implements Unbinder {
  private AddCarInfoActivity target;

  public AddCarInfoActivity_ViewBinding(AddCarInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCarInfoActivity_ViewBinding(AddCarInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or belongs to a view of another type; the
    // quoted text names the field in that failure.
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", TextView.class);
    target.mEtCarBank = Utils.findRequiredViewAsType(source, R.id.et_car_bank, "field 'mEtCarBank'", EditText.class);
    target.mEtModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'mEtModel'", EditText.class);
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'mEtCarNumber'", EditText.class);
    target.mEtColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'mEtColor'", EditText.class);
    target.mTvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'mTvIntrue'", TextView.class);
    target.rl_choose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rl_choose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddCarInfoActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNext = null;
    target.mTvCarType = null;
    target.mEtCarBank = null;
    target.mEtModel = null;
    target.mEtCarNumber = null;
    target.mEtColor = null;
    target.mTvIntrue = null;
    target.rl_choose = null;
  }
}
