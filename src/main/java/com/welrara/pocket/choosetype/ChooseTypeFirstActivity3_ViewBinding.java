/*
 * Looks up each view this activity's screen needs by resource id and stores it into the activity's
 * fields, then clears those fields again on unbind. Construction does every lookup at once, from
 * the activity's window decor view or from a given root view, so the layout must already be
 * inflated into that root. The binding keeps one reference to the activity. Unbind drops that
 * reference, nulls every field the constructor filled, and may run only once per binding.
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

public class ChooseTypeFirstActivity3_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the binding as spent.
   */
  private ChooseTypeFirstActivity3 target;

  /**
   * Convenience path for an activity. It searches the whole window, so the content view must be
   * set before this runs or the first required lookup fails.
   */
  public ChooseTypeFirstActivity3_ViewBinding(ChooseTypeFirstActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All work happens here, eagerly. A missing id or a wrong view type stops construction with an
   * exception, leaving the fields earlier in the list already assigned and the later ones
   * untouched.
   */
  public ChooseTypeFirstActivity3_ViewBinding(ChooseTypeFirstActivity3 target, View source) {
    this.target = target;

    // Each lookup finds the view under source by id and casts it to the named class. It throws an
    // IllegalStateException naming the quoted field when the id is absent or the view is of
    // another type; the quoted text serves that message.
    target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
    target.rlChooseTwo = Utils.findRequiredViewAsType(source, R.id.rl_choose_two, "field 'rlChooseTwo'", RelativeLayout.class);
    target.tvBaozhuangwu = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'tvBaozhuangwu'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.etDaiHeight = Utils.findRequiredViewAsType(source, R.id.et_dai_height, "field 'etDaiHeight'", EditText.class);
    target.etChang = Utils.findRequiredViewAsType(source, R.id.et_chang, "field 'etChang'", EditText.class);
    target.etKuan = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'etKuan'", EditText.class);
    target.etBianzhibuHeight = Utils.findRequiredViewAsType(source, R.id.et_bianzhibu_height, "field 'etBianzhibuHeight'", EditText.class);
    target.etGao = Utils.findRequiredViewAsType(source, R.id.et_gao, "field 'etGao'", EditText.class);
    target.tvTumoHeight = Utils.findRequiredViewAsType(source, R.id.tv_tumo_height, "field 'tvTumoHeight'", TextView.class);
    target.etLali = Utils.findRequiredViewAsType(source, R.id.et_lali, "field 'etLali'", EditText.class);
    target.tvJingwei = Utils.findRequiredViewAsType(source, R.id.tv_jingwei, "field 'tvJingwei'", TextView.class);
    target.etSedu = Utils.findRequiredViewAsType(source, R.id.et_sedu, "field 'etSedu'", EditText.class);
    target.tvYingshuafangshi = Utils.findRequiredViewAsType(source, R.id.tv_yingshuafangshi, "field 'tvYingshuafangshi'", TextView.class);
    target.tvZhibuType = Utils.findRequiredViewAsType(source, R.id.tv_zhibu_type, "field 'tvZhibuType'", TextView.class);
    target.tvZhizhangType = Utils.findRequiredViewAsType(source, R.id.tv_zhizhang_type, "field 'tvZhizhangType'", TextView.class);
    target.etZhizhangHeiht = Utils.findRequiredViewAsType(source, R.id.et_zhizhang_heiht, "field 'etZhizhangHeiht'", EditText.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.tvCaiyingmoType = Utils.findRequiredViewAsType(source, R.id.tv_caiyingmo_type, "field 'tvCaiyingmoType'", TextView.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    // The bt-prefixed fields are bound to ids separate from their unprefixed counterparts, so the
    // layout must contain both sets. Several, such as btEtDaiHeight, are cast to TextView even
    // where the unprefixed field with the same stem is an EditText. An EditText at that id still
    // passes the cast, since EditText extends TextView.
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
    target.btEtSedu = Utils.findRequiredViewAsType(source, R.id.bt_et_sedu, "field 'btEtSedu'", TextView.class);
    target.btTvZhibuType = Utils.findRequiredViewAsType(source, R.id.bt_tv_zhibu_type, "field 'btTvZhibuType'", TextView.class);
    target.btRlChooseTwo = Utils.findRequiredViewAsType(source, R.id.bt_rl_choose_two, "field 'btRlChooseTwo'", RelativeLayout.class);
    target.btTvChoose = Utils.findRequiredViewAsType(source, R.id.bt_tv_choose, "field 'btTvChoose'", TextView.class);
    target.btFl = Utils.findRequiredViewAsType(source, R.id.bt_fl, "field 'btFl'", FrameLayout.class);
    target.btTvIntrue = Utils.findRequiredViewAsType(source, R.id.bt_tv_intrue, "field 'btTvIntrue'", TextView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // rvPic must be the SwipeRecyclerView type from the yanzhenjie library, so a plain
    // RecyclerView placed at rv_pic would fail the cast. rvPicButtom only needs to be a support
    // RecyclerView.
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", SwipeRecyclerView.class);
    target.rvPicButtom = Utils.findRequiredViewAsType(source, R.id.rv_pic_buttom, "field 'rvPicButtom'", RecyclerView.class);
    target.tvWei = Utils.findRequiredViewAsType(source, R.id.tv_wei, "field 'tvWei'", TextView.class);
    target.btTvWei = Utils.findRequiredViewAsType(source, R.id.bt_tv_wei, "field 'btTvWei'", TextView.class);
    // The fields tv_tags1, tv_tags and iv_new keep underscore names in the activity. Each quoted
    // label repeats the field name exactly so that a failed lookup reports the right field.
    target.tv_tags1 = Utils.findRequiredViewAsType(source, R.id.tv_tags1, "field 'tv_tags1'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.btTvColor = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btTvColor'", TextView.class);
    target.tvTopLeft = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'tvTopLeft'", TextView.class);
    target.tvTopPrice = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'tvTopPrice'", TextView.class);
    target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
    target.tvBottomPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'tvBottomPrice'", TextView.class);
    target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
    // This is the last lookup. Reaching the end of the constructor means every required view was
    // present with the expected type.
    target.iv_new = Utils.findRequiredViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  /**
   * Releases the views held by the activity so they are no longer reachable through it once the
   * screen is torn down.
   */
  @Override
  public void unbind() {
    // Copies the reference into a local so the fields can still be cleared after the member is
    // dropped.
    ChooseTypeFirstActivity3 target = this.target;
    // Guards against a second call. The first call nulls target, so calling unbind twice throws
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the clearing so this binding no longer holds the activity, while the clearing
    // below goes through the local copy.
    this.target = null;

    // Fields are nulled in the same order they were assigned. After this, activity code that
    // touches any of them gets null, so view access has to stop once unbind has run.
    target.tvShuru = null;
    target.tvTrade = null;
    target.tvIntrue = null;
    target.rlChooseTwo = null;
    target.tvBaozhuangwu = null;
    target.tvHeight = null;
    target.etDaiHeight = null;
    target.etChang = null;
    target.etKuan = null;
    target.etBianzhibuHeight = null;
    target.etGao = null;
    target.tvTumoHeight = null;
    target.etLali = null;
    target.tvJingwei = null;
    target.etSedu = null;
    target.tvYingshuafangshi = null;
    target.tvZhibuType = null;
    target.tvZhizhangType = null;
    target.etZhizhangHeiht = null;
    target.tvColor = null;
    target.ll2 = null;
    target.tvCaiyingmoType = null;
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
    target.rvPic = null;
    target.rvPicButtom = null;
    target.tvWei = null;
    target.btTvWei = null;
    target.tv_tags1 = null;
    target.tv_tags = null;
    target.btTvColor = null;
    target.tvTopLeft = null;
    target.tvTopPrice = null;
    target.rlTopPrice = null;
    target.tvBottomPrice = null;
    target.rlBottomPrice = null;
    // This is the last field cleared. A field added to the constructor needs a matching line here,
    // or it keeps its view after unbind.
    target.iv_new = null;
  }
}
