/*
 * Finds each widget of a ChooseTypeThreeActivity screen by resource id and stores it in that
 * activity's fields, then sets those fields back to null on unbind. The constructor does all
 * lookups at once against a single root view. The one-argument constructor passes the window's
 * decor view as that root. The only state kept here is the target reference: it is set at
 * construction and cleared at the start of unbind, so the calls must go construct, then unbind
 * once.
 */
package com.welrara.pocket.choosetype;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ChooseTypeThreeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value marks the bindings as already
   * cleared, and unbind checks for that.
   */
  private ChooseTypeThreeActivity target;

  /**
   * Searches from the window's decor view, so the activity must have set its content view first.
   * Otherwise the required lookups below find none of the ids and throw.
   */
  public ChooseTypeThreeActivity_ViewBinding(ChooseTypeThreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the quoted field when the id is
   * missing from source or the view is not of the requested class. The quoted string only feeds
   * that message. Fields are assigned one by one, so a failure leaves the earlier fields set and
   * the later ones unset.
   */
  public ChooseTypeThreeActivity_ViewBinding(ChooseTypeThreeActivity target, View source) {
    this.target = target;

    target.tvShuru = Utils.findRequiredViewAsType(source, R.id.tv_shuru, "field 'tvShuru'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.tv_top_price, "field 'priceTv'", TextView.class);
    target.bujuanSortTv = Utils.findRequiredViewAsType(source, R.id.tv_bujuan_sort, "field 'bujuanSortTv'", TextView.class);
    // findRequiredView keeps only the View type with no cast, so the layout may use any view class
    // for the row ids bound this way.
    target.bujuanSortLayout = Utils.findRequiredView(source, R.id.layout_bujuan_sort, "field 'bujuanSortLayout'");
    target.oneTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'oneTypeTv'", TextView.class);
    target.oneTypeLayout = Utils.findRequiredView(source, R.id.layout_trade, "field 'oneTypeLayout'");
    target.twoTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangwu, "field 'twoTypeTv'", TextView.class);
    target.twoTypeLayout = Utils.findRequiredView(source, R.id.layout_baozhuangwu, "field 'twoTypeLayout'");
    target.threeTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'threeTypeTv'", TextView.class);
    target.threeTypeLayout = Utils.findRequiredView(source, R.id.layout_height, "field 'threeTypeLayout'");
    target.bujuanGramEt = Utils.findRequiredViewAsType(source, R.id.et_ke_weight, "field 'bujuanGramEt'", EditText.class);
    target.widthEt = Utils.findRequiredViewAsType(source, R.id.et_kuan, "field 'widthEt'", EditText.class);
    target.colorTv = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'colorTv'", TextView.class);
    target.colorLaoyout = Utils.findRequiredView(source, R.id.layout_color, "field 'colorLaoyout'");
    target.muliaoEt = Utils.findRequiredViewAsType(source, R.id.et_muliao, "field 'muliaoEt'", EditText.class);
    target.muliaoTv = Utils.findRequiredViewAsType(source, R.id.tv_muliao, "field 'muliaoTv'", TextView.class);
    target.muliaoUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_muliao_unit, "field 'muliaoUnitTv'", TextView.class);
    target.muliaoImg = Utils.findRequiredViewAsType(source, R.id.img_muliao, "field 'muliaoImg'", ImageView.class);
    target.pullEt = Utils.findRequiredViewAsType(source, R.id.et_lali, "field 'pullEt'", EditText.class);
    // Binding as TextView also accepts an EditText for this id, because EditText extends TextView.
    target.mushuEt = Utils.findRequiredViewAsType(source, R.id.et_mushu, "field 'mushuEt'", TextView.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'numEt'", EditText.class);
    target.okTv = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'okTv'", TextView.class);
    // The only optional lookup here. It yields null when the layout has no iv_new, so code using
    // iv_new must handle null. A view of the wrong class still throws.
    target.iv_new = Utils.findOptionalViewAsType(source, R.id.iv_new, "field 'iv_new'", ImageView.class);
    target.mushuLayout = Utils.findRequiredView(source, R.id.layout_mushu, "field 'mushuLayout'");
    target.btMushuLayout = Utils.findRequiredView(source, R.id.layout_bt_mushu, "field 'btMushuLayout'");
    target.mushuImg = Utils.findRequiredViewAsType(source, R.id.img_mushu, "field 'mushuImg'", ImageView.class);
    target.btMushuImg = Utils.findRequiredViewAsType(source, R.id.img_mushu_bt, "field 'btMushuImg'", ImageView.class);
    // From here most bt-prefixed fields bind a second set of widgets whose ids mirror those above.
    // For example, bujuanSortTv comes from tv_bujuan_sort and btBujuanSortTv from
    // bt_tv_bujuan_sort, while the images use an _bt suffix, as in img_mushu_bt.
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    target.btBujuanSortTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_bujuan_sort, "field 'btBujuanSortTv'", TextView.class);
    target.btOneTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_trade, "field 'btOneTypeTv'", TextView.class);
    target.btTwoTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_baozhuangwu, "field 'btTwoTypeTv'", TextView.class);
    target.btThreeTypeTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_height, "field 'btThreeTypeTv'", TextView.class);
    target.btBujuanGramTv = Utils.findRequiredViewAsType(source, R.id.bt_et_ke_weight, "field 'btBujuanGramTv'", TextView.class);
    target.btWidthTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_kuan, "field 'btWidthTv'", TextView.class);
    target.btColorTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_color, "field 'btColorTv'", TextView.class);
    target.btMuliaoEt = Utils.findRequiredViewAsType(source, R.id.bt_et_muliao, "field 'btMuliaoEt'", TextView.class);
    target.btPullEt = Utils.findRequiredViewAsType(source, R.id.bt_et_lali, "field 'btPullEt'", TextView.class);
    target.btMushuTv = Utils.findRequiredViewAsType(source, R.id.bt_et_mushu, "field 'btMushuTv'", TextView.class);
    target.btMuliaoUnitTv = Utils.findRequiredViewAsType(source, R.id.tv_bt_muliao_unit, "field 'btMuliaoUnitTv'", TextView.class);
    target.muliaoLayout = Utils.findRequiredView(source, R.id.layout_muliao, "field 'muliaoLayout'");
    target.btAlphaImg = Utils.findRequiredViewAsType(source, R.id.bt_img_alpha, "field 'btAlphaImg'", ImageView.class);
    target.btOkTv = Utils.findRequiredViewAsType(source, R.id.bt_tv_intrue, "field 'btOkTv'", TextView.class);
    // The price appears in two places: priceTv from tv_top_price and btPriceTv from
    // tv_bottom_price. Their containers are rl_top_price and rl_bottom_price, bound just below.
    target.btPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'btPriceTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_top_left, "field 'titleTv'", TextView.class);
    target.rlTopPrice = Utils.findRequiredViewAsType(source, R.id.rl_top_price, "field 'rlTopPrice'", RelativeLayout.class);
    target.rlBottomPrice = Utils.findRequiredViewAsType(source, R.id.rl_bottom_price, "field 'rlBottomPrice'", RelativeLayout.class);
    target.bujuanSortImg = Utils.findRequiredViewAsType(source, R.id.img_bujuan_sort, "field 'bujuanSortImg'", ImageView.class);
    target.btBujuanSortImg = Utils.findRequiredViewAsType(source, R.id.img_bujuan_sort_bt, "field 'btBujuanSortImg'", ImageView.class);
    target.showAreaPrincipalTv = Utils.findRequiredViewAsType(source, R.id.tv_show_area_principal, "field 'showAreaPrincipalTv'", TextView.class);
    target.btShowAreaPrincipalTv = Utils.findRequiredViewAsType(source, R.id.tv_bt_show_area_principal, "field 'btShowAreaPrincipalTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable while this.target is nulled first. As a result,
    // a second unbind hits the guard and throws instead of passing silently.
    ChooseTypeThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be collected once the activity lets go of its layout.
    // After this point, any activity code that reads these fields gets null.
    target.tvShuru = null;
    target.priceTv = null;
    target.bujuanSortTv = null;
    target.bujuanSortLayout = null;
    target.oneTypeTv = null;
    target.oneTypeLayout = null;
    target.twoTypeTv = null;
    target.twoTypeLayout = null;
    target.threeTypeTv = null;
    target.threeTypeLayout = null;
    target.bujuanGramEt = null;
    target.widthEt = null;
    target.colorTv = null;
    target.colorLaoyout = null;
    target.muliaoEt = null;
    target.muliaoTv = null;
    target.muliaoUnitTv = null;
    target.muliaoImg = null;
    target.pullEt = null;
    target.mushuEt = null;
    target.numEt = null;
    target.okTv = null;
    target.iv_new = null;
    target.mushuLayout = null;
    target.btMushuLayout = null;
    target.mushuImg = null;
    target.btMushuImg = null;
    target.llSecond = null;
    target.btBujuanSortTv = null;
    target.btOneTypeTv = null;
    target.btTwoTypeTv = null;
    target.btThreeTypeTv = null;
    target.btBujuanGramTv = null;
    target.btWidthTv = null;
    target.btColorTv = null;
    target.btMuliaoEt = null;
    target.btPullEt = null;
    target.btMushuTv = null;
    target.btMuliaoUnitTv = null;
    target.muliaoLayout = null;
    target.btAlphaImg = null;
    target.btOkTv = null;
    target.btPriceTv = null;
    target.titleTv = null;
    target.rlTopPrice = null;
    target.rlBottomPrice = null;
    target.bujuanSortImg = null;
    target.btBujuanSortImg = null;
    target.showAreaPrincipalTv = null;
    // Each field set in the constructor is cleared here. Adding a binding above needs a matching
    // null assignment, or that view stays referenced after unbind.
    target.btShowAreaPrincipalTv = null;
  }
}
