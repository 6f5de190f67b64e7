/*
 * Binds views of a layout to fields of ChooseTypeFirstActivity2 with Butter Knife and clears them
 * again. A constructor looks up each field's view by resource id in a root view, casts it to the
 * declared type and writes it straight into the activity's fields. Calling unbind later nulls
 * those same fields so the activity no longer holds view references. The calls must go in order:
 * construct once, then unbind exactly once, because unbinding a second time throws.
 */
package com.welrara.pocket.choosetype;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps this object from construction and calls
 * unbind when its views should be released.
 */
public class ChooseTypeFirstActivity2_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; a null value marks the bindings as
   * already cleared, and unbind checks exactly that.
   */
  private ChooseTypeFirstActivity2 target;

  /**
   * Convenience constructor for an activity whose content view is already set: it searches the
   * window's whole view tree, so it must run after the layout is inflated.
   */
  public ChooseTypeFirstActivity2_ViewBinding(ChooseTypeFirstActivity2 target) {
    // getDecorView is the root of the activity window, so every id below is looked up across the
    // complete on-screen hierarchy, including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same bindings can come from any inflated tree that
   * contains all of the ids below.
   */
  public ChooseTypeFirstActivity2_ViewBinding(ChooseTypeFirstActivity2 target, View source) {
    // The target is stored before any lookup; if a later lookup throws, this object is never
    // returned, and the fields already assigned on the activity stay set.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class; a missing id
    // or a wrong view type makes Butter Knife throw IllegalStateException, and the quoted field
    // description is used in that message.
    target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
    target.rlChooseTwo = Utils.findRequiredViewAsType(source, R.id.rl_choose_two, "field 'rlChooseTwo'", RelativeLayout.class);
    target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
    // EditText fields such as this one are requested as EditText, so the view at this id must be
    // an EditText or a subclass, or binding fails here.
    target.etDaiHeight = Utils.findRequiredViewAsType(source, R.id.et_dai_height, "field 'etDaiHeight'", EditText.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.etChang = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'etChang'", EditText.class);
    target.etKuan = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'etKuan'", EditText.class);
    target.etBianzhibuHeight = Utils.findRequiredViewAsType(source, R.id.et_bianzhibu_height, "field 'etBianzhibuHeight'", EditText.class);
    target.etGao = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'etGao'", EditText.class);
    target.tvTumoHeight = Utils.findRequiredViewAsType(source, R.id.tv_tumo_height, "field 'tvTumoHeight'", TextView.class);
    target.etLali = Utils.findRequiredViewAsType(source, R.id.et_lali, "field 'etLali'", EditText.class);
    target.tvJingwei = Utils.findRequiredViewAsType(source, R.id.tv_jingwei, "field 'tvJingwei'", TextView.class);
    target.etSedu = Utils.findRequiredViewAsType(source, R.id.et_sedu, "field 'etSedu'", EditText.class);
    target.tvZhibuType = Utils.findRequiredViewAsType(source, R.id.tv_zhibu_type, "field 'tvZhibuType'", TextView.class);
    target.tvZhizhangType = Utils.findRequiredViewAsType(source, R.id.tv_zhizhang_type, "field 'tvZhizhangType'", TextView.class);
    target.etZhizhangHeiht = Utils.findRequiredViewAsType(source, R.id.et_zhizhang_heiht, "field 'etZhizhangHeiht'", EditText.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.tv_caiyingmo_type, "field 'tvCaiyingmoType'", TextView.class);
    target.tvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.tv_yingshuafangshi, "field 'tvYingshuafangshi'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The bt-prefixed fields mirror the unprefixed ones one for one (tvShuru and btTvShuru, for
    // example) but use separate ids, so the layout must contain both copies of each view.
    target.btTvShuru = Utils.findRequiredViewAsType(source, R.id.bt_tv_shuru, "field 'btTvShuru'", TextView.class);
    target.btTvTrade = Utils.findRequiredViewAsType(source, R.id.bt_tv_trade, "field 'btTvTrade'", TextView.class);
    target.btTvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.bt_tv_baozhuangwu, "field 'btTvBaozhuangwu'", TextView.class);
    // The bt-prefixed counterparts of the EditText fields, like this one for etDaiHeight, are
    // requested only as TextView; any TextView subclass, EditText included, satisfies the cast.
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
    // Container fields are requested as their exact layout class, so changing the root tag of
    // bt_ll_2 to another ViewGroup type would make this cast fail at runtime.
    target.btLl2 = Utils.findRequiredViewAsType(source, R.id.bt_ll_2, "field 'btLl2'", LinearLayout.class);
    target.btTvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.bt_tv_caiyingmo_type, "field 'btTvCaiyingmoType'", TextView.class);
    target.btTvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.bt_tv_yingshuafangshi, "field 'btTvYingshuafangshi'", TextView.class);
    target.btLl3 = Utils.findRequiredViewAsType(source, R.id.bt_ll_3, "field 'btLl3'", LinearLayout.class);
    target.btTvJingwei = Utils.findRequiredViewAsType(source, R.id.bt_tv_jingwei, "field 'btTvJingwei'", TextView.class);
    target.btEtSedu = Utils.findRequiredViewAsType(source, R.id.bt_et_sedu, "field 'btEtSedu'", TextView.class);
    target.btTvZhibuType = Utils.findRequiredViewAsType(source, R.id.bt_tv_zhibu_type, "field 'btTvZhibuType'", TextView.class);
    target.btRlChooseTwo = Utils.findRequiredViewAsType(source, R.id.bt_rl_choose_two, "field 'btRlChooseTwo'", RelativeLayout.class);
    target.btTvChoose = Utils.findRequiredViewAsType(source, R.id.bt_tv_choose, "field 'btTvChoose'", TextView.class);
    target.btFl = Utils.findRequiredViewAsType(source, R.id.bt_fl, "field 'btFl'", FrameLayout.class);
    target.btTvIntrue = Utils.findRequiredViewAsType(source, R.id.bt_tv_intrue, "field 'btTvIntrue'", TextView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // rvPic must be a SwipeRecyclerView from the yanzhenjie library, while rvPicButtom below only
    // needs to be a support RecyclerView; swapping the widget types in the layout breaks these two
    // casts.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", SwipeRecyclerView.class);
    target.rvPicButtom = Utils.findRequiredViewAsType(source, R.id.rv_pic_buttom, "field 'rvPicButtom'", RecyclerView.class);
    target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei, "field 'tvWei'", TextView.class);
    target.btTvWei = Utils.findRequiredViewAsType(source, R.id.bt_tv_wei, "field 'btTvWei'", TextView.class);
    // The field names tv_tags1, tv_tags and iv_new keep underscores, and the description strings
    // copy them exactly, so error messages name the field as declared on the activity.
    target.tv_tags1 = Utils.findRequiredViewAsType(source, R.id.tv_tags1, "field 'tv_tags1'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.btTvColor = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btTvColor'", TextView.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
    // This is the last lookup; once it returns, every field in this list has been assigned from
    // the same source tree.
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  /**
   * Releases the view references taken in the constructor; it is valid only once per binding
   * object.
   */
  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target before nulling the
    // activity's fields.
    ChooseTypeFirstActivity2 target = this.target;
    // A second unbind finds target already null and throws, so owners must call unbind exactly
    // once, typically when the activity is being destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this object's link to the activity and makes any repeated
    // call fail at the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so after unbind any access to these
    // views through the activity fails with a NullPointerException instead of touching released
    // views.
    target.tvShuru = null;
    target.tvTrade = null;
    target.tvIntrue = null;
    target.rlChooseTwo = null;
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
    target.etSedu = null;
    target.tvZhibuType = null;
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
    target.btEtSedu = null;
    target.btTvZhibuType = null;
    target.btRlChooseTwo = null;
    target.btTvChoose = null;
    target.btFl = null;
    target.btTvIntrue = null;
    target.llSecond = null;
    // Nulling the list fields only drops the activity's references; it does not detach adapters or
    // clear their data.
    target.rvPic = null;
    target.rvPicButtom = null;
    target.tvWei = null;
    target.btTvWei = null;
    target.tv_tags1 = null;
    target.tv_tags = null;
    target.tvColor = null;
    target.btTvColor = null;
    target.tvTopLeft = null;
    target.tvTopPrice = null;
    target.rlTopPrice = null;
    target.tvBottomPrice = null;
    target.rlBottomPrice = null;
    // When a new field is added to the constructor's lookups, it must also be nulled here, or the
    // activity keeps holding that view after unbind.
    target.iv_new = null;
  }
}
