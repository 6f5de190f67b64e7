/*
 * Wires the views of the profile-editing layout into fields of InfoCompileActivity and later
 * releases them. The one-argument constructor uses the activity window's decor view as the search
 * root and hands off to the two-argument constructor, which looks up each view by resource id and
 * casts it to the field's type. unbind is the counterpart: it may run once per binding, clears its
 * own reference first and then sets every bound field back to null so the activity no longer holds
 * the view tree.
 */
package com.welrara.pocket.mine.activity;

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

public class InfoCompileActivity_ViewBinding implements Unbinder {
  private InfoCompileActivity target;

  /**
   * Binding from the decor view covers the whole window, so any id in the activity's content
   * layout can be found.
   */
  public InfoCompileActivity_ViewBinding(InfoCompileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if an id
   * is absent from the layout, so every id listed here must exist in the inflated view.
   */
  public InfoCompileActivity_ViewBinding(InfoCompileActivity target, View source) {
    this.target = target;

    // Each lookup both finds and casts; a view whose class is not the requested type makes binding
    // fail rather than leaving a wrongly typed field.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.mRlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'mRlDate'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    // This field is bound as a TextView in spite of its et prefix, so the layout view with this id
    // must be a TextView or a subclass of it.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.ivv = Utils.findRequiredViewAsType(source, R.id.ivv, "field 'ivv'", ImageView.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'rbNo'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.rlSex = Utils.findRequiredViewAsType(source, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    target.ivNext12 = Utils.findRequiredViewAsType(source, R.id.iv_next12, "field 'ivNext12'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.etAddressDetails = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'etAddressDetails'", EditText.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    // This is the only field here named with an underscore, and it is bound to its own id,
    // separate from the et_phone view above.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ivNext121 = Utils.findRequiredViewAsType(source, R.id.iv_next121, "field 'ivNext121'", ImageView.class);
    target.rlModifyPhone = Utils.findRequiredViewAsType(source, R.id.rl_modify_phone, "field 'rlModifyPhone'", RelativeLayout.class);
    target.ivNext1211 = Utils.findRequiredViewAsType(source, R.id.iv_next1211, "field 'ivNext1211'", ImageView.class);
    target.rlModifyPwd = Utils.findRequiredViewAsType(source, R.id.rl_modify_pwd, "field 'rlModifyPwd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the fields can still be cleared after the member
    // reference is dropped.
    InfoCompileActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, and the list must be kept in step with
    // the constructor when views are added or removed.
    target.ivFace = null;
    target.ivNext1 = null;
    target.tvDate = null;
    target.mRlDate = null;
    target.etName = null;
    target.iv = null;
    target.rlName = null;
    target.etPhone = null;
    target.ivv = null;
    target.rbYes = null;
    target.rbNo = null;
    target.radioGroup = null;
    target.ivNext = null;
    target.tvSex = null;
    target.rlSex = null;
    target.ivNext12 = null;
    target.tvAddress = null;
    target.rlAddress = null;
    target.etAddressDetails = null;
    target.tvLogout = null;
    target.tv_phone = null;
    target.ivNext121 = null;
    target.rlModifyPhone = null;
    target.ivNext1211 = null;
    target.rlModifyPwd = null;
  }
}
