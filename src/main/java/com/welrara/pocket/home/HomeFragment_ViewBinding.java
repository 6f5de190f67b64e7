/*
 * Connects HomeFragment's eight view fields to ids in the given root view, then disconnects them.
 * The constructor looks each view up and assigns it directly to the fragment's field. unbind sets
 * every field back to null. Because target is cleared on the first unbind, a second call throws
 * instead of running again.
 */
package com.welrara.pocket.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.banner.ConvenientBanner;
import com.common.marquee.MarqueeView;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its id is missing or the view has another type, so the
    // root layout must contain all eight ids with these types.
    target.swipRefresh = Utils.findRequiredViewAsType(source, R.id.swip_refresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ConvenientBanner.class);
    target.recyclerviewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommend, "field 'recyclerviewRecommend'", XRecyclerView.class);
    target.recyclerview_add = Utils.findRequiredViewAsType(source, R.id.recyclerview_add, "field 'recyclerview_add'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails the check above.
    this.target = null;

    target.swipRefresh = null;
    target.marqueeView = null;
    target.llSearch = null;
    target.tv_location = null;
    target.iv_location = null;
    target.homeViewPager = null;
    target.recyclerviewRecommend = null;
    target.recyclerview_add = null;
  }
}
