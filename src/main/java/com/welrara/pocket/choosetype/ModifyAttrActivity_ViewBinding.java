/*
 * Connects a ModifyAttrActivity to the views in its layout and later disconnects them. The
 * constructor looks up each view id under a root view and stores the result straight into the
 * matching activity field, so the activity's layout must already be in place before binding.
 * unbind reverses this by nulling every field the constructor filled, and it can succeed only once
 * per binding object. After it runs, any use of those activity fields sees null.
 */
package com.welrara.pocket.choosetype;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ModifyAttrActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private ModifyAttrActivity target;

  /**
   * Uses the window's decor view as the search root, which covers the whole activity layout, so it
   * must run after the content view is set or the required lookups below fail.
   */
  public ModifyAttrActivity_ViewBinding(ModifyAttrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a narrower subtree, but every id below
   * must then exist under that root.
   */
  public ModifyAttrActivity_ViewBinding(ModifyAttrActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view is not of the given
    // class, the library throws IllegalStateException, and the quoted field name is what appears
    // in that message. Fields assigned before the failing line stay set.
    target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
    target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
    // Views that take typed input here are bound as EditText, while their bt_-prefixed
    // counterparts further down, such as bt_et_dai_height, are bound only as TextView, so code
    // using those fields can't call EditText-only methods without a cast.
    target.etDaiHeight = Utils.findRequiredViewAsType(source, R.id.et_dai_height, "field 'etDaiHeight'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.etChang = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'etChang'", EditText.class);
    target.etKuan = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'etKuan'", EditText.class);
    target.etBianzhibuHeight = Utils.findRequiredViewAsType(source, R.id.et_bianzhibu_height, "field 'etBianzhibuHeight'", EditText.class);
    target.etGao = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'etGao'", EditText.class);
    target.tvTumoHeight = Utils.findRequiredViewAsType(source, R.id.tv_tumo_height, "field 'tvTumoHeight'", TextView.class);
    target.etLali = Utils.findRequiredViewAsType(source, R.id.et_lali, "field 'etLali'", EditText.class);
    target.tvJingwei = Utils.findRequiredViewAsType(source, R.id.tv_jingwei, "field 'tvJingwei'", TextView.class);
    target.tvZhizhangType = Utils.findRequiredViewAsType(source, R.id.tv_zhizhang_type, "field 'tvZhizhangType'", TextView.class);
    target.etZhizhangHeiht = Utils.findRequiredViewAsType(source, R.id.et_zhizhang_heiht, "field 'etZhizhangHeiht'", EditText.class);
    // Container views are bound by their layout class, so the XML for ll_2, ll_3, fl and the rl_
    // ids must declare that class or a subclass.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.tv_caiyingmo_type, "field 'tvCaiyingmoType'", TextView.class);
    target.tvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.tv_yingshuafangshi, "field 'tvYingshuafangshi'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    target.btTvShuru = Utils.findRequiredViewAsType(source, R.id.bt_tv_shuru, "field 'btTvShuru'", TextView.class);
    target.btTvTrade = Utils.findRequiredViewAsType(source, R.id.bt_tv_trade, "field 'btTvTrade'", TextView.class);
    target.btTvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.bt_tv_baozhuangwu, "field 'btTvBaozhuangwu'", TextView.class);
    target.btEtDaiHeight = Utils.findRequiredViewAsType(source, R.id.bt_et_dai_height, "field 'btEtDaiHeight'", TextView.class);
    target.btTvHeight = Utils.findRequiredViewAsType(source, R.id.bt_tv_height, "field 'btTvHeight'", TextView.class);
    target.btEtChang = Utils.findRequiredViewAsType(source, R.id.bt_et_chang, "field 'btEtChang'", TextView.class);
    target.btEtKuan = Utils.findRequiredViewAsType(source, R.id.bt_et_kuan, "field 'btEtKuan'", TextView.class);
    target.btEtBianzhibuHeight = Utils.findRequiredViewAsType(source, R.id.bt_et_bianzhibu_height, "field 'btEtBianzhibuHeight'", TextView.class);
    target.btEtGao = Utils.findRequiredViewAsType(source, R.id.bt_et_gao, "field 'btEtGao'", TextView.class);
    target.btTvTumoHeight = Utils.findRequiredViewAsType(source, R.id.bt_tv_tumo_height, "field 'btTvTumoHeight'", TextView.class);
    target.btEtLali = Utils.findRequiredViewAsType(source, R.id.bt_et_lali, "field 'btEtLali'", TextView.class);
    target.btTvZhizhangType = Utils.findRequiredViewAsType(source, R.id.bt_tv_zhizhang_type, "field 'btTvZhizhangType'", TextView.class);
    target.btEtZhizhangHeiht = Utils.findRequiredViewAsType(source, R.id.bt_et_zhizhang_heiht, "field 'btEtZhizhangHeiht'", TextView.class);
    target.btLl2 = Utils.findRequiredViewAsType(source, R.id.bt_ll_2, "field 'btLl2'", LinearLayout.class);
    target.btTvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.bt_tv_caiyingmo_type, "field 'btTvCaiyingmoType'", TextView.class);
    target.btTvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.bt_tv_yingshuafangshi, "field 'btTvYingshuafangshi'", TextView.class);
    target.btLl3 = Utils.findRequiredViewAsType(source, R.id.bt_ll_3, "field 'btLl3'", LinearLayout.class);
    target.btTvJingwei = Utils.findRequiredViewAsType(source, R.id.bt_tv_jingwei, "field 'btTvJingwei'", TextView.class);
    target.btTvIntrue = Utils.findRequiredViewAsType(source, R.id.bt_tv_intrue, "field 'btTvIntrue'", TextView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // Bound as the support-library RecyclerView; a layout that declares rv_pic with a different
    // RecyclerView class fails this type check.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.btTvColor = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btTvColor'", TextView.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
  }

  /**
   * Runs at most once per binding instance, typically when the activity's views are being torn
   * down.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so the binding's own reference can be dropped before the
    // activity fields are cleared.
    ModifyAttrActivity target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means this binding stops holding the activity once the call
    // returns.
    this.target = null;

    // Fields are nulled in the same order they were bound; every field set in the constructor is
    // cleared here, so a field added to one list must be added to the other.
    target.tvShuru = null;
    target.tvTrade = null;
    target.tvIntrue = null;
    target.tvBaozhuangwu = null;
    target.etDaiHeight = null;
    target.tvHeight = null;
    target.etChang = null;
    target.etKuan = null;
    target.etBianzhibuHeight = null;
    target.etGao = null;
    target.tvTumoHeight = null;
    target.etLali = null;
    target.tvJingwei = null;
    target.tvZhizhangType = null;
    target.etZhizhangHeiht = null;
    target.ll2 = null;
    target.tvCaiyingmoType = null;
    target.tvYingshuafangshi = null;
    target.ll3 = null;
    target.tvChoose = null;
    target.fl = null;
    target.btTvShuru = null;
    target.btTvTrade = null;
    target.btTvBaozhuangwu = null;
    target.btEtDaiHeight = null;
    target.btTvHeight = null;
    target.btEtChang = null;
    target.btEtKuan = null;
    target.btEtBianzhibuHeight = null;
    target.btEtGao = null;
    target.btTvTumoHeight = null;
    target.btEtLali = null;
    target.btTvZhizhangType = null;
    target.btEtZhizhangHeiht = null;
    target.btLl2 = null;
    target.btTvCaiyingmoType = null;
    target.btTvYingshuafangshi = null;
    target.btLl3 = null;
    target.btTvJingwei = null;
    target.btTvIntrue = null;
    target.llSecond = null;
    target.rvPic = null;
    target.tvColor = null;
    target.btTvColor = null;
    target.tvTopLeft = null;
    target.tvTopPrice = null;
    target.rlTopPrice = null;
    target.tvBottomPrice = null;
    target.rlBottomPrice = null;
  }
}
