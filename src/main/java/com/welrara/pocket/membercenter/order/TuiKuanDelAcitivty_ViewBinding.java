/*
 * Fills the refund-detail screen's view fields from its layout and clears them again. The
 * constructor looks up each required id under the given root and casts it, failing with the quoted
 * field name if an id is missing or has another type. unbind nulls the same fields and refuses a
 * second call.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class TuiKuanDelAcitivty_ViewBinding implements Unbinder {
  private TuiKuanDelAcitivty target;

  /**
   * Uses the decor view as the root, so ids anywhere in the window can match.
   */
  public TuiKuanDelAcitivty_ViewBinding(TuiKuanDelAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiKuanDelAcitivty_ViewBinding(TuiKuanDelAcitivty target, View source) {
    this.target = target;

    target.tvStasus = Utils.findRequiredViewAsType(source, R.id.tv_stasus, "field 'tvStasus'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvChexiao = Utils.findRequiredViewAsType(source, R.id.tv_chexiao, "field 'tvChexiao'", TextView.class);
    // llStatus is the only LinearLayout lookup. The activity toggles its visibility, so the
    // layout's view with this id must be a LinearLayout.
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvNumPrice'", TextView.class);
    target.tvChangkkuangao = Utils.findRequiredViewAsType(source, R.id.tv_changkkuangao, "field 'tvChangkkuangao'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvTuikuanMoeny = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_moeny, "field 'tvTuikuanMoeny'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiKuanDelAcitivty target = this.target;
    // A null target means unbind already ran, so a repeated call throws rather than passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStasus = null;
    target.tvLeft = null;
    target.tvChexiao = null;
    target.llStatus = null;
    target.tvOrderSn = null;
    target.tvGoodsName = null;
    target.tvNumPrice = null;
    target.tvChangkkuangao = null;
    target.tvGoodsMoney = null;
    target.tvReason = null;
    target.tvTuikuanMoeny = null;
    target.tvApplyTime = null;
    target.tvSn = null;
  }
}
