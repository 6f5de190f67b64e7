/*
 * Finds each view that JinPaiDetailActivity uses by resource id and assigns it to the activity's
 * matching field, then clears those fields again on unbind. Construction performs all the lookups
 * at once, so the layout must already be in place, and unbind may run only once after that.
 */
package com.welrara.pocket.jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.banner.ConvenientBanner;
import com.common.widget.CountDown.CountdownView;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class JinPaiDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is set to null on unbind to mark the binding as
   * cleared.
   */
  private JinPaiDetailActivity target;

  /**
   * Searches the whole window through the decor view, so the activity's content view must be set
   * before this runs.
   */
  public JinPaiDetailActivity_ViewBinding(JinPaiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JinPaiDetailActivity_ViewBinding(JinPaiDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has a different
    // type, and the quoted field name appears in that message; an id or type change in the layout
    // must be mirrored here and in the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ConvenientBanner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvRecords = Utils.findRequiredViewAsType(source, R.id.tv_records, "field 'tvRecords'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
    target.rlPhotoDetails = Utils.findRequiredViewAsType(source, R.id.rl_photo_details, "field 'rlPhotoDetails'", RelativeLayout.class);
    target.ivGoo = Utils.findRequiredViewAsType(source, R.id.iv_goo, "field 'ivGoo'", ImageView.class);
    target.rlLast = Utils.findRequiredViewAsType(source, R.id.rl_last, "field 'rlLast'", RelativeLayout.class);
    target.ivGooo = Utils.findRequiredViewAsType(source, R.id.iv_gooo, "field 'ivGooo'", ImageView.class);
    target.rlRuleJingpai = Utils.findRequiredViewAsType(source, R.id.rl_rule_jingpai, "field 'rlRuleJingpai'", RelativeLayout.class);
    target.tvGoNext = Utils.findRequiredViewAsType(source, R.id.tv_go_next, "field 'tvGoNext'", TextView.class);
    target.tvGetJinbi = Utils.findRequiredViewAsType(source, R.id.tv_get_jinbi, "field 'tvGetJinbi'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.llOn = Utils.findRequiredViewAsType(source, R.id.ll_on, "field 'llOn'", LinearLayout.class);
    // Here the id is count_down while the field is countdownView, so the field name and the id
    // differ.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countdownView'", CountdownView.class);
    target.tvOver = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tvOver'", TextView.class);
    target.rlAllRecords = Utils.findRequiredViewAsType(source, R.id.rl_all_records, "field 'rlAllRecords'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    JinPaiDetailActivity target = this.target;
    // A second unbind fails fast because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 21 view fields drops the activity's references to its views; any code that
    // touches them afterwards sees null.
    target.ivBack = null;
    target.ivShare = null;
    target.homeViewPager = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.recyclerview = null;
    target.tvRecords = null;
    target.ivGo = null;
    target.rlPhotoDetails = null;
    target.ivGoo = null;
    target.rlLast = null;
    target.ivGooo = null;
    target.rlRuleJingpai = null;
    target.tvGoNext = null;
    target.tvGetJinbi = null;
    target.tvSupport = null;
    target.llOn = null;
    target.countdownView = null;
    target.tvOver = null;
    target.rlAllRecords = null;
  }
}
