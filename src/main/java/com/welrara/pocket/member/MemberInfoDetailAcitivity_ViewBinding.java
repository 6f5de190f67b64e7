/*
 * Copies every view marked in MemberInfoDetailAcitivity into its fields by looking up each id
 * under a root view, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root and hands off to the two-argument constructor,
 * which does the lookups. An instance can be unbound once; a second call throws.
 */
package com.welrara.pocket.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class MemberInfoDetailAcitivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null marks the bindings as released.
   */
  private MemberInfoDetailAcitivity target;

  /**
   * For activities: the search root is the whole window, so the content view must be set before
   * this runs.
   */
  @UiThread
  public MemberInfoDetailAcitivity_ViewBinding(MemberInfoDetailAcitivity target) {
    // getDecorView on the activity's window gives the top view, so ids anywhere in the inflated
    // activity_member_info layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread; source can be any view that holds all 21 ids.
   */
  @UiThread
  public MemberInfoDetailAcitivity_ViewBinding(MemberInfoDetailAcitivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if its id is missing or the view
    // is not the expected type. Binding fails at the first such view, leaving the fields before it
    // set and those after it untouched.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRegeterTime = Utils.findRequiredViewAsType(source, R.id.tv_regeter_time, "field 'tvRegeterTime'", TextView.class);
    target.tvConsumeCount = Utils.findRequiredViewAsType(source, R.id.tv_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvChuxu = Utils.findRequiredViewAsType(source, R.id.tv_chuxu, "field 'tvChuxu'", TextView.class);
    target.tvJifenCanUsed = Utils.findRequiredViewAsType(source, R.id.tv_jifen_can_used, "field 'tvJifenCanUsed'", TextView.class);
    target.tvConsumeJian = Utils.findRequiredViewAsType(source, R.id.tv_consume_jian, "field 'tvConsumeJian'", TextView.class);
    target.tvConsumeTimes = Utils.findRequiredViewAsType(source, R.id.tv_consume_times, "field 'tvConsumeTimes'", TextView.class);
    target.tvSharePerson = Utils.findRequiredViewAsType(source, R.id.tv_share_person, "field 'tvSharePerson'", TextView.class);
    target.tvKePrice = Utils.findRequiredViewAsType(source, R.id.tv_ke_price, "field 'tvKePrice'", TextView.class);
    target.tvJianPrice = Utils.findRequiredViewAsType(source, R.id.tv_jian_price, "field 'tvJianPrice'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvConsumeDate = Utils.findRequiredViewAsType(source, R.id.tv_consume_date, "field 'tvConsumeDate'", TextView.class);
    target.tvConsumeTimesYear = Utils.findRequiredViewAsType(source, R.id.tv_consume_times_year, "field 'tvConsumeTimesYear'", TextView.class);
    target.tvCompile = Utils.findRequiredViewAsType(source, R.id.tv_compile, "field 'tvCompile'", TextView.class);
    // The three rows bound here and tvCompile above are the views the activity registers for
    // clicks.
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.llChuzhi = Utils.findRequiredViewAsType(source, R.id.ll_chuzhi, "field 'llChuzhi'", LinearLayout.class);
    target.llJifen = Utils.findRequiredViewAsType(source, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the views are nulled.
    MemberInfoDetailAcitivity target = this.target;
    // A repeat unbind finds no target and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so even a call that throws partway has already blocked
    // any retry.
    this.target = null;

    // Nulls all 21 view fields so the activity holds no references to its old views.
    target.tvName = null;
    target.tvState = null;
    target.tvAge = null;
    target.tvPhone = null;
    target.tvRegeterTime = null;
    target.tvConsumeCount = null;
    target.tvOrderCount = null;
    target.tvChuxu = null;
    target.tvJifenCanUsed = null;
    target.tvConsumeJian = null;
    target.tvConsumeTimes = null;
    target.tvSharePerson = null;
    target.tvKePrice = null;
    target.tvJianPrice = null;
    target.tvRate = null;
    target.tvConsumeDate = null;
    target.tvConsumeTimesYear = null;
    target.tvCompile = null;
    target.llOrder = null;
    target.llChuzhi = null;
    target.llJifen = null;
  }
}
