/*
 * Fills view fields of a MainActivity from its layout and clears them again. Each constructor
 * looks up every listed id under a root view and assigns the result to the matching field after a
 * type check; unbind nulls the same fields and the stored target, and a second unbind throws. The
 * one-argument constructor roots the lookups at the window's decor view, so it must run after the
 * activity's content view is set.
 */
package com.welrara.pocket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With the decor view as root, the lookups see whatever content view the activity has set;
    // calling this before setContentView makes each required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view is not
    // the expected class, naming the quoted field in the message; none is optional, and fields set
    // before a failing lookup stay assigned.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
    target.mIvLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mIvQustion = Utils.findRequiredViewAsType(source, R.id.iv_qustion, "field 'mIvQustion'", ImageView.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    target.mTvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'mTvCar'", TextView.class);
    target.mIvThree = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'mIvThree'", ImageView.class);
    target.et_fujia = Utils.findRequiredViewAsType(source, R.id.et_fujia, "field 'et_fujia'", EditText.class);
    target.mLlNow = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'mLlNow'", LinearLayout.class);
    target.mIvOrderOne = Utils.findRequiredViewAsType(source, R.id.iv_order_one, "field 'mIvOrderOne'", ImageView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mIvOrderTwo = Utils.findRequiredViewAsType(source, R.id.iv_order_two, "field 'mIvOrderTwo'", ImageView.class);
    target.mTvOrderAdress = Utils.findRequiredViewAsType(source, R.id.tv_order_adress, "field 'mTvOrderAdress'", TextView.class);
    target.mIvOrderThree = Utils.findRequiredViewAsType(source, R.id.iv_order_three, "field 'mIvOrderThree'", ImageView.class);
    target.mTvOrderCar = Utils.findRequiredViewAsType(source, R.id.tv_order_car, "field 'mTvOrderCar'", TextView.class);
    target.mIvOrderFour = Utils.findRequiredViewAsType(source, R.id.iv_order_four, "field 'mIvOrderFour'", ImageView.class);
    target.et_order_fujia = Utils.findRequiredViewAsType(source, R.id.et_order_fujia, "field 'et_order_fujia'", EditText.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mTvWashMoney = Utils.findRequiredViewAsType(source, R.id.tv_wash_money, "field 'mTvWashMoney'", TextView.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.rl_choose_car = Utils.findRequiredViewAsType(source, R.id.rl_choose_car, "field 'rl_choose_car'", RelativeLayout.class);
    target.rl_choose_order_car = Utils.findRequiredViewAsType(source, R.id.rl_choose_order_car, "field 'rl_choose_order_car'", RelativeLayout.class);
    target.rl_choose_time = Utils.findRequiredViewAsType(source, R.id.rl_choose_time, "field 'rl_choose_time'", RelativeLayout.class);
    // searchEtInput is typed as AutoCompleteTextView, so the view with that id must be one or a
    // subclass.
    target.searchEtInput = Utils.findRequiredViewAsType(source, R.id.search_et_input, "field 'searchEtInput'", AutoCompleteTextView.class);
    // recyclerview is the custom XRecyclerView type, not the plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Calling unbind twice fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding stops referencing the
    // activity; the clearing below works through the local copy.
    this.target = null;

    // Clears exactly the fields set in the constructor, so the activity stops holding these views;
    // the two lists must stay in step when a view is added or removed.
    target.mapView = null;
    target.mIvLocation = null;
    target.mTvLocation = null;
    target.mIvMine = null;
    target.mIvQustion = null;
    target.mTvNow = null;
    target.mTvOrder = null;
    target.mIvOne = null;
    target.mTvAddress = null;
    target.mIvTwo = null;
    target.mTvCar = null;
    target.mIvThree = null;
    target.et_fujia = null;
    target.mLlNow = null;
    target.mIvOrderOne = null;
    target.mTvOrderTime = null;
    target.mIvOrderTwo = null;
    target.mTvOrderAdress = null;
    target.mIvOrderThree = null;
    target.mTvOrderCar = null;
    target.mIvOrderFour = null;
    target.et_order_fujia = null;
    target.mLlOrder = null;
    target.mLlMain = null;
    target.mTvWashMoney = null;
    target.mTvCall = null;
    target.ivMessage = null;
    target.rl_choose_car = null;
    target.rl_choose_order_car = null;
    target.rl_choose_time = null;
    target.searchEtInput = null;
    target.recyclerview = null;
    target.rl_title = null;
  }
}
