/*
 * Looks up each view the activity's layout must contain, checks its class and stores it in the
 * matching field of a ChooseTypeFirstActivity4, then clears those same fields on request.
 * Construction does all the lookups at once, against either the window's decor view or a view the
 * caller passes in. The object keeps a single reference to the activity. unbind() hands back that
 * reference and clears it, so it can succeed once per binding; a second call throws.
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
 * Implements Unbinder so the owner can keep the instance and call unbind() when its views should
 * no longer be reachable through its fields.
 */
public class ChooseTypeFirstActivity4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses null here as its "already
   * cleared" marker.
   */
  private ChooseTypeFirstActivity4 target;

  /**
   * Convenience form for an activity: searches the whole window, so the activity's layout must
   * already be set on that window or the required lookups below fail.
   */
  public ChooseTypeFirstActivity4_ViewBinding(ChooseTypeFirstActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field against the given root. The lookups run in source order, so if one view is
   * missing or of the wrong class, an exception stops the constructor there. Fields after that
   * point keep their previous values, and the caller gets no Unbinder.
   */
  public ChooseTypeFirstActivity4_ViewBinding(ChooseTypeFirstActivity4 target, View source) {
    // Stored before any lookup so unbind() can later reach the same activity instance.
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // It throws IllegalStateException when the view is absent or the cast fails, and the quoted
    // field description is used in that message.
    target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
    target.rlChooseTwo = Utils.findRequiredViewAsType(source, R.id.rl_choose_two, "field 'rlChooseTwo'", RelativeLayout.class);
    target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
    // This and the other et-prefixed fields are bound as EditText, so the layout must supply real
    // EditText views for these ids and not plain TextViews.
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
    // The layout containers are bound as their concrete classes. Changing a container in the XML
    // from LinearLayout to another layout class breaks this cast even if nothing else changes.
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.tv_caiyingmo_type, "field 'tvCaiyingmoType'", TextView.class);
    target.tvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.tv_yingshuafangshi, "field 'tvYingshuafangshi'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    // The short names fl, ll2 and ll3 are kept exactly as they appear in the activity's field
    // declarations.
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // From here on, most fields mirror an earlier field through an id with a bt_ prefix. Both the
    // plain id and its bt_ twin are required, so the layout has to contain both sets of views.
    target.btTvShuru = Utils.findRequiredViewAsType(source, R.id.bt_tv_shuru, "field 'btTvShuru'", TextView.class);
    target.btTvTrade = Utils.findRequiredViewAsType(source, R.id.bt_tv_trade, "field 'btTvTrade'", TextView.class);
    target.btTvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.bt_tv_baozhuangwu, "field 'btTvBaozhuangwu'", TextView.class);
    // The bt_ counterparts of EditText fields, such as this one next to etDaiHeight, are bound
    // only as TextView. Code that reads or writes text on the bt_ set cannot rely on EditText
    // behaviour.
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
    // The bt_ containers keep the same classes as their plain twins, LinearLayout here and
    // RelativeLayout and FrameLayout further down.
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
    // llSecond has no bt_ twin and is bound on its own as a LinearLayout.
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // The two lists use different classes: rvPic must be the library's SwipeRecyclerView, while
    // rvPicButtom only needs to be a support-library RecyclerView.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", SwipeRecyclerView.class);
    target.rvPicButtom = Utils.findRequiredViewAsType(source, R.id.rv_pic_buttom, "field 'rvPicButtom'", RecyclerView.class);
    target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei, "field 'tvWei'", TextView.class);
    target.btTvWei = Utils.findRequiredViewAsType(source, R.id.bt_tv_wei, "field 'btTvWei'", TextView.class);
    // These two fields use underscores in their names, and the error text repeats the field name
    // exactly as it is declared.
    target.tv_tags1 = Utils.findRequiredViewAsType(source, R.id.tv_tags1, "field 'tv_tags1'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.btTvColor = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btTvColor'", TextView.class);
    // The price rows are bound as a TextView for the value inside a RelativeLayout for the row.
    // The top and bottom rows are separate ids and are not a bt_ pair.
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
    // Last lookup. Only when this returns has every field been set and the constructor completes.
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  /**
   * Clears every field the constructor set, in the same order.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after the instance field is nulled
    // below.
    ChooseTypeFirstActivity4 target = this.target;
    // A second unbind() on the same binding lands here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this binding no longer refers to the activity even
    // while the clearing runs.
    this.target = null;

    // After this point code in the activity that dereferences any of these fields without a null
    // check will throw NullPointerException, so view access must stop once unbind() has run.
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
    // Only the field reference is cleared. Any adapter or listener already attached to the lists
    // is left as it is.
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
    // The final field cleared. Every field set in the constructor has a matching null assignment
    // here, and a field added to one list needs the same line added to the other.
    target.iv_new = null;
  }
}
