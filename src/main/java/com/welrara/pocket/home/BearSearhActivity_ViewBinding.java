/*
 * Binds the search activity's eight view fields to views from its layout, and clears them again in
 * unbind. Each lookup finds a view by resource id and casts it to the field's type. The quoted
 * field name is used only in the error raised when a view is missing or has another type.
 */
package com.welrara.pocket.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class BearSearhActivity_ViewBinding implements Unbinder {
  private BearSearhActivity target;

  public BearSearhActivity_ViewBinding(BearSearhActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BearSearhActivity_ViewBinding(BearSearhActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvMenberTitle = Utils.findRequiredViewAsType(source, R.id.tv_menber_title, "field 'tvMenberTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BearSearhActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMenberTitle = null;
    target.ivSearch = null;
    target.etContent = null;
    target.rlSearch = null;
    target.tvSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
