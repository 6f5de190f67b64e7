/*
 * Copies fifteen views from a fragment_base_info view tree into BaseInfoFragment's fields and sets
 * them all back to null on unbind. Each view is looked up by id and checked against its field's
 * type. The target reference is the only state and is cleared on the first unbind, so a second
 * call throws IllegalStateException instead of touching a released fragment.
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

public class BaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes it the already-unbound flag.
   */
  private BaseInfoFragment target;

  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class. The quoted field name only labels that error.
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", RelativeLayout.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.ivGoo = Utils.findRequiredViewAsType(source, R.id.iv_goo, "field 'ivGoo'", ImageView.class);
    target.rlBirth = Utils.findRequiredViewAsType(source, R.id.rl_birth, "field 'rlBirth'", RelativeLayout.class);
    // The seven EditText fields start here. Changing any of them to another widget type in the
    // layout makes this cast fail at bind time.
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etZongjiao = Utils.findRequiredViewAsType(source, R.id.et_zongjiao, "field 'etZongjiao'", EditText.class);
    target.etHomeBrith = Utils.findRequiredViewAsType(source, R.id.et_home_brith, "field 'etHomeBrith'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // tvCancle and tvSave are bound as TextView, so the layout may use any TextView subclass for
    // them, such as Button.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    // Dropping every view reference lets the fragment outlive its view hierarchy without holding
    // it.
    target.tvTip = null;
    target.ivGo = null;
    target.rlTip = null;
    target.tvBirth = null;
    target.ivGoo = null;
    target.rlBirth = null;
    target.etJob = null;
    target.etIdCard = null;
    target.etAddress = null;
    target.etCompanyName = null;
    target.etZongjiao = null;
    target.etHomeBrith = null;
    target.etBeizhu = null;
    target.tvCancle = null;
    target.tvSave = null;
  }
}
