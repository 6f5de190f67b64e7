/*
 * Looks up the activity's six bound views by id and assigns them to its fields, then nulls them on
 * unbind. The one-argument constructor searches the activity's whole window. unbind can succeed
 * only once.
 */
package com.welrara.pocket.jifen;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class UseMoneyJoinAcitivity_ViewBinding implements Unbinder {
  private UseMoneyJoinAcitivity target;

  public UseMoneyJoinAcitivity_ViewBinding(UseMoneyJoinAcitivity target) {
    // The decor view is the window's root, so every id in the activity layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public UseMoneyJoinAcitivity_ViewBinding(UseMoneyJoinAcitivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or has another type.
    target.tvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", ImageView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.rlJingpai = Utils.findRequiredViewAsType(source, R.id.rl_jingpai, "field 'rlJingpai'", RelativeLayout.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
  }

  @Override
  public void unbind() {
    UseMoneyJoinAcitivity target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSeeMore = null;
    target.tvChoose = null;
    target.tvJifen = null;
    target.recyclerview = null;
    target.rlJingpai = null;
    target.tvSupport = null;
  }
}
