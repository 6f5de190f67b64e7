/*
 * Copies every view marked in LifeStyleFragment into its fields by looking up each id in the given
 * root view, and clears those fields again on unbind. The constructor fills the fields and unbind
 * empties them. An instance can be unbound once; a second call throws.
 */
package com.welrara.pocket.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class LifeStyleFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the bindings are already gone.
   */
  private LifeStyleFragment target;

  /**
   * Runs on the UI thread, and source must be the inflated layout that holds every listed id.
   */
  @UiThread
  public LifeStyleFragment_ViewBinding(LifeStyleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing from source or the view is of the wrong type, so the layout must contain all
    // 20 ids below.
    target.tvEdu = Utils.findRequiredViewAsType(source, R.id.tv_edu, "field 'tvEdu'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlEdu = Utils.findRequiredViewAsType(source, R.id.rl_edu, "field 'rlEdu'", RelativeLayout.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.ivGoo = Utils.findRequiredViewAsType(source, R.id.iv_goo, "field 'ivGoo'", ImageView.class);
    target.rlLanguage = Utils.findRequiredViewAsType(source, R.id.rl_language, "field 'rlLanguage'", RelativeLayout.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tvVehicle'", TextView.class);
    target.ivGooo = Utils.findRequiredViewAsType(source, R.id.iv_gooo, "field 'ivGooo'", ImageView.class);
    target.rlVehicle = Utils.findRequiredViewAsType(source, R.id.rl_vehicle, "field 'rlVehicle'", RelativeLayout.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.etUnlikeTopic = Utils.findRequiredViewAsType(source, R.id.et_unlike_topic, "field 'etUnlikeTopic'", EditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etEatLike = Utils.findRequiredViewAsType(source, R.id.et_eat_like, "field 'etEatLike'", EditText.class);
    target.tvHomeInfo = Utils.findRequiredViewAsType(source, R.id.tv_home_info, "field 'tvHomeInfo'", TextView.class);
    target.ivGoooo = Utils.findRequiredViewAsType(source, R.id.iv_goooo, "field 'ivGoooo'", ImageView.class);
    target.rlHomeInfo = Utils.findRequiredViewAsType(source, R.id.rl_home_info, "field 'rlHomeInfo'", RelativeLayout.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the views are nulled.
    LifeStyleFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind fails fast even though the fragment's
    // fields are nulled below.
    this.target = null;

    // Nulls all 20 view fields so the fragment holds no references to the destroyed view tree.
    target.tvEdu = null;
    target.ivGo = null;
    target.rlEdu = null;
    target.tvLanguage = null;
    target.ivGoo = null;
    target.rlLanguage = null;
    target.tvVehicle = null;
    target.ivGooo = null;
    target.rlVehicle = null;
    target.etTopic = null;
    target.etUnlikeTopic = null;
    target.rbYes = null;
    target.rbNo = null;
    target.radioGroup = null;
    target.etEatLike = null;
    target.tvHomeInfo = null;
    target.ivGoooo = null;
    target.rlHomeInfo = null;
    target.tvCancle = null;
    target.tvSave = null;
  }
}
