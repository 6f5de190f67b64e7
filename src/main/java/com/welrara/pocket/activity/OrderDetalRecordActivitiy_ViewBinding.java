/*
 * Binds ten TextView fields of OrderDetalRecordActivitiy by id from a root view with Butter
 * Knife's findRequiredViewAsType, which throws on a missing id or a wrong type. unbind nulls the
 * fields and may be called only once.
 */
package com.welrara.pocket.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class OrderDetalRecordActivitiy_ViewBinding implements Unbinder {
  private OrderDetalRecordActivitiy target;

  public OrderDetalRecordActivitiy_ViewBinding(OrderDetalRecordActivitiy target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetalRecordActivitiy_ViewBinding(OrderDetalRecordActivitiy target, View source) {
    this.target = target;

    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNameAgain = Utils.findRequiredViewAsType(source, R.id.tv_name_again, "field 'tvNameAgain'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // etMobile is bound as a TextView, so any TextView subclass in the layout fits.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // tvStatus takes the id tv_stasus, so the layout must use that exact id.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_stasus, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetalRecordActivitiy target = this.target;
    // Calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are cleared.
    this.target = null;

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
