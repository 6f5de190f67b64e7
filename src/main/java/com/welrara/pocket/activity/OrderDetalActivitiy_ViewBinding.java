/*
 * Binds the ten TextView fields of OrderDetalActivitiy to their views in the activity_order_detail
 * tree, and nulls them all on unbind. The one-argument constructor searches the activity window's
 * decor view. OrderDetalActivitiy reads these fields when the order details arrive and when
 * tvStatus is clicked, so binding must finish before then.
 */
package com.welrara.pocket.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

// Generated code from Butter Knife. Do not modify!
public class OrderDetalActivitiy_ViewBinding implements Unbinder {
  private OrderDetalActivitiy target;

  public OrderDetalActivitiy_ViewBinding(OrderDetalActivitiy target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetalActivitiy_ViewBinding(OrderDetalActivitiy target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not a TextView, so the layout must contain all
    // ten ids listed here.
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNameAgain = Utils.findRequiredViewAsType(source, R.id.tv_name_again, "field 'tvNameAgain'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The id is tv_stasus while the field is tvStatus, and the id must match the layout exactly.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stasus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetalActivitiy target = this.target;
    // A second unbind call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and code that still reads them would fail.
    target.tvService = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvNameAgain = null;
    target.textView = null;
    target.etMobile = null;
    target.tvCreateTime = null;
    target.tvBeizhu = null;
    target.tvStatus = null;
  }
}
