/*
 * Connects the order-details screen's view fields to views in its layout and later releases them.
 * The constructor looks up each id under a root view and assigns the result straight into the
 * activity's package-private fields, so those fields hold views only after construction. unbind
 * reverses this by setting the same fields to null. A binding instance holds its target until
 * unbind runs, and unbind may run only once.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class PocketGoodsDetailsAcitivty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already gone,
   * which unbind uses to reject a second call.
   */
  private PocketGoodsDetailsAcitivty target;

  /**
   * Searches the window's decor view, so a view anywhere in the activity's window hierarchy,
   * including the content layout, can match an id.
   */
  public PocketGoodsDetailsAcitivty_ViewBinding(PocketGoodsDetailsAcitivty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or the view found cannot be cast to
   * the named class, the library throws with the quoted field description in its message. A layout
   * change that drops or retypes one of these ids therefore fails here at bind time rather than
   * later.
   */
  public PocketGoodsDetailsAcitivty_ViewBinding(PocketGoodsDetailsAcitivty target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvNumPrice = Utils.findRequiredViewAsType(source, R.id.tv_num_price, "field 'tvNumPrice'", TextView.class);
    target.tvChangkkuangao = Utils.findRequiredViewAsType(source, R.id.tv_changkkuangao, "field 'tvChangkkuangao'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.tvShiji = Utils.findRequiredViewAsType(source, R.id.tv_shiji, "field 'tvShiji'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTimeDingjing = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_dingjing, "field 'tvPayTimeDingjing'", TextView.class);
    target.tvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvMaijiaTime = Utils.findRequiredViewAsType(source, R.id.tv_maijia_time, "field 'tvMaijiaTime'", TextView.class);
    target.tvPayTimeWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_weikuan, "field 'tvPayTimeWeikuan'", TextView.class);
    target.tvZhifubaoWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_weikuan, "field 'tvZhifubaoWeikuan'", TextView.class);
    target.tvWeixinWeikuan = Utils.findRequiredViewAsType(source, R.id.tv_weixin_weikuan, "field 'tvWeixinWeikuan'", TextView.class);
    target.tvMaijiaTimeFahuo = Utils.findRequiredViewAsType(source, R.id.tv_maijia_time_fahuo, "field 'tvMaijiaTimeFahuo'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_shifu_yfdingjin = Utils.findRequiredViewAsType(source, R.id.tv_shifu_yfdingjin, "field 'tv_shifu_yfdingjin'", TextView.class);
    target.tv_queren_shouhuo_time = Utils.findRequiredViewAsType(source, R.id.tv_queren_shouhuo_time, "field 'tv_queren_shouhuo_time'", TextView.class);
    // Unlike the other lookups, this one does no cast, so the field receives whatever view type
    // carries this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvJiaohuodate = Utils.findRequiredViewAsType(source, R.id.tv_jiaohuodate, "field 'tvJiaohuodate'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    // Both list fields use the custom XRecyclerView class, so the layout must declare that class
    // for these casts to pass.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The field name drops the underscore that appears in the id, so a text search for tv_1 will
    // not find the field tv1.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.recyclerview_notice = Utils.findRequiredViewAsType(source, R.id.recyclerview_notice, "field 'recyclerview_notice'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so the fields can still be nulled after this.target is reset.
    // Resetting it first means a second unbind sees null and throws instead of silently repeating.
    PocketGoodsDetailsAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference drops the activity's hold on the view tree; any code that reads
    // these fields after unbind sees null.
    target.tvName = null;
    target.tvAddressDetail = null;
    target.tvPhone = null;
    target.rlAddress = null;
    target.tvOrderSn = null;
    target.tvGoodsName = null;
    target.tvNumPrice = null;
    target.tvChangkkuangao = null;
    target.tvZong = null;
    target.tvShiji = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvCreateTime = null;
    target.tvPayTimeDingjing = null;
    target.tvZhifubao = null;
    target.tvWeixin = null;
    target.tvMaijiaTime = null;
    target.tvPayTimeWeikuan = null;
    target.tvZhifubaoWeikuan = null;
    target.tvWeixinWeikuan = null;
    target.tvMaijiaTimeFahuo = null;
    target.tv_info = null;
    target.tv_shifu_yfdingjin = null;
    target.tv_queren_shouhuo_time = null;
    target.view = null;
    target.tvJiaohuodate = null;
    target.tv_weight = null;
    target.tv_color = null;
    target.recyclerview = null;
    target.tv1 = null;
    target.recyclerview_notice = null;
  }
}
