/*
 * Looks up sixteen views of the cancel-order screen by resource ID and assigns them to that
 * activity's fields; unbind sets the same sixteen fields back to null. The activity's doLogicFunc
 * and click handling read these fields, so binding must happen before either runs.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class CancleOrderWithReasonAcitivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as spent.
   */
  private CancleOrderWithReasonAcitivity target;

  public CancleOrderWithReasonAcitivity_ViewBinding(
      CancleOrderWithReasonAcitivity acitivity) {
    // Uses the window's decor view as the search root, which covers the whole content area.
    this(acitivity, acitivity.getWindow().getDecorView());
  }

  public CancleOrderWithReasonAcitivity_ViewBinding(CancleOrderWithReasonAcitivity target,
      View source) {
    this.target = target;

    // A missing ID or a wrong view type throws IllegalStateException with the quoted field name,
    // so the layout and these fields must stay in step.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvNumPrice'", TextView.class);
    target.tvChangkkuangao = Utils.findRequiredViewAsType(source, R.id.tv_changkkuangao, "field 'tvChangkkuangao'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.tvTuikuanMoeny = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_moeny, "field 'tvTuikuanMoeny'", TextView.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
    target.tv_stasus = Utils.findRequiredViewAsType(source, R.id.tv_stasus, "field 'tv_stasus'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    // Field names and ID names differ here: numberTv comes from tv_num, weightTV from tv_weight
    // and colorTv from tv_color.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'numberTv'", TextView.class);
    target.weightTV = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'weightTV'", TextView.class);
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'colorTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CancleOrderWithReasonAcitivity target = this.target;
    // unbind works once; a second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every field is null, and any later use of a view in the activity throws
    // NullPointerException.
    target.tvOrderSn = null;
    target.tvGoodsName = null;
    target.tvNumPrice = null;
    target.tvChangkkuangao = null;
    target.tvReason = null;
    target.image = null;
    target.rlReason = null;
    target.tvTuikuanMoeny = null;
    target.image1 = null;
    target.etReason = null;
    target.tvIntrue = null;
    target.tv_stasus = null;
    target.tv_all = null;
    target.numberTv = null;
    target.weightTV = null;
    target.colorTv = null;
  }
}
