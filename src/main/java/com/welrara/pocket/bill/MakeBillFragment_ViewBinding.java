/*
 * Fills MakeBillFragment's five view fields (the list, the count and money texts, the next-step
 * text and the choose image) with views found by id under the given root. On unbind it nulls them
 * again. Each lookup throws, naming the field, if its id is missing or the view has a different
 * type, so the fragment_make_bill layout must contain all five ids.
 */
package com.welrara.pocket.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class MakeBillFragment_ViewBinding implements Unbinder {
  private MakeBillFragment target;

  @UiThread
  public MakeBillFragment_ViewBinding(MakeBillFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNextStep = Utils.findRequiredViewAsType(source, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeBillFragment target = this.target;
    // Unbinding works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the fragment holds no references to them after
    // unbind.
    target.recyclerview = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvNextStep = null;
    target.ivChoose = null;
  }
}
