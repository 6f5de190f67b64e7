/*
 * Copies seventeen views from a fragment_dress_style view tree into DressStyleFragment's fields
 * and nulls them all on unbind. target is the only state and is cleared on the first unbind, so a
 * second unbind throws IllegalStateException instead of touching a released fragment.
 */
package com.welrara.pocket.member;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class DressStyleFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the already-unbound flag.
   */
  private DressStyleFragment target;

  @UiThread
  public DressStyleFragment_ViewBinding(DressStyleFragment target, View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class, throwing if the view is
    // missing or of another type. The quoted name appears only in that error message.
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    // The tv_, iv_ and rl_ ids bind TextView, ImageView and RelativeLayout in turn. Changing a
    // widget type in the layout without changing the class here fails at bind time.
    target.tvShengcai = Utils.findRequiredViewAsType(source, R.id.tv_shengcai, "field 'tvShengcai'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlShengcai = Utils.findRequiredViewAsType(source, R.id.rl_shengcai, "field 'rlShengcai'", RelativeLayout.class);
    target.tvSkin = Utils.findRequiredViewAsType(source, R.id.tv_skin, "field 'tvSkin'", TextView.class);
    target.ivGoo = Utils.findRequiredViewAsType(source, R.id.iv_goo, "field 'ivGoo'", ImageView.class);
    target.rlSkin = Utils.findRequiredViewAsType(source, R.id.rl_skin, "field 'rlSkin'", RelativeLayout.class);
    // Eight EditText fields run from et_up_size to et_xiongwei; with etJob above, that makes nine
    // inputs in all.
    target.etUpSize = Utils.findRequiredViewAsType(source, R.id.et_up_size, "field 'etUpSize'", EditText.class);
    target.etDownSize = Utils.findRequiredViewAsType(source, R.id.et_down_size, "field 'etDownSize'", EditText.class);
    target.etShoesSize = Utils.findRequiredViewAsType(source, R.id.et_shoes_size, "field 'etShoesSize'", EditText.class);
    target.etPantsLong = Utils.findRequiredViewAsType(source, R.id.et_pants_long, "field 'etPantsLong'", EditText.class);
    target.etLoveColor = Utils.findRequiredViewAsType(source, R.id.et_love_color, "field 'etLoveColor'", EditText.class);
    target.etBrank = Utils.findRequiredViewAsType(source, R.id.et_brank, "field 'etBrank'", EditText.class);
    target.etYaowei = Utils.findRequiredViewAsType(source, R.id.et_yaowei, "field 'etYaowei'", EditText.class);
    target.etXiongwei = Utils.findRequiredViewAsType(source, R.id.et_xiongwei, "field 'etXiongwei'", EditText.class);
    // tvCancle and tvSave accept any TextView subclass in the layout.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    DressStyleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without holding
    // it.
    target.etJob = null;
    target.tvShengcai = null;
    target.ivGo = null;
    target.rlShengcai = null;
    target.tvSkin = null;
    target.ivGoo = null;
    target.rlSkin = null;
    target.etUpSize = null;
    target.etDownSize = null;
    target.etShoesSize = null;
    target.etPantsLong = null;
    target.etLoveColor = null;
    target.etBrank = null;
    target.etYaowei = null;
    target.etXiongwei = null;
    target.tvCancle = null;
    target.tvSave = null;
  }
}
