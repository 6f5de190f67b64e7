/*
 * Connects each view field of SearchAndMemberListActivity to the view with the matching id under a
 * root view, and releases those references on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so the content view must already be set; the
 * two-argument form accepts any root. Each lookup goes through findRequiredViewAsType, which fails
 * with an error naming the field when an id is missing or its view has a different type. As a
 * result, a layout that drops one of these ids fails at bind time instead of leaving a null field.
 */
package com.welrara.pocket.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class SearchAndMemberListActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null marks the bindings as released.
   */
  private SearchAndMemberListActivity target;

  @UiThread
  public SearchAndMemberListActivity_ViewBinding(SearchAndMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAndMemberListActivity_ViewBinding(SearchAndMemberListActivity target, View source
      ) {
    this.target = target;

    // The quoted field description is used only in the error message for that lookup.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMenberTitle = Utils.findRequiredViewAsType(source, R.id.tv_menber_title, "field 'tvMenberTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvDataSort = Utils.findRequiredViewAsType(source, R.id.tv_data_sort, "field 'tvDataSort'", CheckedTextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", CheckedTextView.class);
    // Both lists are checked as XRecyclerView, so the layout must use that class at recyclerview
    // and recyclerview_sort or the type check fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", RelativeLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.recyclerviewSort = Utils.findRequiredViewAsType(source, R.id.recyclerview_sort, "field 'recyclerviewSort'", XRecyclerView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.clearImg = Utils.findRequiredViewAsType(source, R.id.img_clear, "field 'clearImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAndMemberListActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views after unbind, and a field added to one list must also be added to the other.
    target.ivBack = null;
    target.tvMenberTitle = null;
    target.ivSearch = null;
    target.etContent = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.tvDataSort = null;
    target.tvFilter = null;
    target.recyclerview = null;
    target.fragmentContainer = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.recyclerviewSort = null;
    target.etKeyword = null;
    target.llSearch = null;
    target.tvCancel = null;
    target.clearImg = null;
  }
}
