/*
 * Fills WriteBillActivity's ten view fields with views found by id under a root view, and nulls
 * them all on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup throws, naming the field, if its id is missing or the view has a different type, so the
 * activity_write_bill layout must contain every one of these ids.
 */
package com.welrara.pocket.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class WriteBillActivity_ViewBinding implements Unbinder {
  private WriteBillActivity target;

  @UiThread
  public WriteBillActivity_ViewBinding(WriteBillActivity target) {
    // Looks views up under the decor view, so the activity's content view must already be set, or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteBillActivity_ViewBinding(WriteBillActivity target, View source) {
    this.target = target;

    // The order of lookups does not matter, but if one id is missing the bind stops at that point
    // with an exception, leaving the fields after it unset.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.rlBillType = Utils.findRequiredViewAsType(source, R.id.rl_bill_type, "field 'rlBillType'", RelativeLayout.class);
    target.etShuihao = Utils.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
    target.etTaitou = Utils.findRequiredViewAsType(source, R.id.et_taitou, "field 'etTaitou'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteBillActivity target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the activity holds no references to them after
    // unbind.
    target.iv1 = null;
    target.tvBillType = null;
    target.rlBillType = null;
    target.etShuihao = null;
    target.etTaitou = null;
    target.tvMoney = null;
    target.etAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.tvSubmit = null;
  }
}
