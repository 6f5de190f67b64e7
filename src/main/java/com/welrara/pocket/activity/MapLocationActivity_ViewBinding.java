/*
 * ButterKnife view binding for MapLocationActivity. The constructor looks up each annotated view
 * id under a root view and stores the view, cast to the field's type, in the activity's field.
 * unbind drops the reference to the activity and nulls every bound field, and it may be called
 * only once.
 */
package com.welrara.pocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.welrara.pocket.R;

/**
 * Holds the activity from construction until unbind. After unbind, target is null, which marks the
 * bindings as cleared.
 */
public class MapLocationActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and the null value is what makes a second unbind fail.
   */
  private MapLocationActivity target;

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // content. The layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapLocationActivity_ViewBinding(MapLocationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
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
    target.mLlNow = Utils.findRequiredViewAsType(source, R.id.ll_now, "field 'mLlNow'", LinearLayout.class);
    target.mIvOrderOne = Utils.findRequiredViewAsType(source, R.id.iv_order_one, "field 'mIvOrderOne'", ImageView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mIvOrderTwo = Utils.findRequiredViewAsType(source, R.id.iv_order_two, "field 'mIvOrderTwo'", ImageView.class);
    target.mTvOrderAdress = Utils.findRequiredViewAsType(source, R.id.tv_order_adress, "field 'mTvOrderAdress'", TextView.class);
    target.mIvOrderThree = Utils.findRequiredViewAsType(source, R.id.iv_order_three, "field 'mIvOrderThree'", ImageView.class);
    target.mTvOrderCar = Utils.findRequiredViewAsType(source, R.id.tv_order_car, "field 'mTvOrderCar'", TextView.class);
    target.mIvOrderFour = Utils.findRequiredViewAsType(source, R.id.iv_order_four, "field 'mIvOrderFour'", ImageView.class);
    target.mLlOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
    target.mTvWashMoney = Utils.findRequiredViewAsType(source, R.id.tv_wash_money, "field 'mTvWashMoney'", TextView.class);
    target.mTvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'mTvCall'", TextView.class);
    // These last two fields are bound the same way as the others and are nulled at the end of
    // unbind.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tv_addressss = Utils.findRequiredViewAsType(source, R.id.tv_addressss, "field 'tv_addressss'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapLocationActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is used to clear the fields after the shared reference has been dropped.
    this.target = null;

    // Each bound view is set to null so the activity no longer holds its views. The fields must
    // not be used after this.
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
    target.mLlNow = null;
    target.mIvOrderOne = null;
    target.mTvOrderTime = null;
    target.mIvOrderTwo = null;
    target.mTvOrderAdress = null;
    target.mIvOrderThree = null;
    target.mTvOrderCar = null;
    target.mIvOrderFour = null;
    target.mLlOrder = null;
    target.mLlMain = null;
    target.mTvWashMoney = null;
    target.mTvCall = null;
    target.ivMessage = null;
    target.tv_addressss = null;
  }
}
