/*
 * Copies every view marked in MemberFragment into its fields by looking up each id in the given
 * root view, and clears them on unbind. The constructor and unbind are paired, and an instance can
 * be unbound once; a second call throws IllegalStateException.
 */
package com.welrara.pocket.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null first, and that null is what blocks
   * a repeat unbind.
   */
  private MemberFragment target;

  /**
   * Must be called on the UI thread with source being the fragment's inflated fragment_member
   * layout.
   */
  @UiThread
  public MemberFragment_ViewBinding(MemberFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so all 17 ids must exist in the layout, including the three clicked views.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvQuary = Utils.findRequiredViewAsType(source, R.id.tv_quary, "field 'tvQuary'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.rlChoose = Utils.findRequiredViewAsType(source, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", RadioButton.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", RadioButton.class);
    target.mouth = Utils.findRequiredViewAsType(source, R.id.mouth, "field 'mouth'", RadioButton.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", ProgressBar.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", ProgressBar.class);
    target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
    target.ivAddMemberList = Utils.findRequiredViewAsType(source, R.id.iv_add_member_list, "field 'ivAddMemberList'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared before the views are nulled.
    MemberFragment target = this.target;
    // Guards against a second unbind, which would otherwise quietly null fields that may have been
    // rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 17 view fields so the fragment keeps no references to the destroyed views.
    target.llSearch = null;
    target.tvQuary = null;
    target.ivNext = null;
    target.tvCondition = null;
    target.rlChoose = null;
    target.day = null;
    target.week = null;
    target.mouth = null;
    target.year = null;
    target.radioGroup = null;
    target.progress1 = null;
    target.tvActive = null;
    target.progress2 = null;
    target.tvNew = null;
    target.progress3 = null;
    target.tvConsume = null;
    target.ivAddMemberList = null;
  }
}
