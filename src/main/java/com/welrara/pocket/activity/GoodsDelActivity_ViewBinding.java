/*
 * Fills GoodsDelActivity's view fields by id from a root view and nulls them again on unbind. Each
 * lookup uses Butter Knife's findRequiredViewAsType, which throws if the id is missing or the view
 * has a different type, naming the field in the message. The binding holds the activity until
 * unbind, and unbind may run only once.
 */
package com.welrara.pocket.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.banner.ConvenientBanner;
import com.welrara.pocket.R;
import com.welrara.pocket.view.PersonalViewPager;

/**
 * Butter Knife binding of GoodsDelActivity: fills its nineteen view fields from the layout and
 * clears them on unbind.
 */
public class GoodsDelActivity_ViewBinding implements Unbinder {
  private GoodsDelActivity target;

  public GoodsDelActivity_ViewBinding(GoodsDelActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view works if it holds all nineteen ids and each view has the type given here.
   */
  public GoodsDelActivity_ViewBinding(GoodsDelActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // In the layout, viewPager must be a PersonalViewPager and homeViewPager a ConvenientBanner.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", PersonalViewPager.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'homeViewPager'", ConvenientBanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ivAdd and ivReduce are bound as RelativeLayout, so the views with these ids must be
    // RelativeLayouts.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", RelativeLayout.class);
    target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvAddShopcar = Utils.findRequiredViewAsType(source, R.id.tv_addShopcar, "field 'tvAddShopcar'", TextView.class);
    target.rlTuijian = Utils.findRequiredViewAsType(source, R.id.rl_tuijian, "field 'rlTuijian'", RelativeLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsDelActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binding no longer keeps the activity alive.
    this.target = null;

    // Nulling each field releases the views the activity held after unbind.
    target.tabLayout = null;
    target.viewPager = null;
    target.homeViewPager = null;
    target.tvPrice = null;
    target.tvKefu = null;
    target.tvBuy = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tvSales = null;
    target.tvName = null;
    target.ivAdd = null;
    target.ivReduce = null;
    target.etNum = null;
    target.tvAddShopcar = null;
    target.rlTuijian = null;
    target.tvWeight = null;
    target.tvColor = null;
    target.iv1 = null;
    target.tv1 = null;
  }
}
