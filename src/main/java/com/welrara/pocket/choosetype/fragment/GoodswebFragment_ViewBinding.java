/*
 * Looks up fourteen views of a GoodswebFragment inside a given root view by resource id and stores
 * each in the matching fragment field. unbind clears all of them again. The constructor must run
 * after the layout holding these ids is inflated. unbind may be called only once per binding,
 * because the first call drops the stored target.
 */
package com.welrara.pocket.choosetype.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.view.ScrollWebView;

public class GoodswebFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it is set to null there, which is how a repeated
   * unbind is detected.
   */
  private GoodswebFragment target;

  /**
   * Each lookup is required: if an id is missing from source or the view has another type, Utils
   * throws, and the quoted text names the field in that error. The layout must therefore contain
   * all fourteen ids with matching view types.
   */
  public GoodswebFragment_ViewBinding(GoodswebFragment target, View source) {
    this.target = target;

    target.llParam = Utils.findRequiredViewAsType(source, R.id.ll_param, "field 'llParam'", LinearLayout.class);
    target.webview_tuwen = Utils.findRequiredViewAsType(source, R.id.webview_tuwen, "field 'webview_tuwen'", ScrollWebView.class);
    target.webview_xuzhi = Utils.findRequiredViewAsType(source, R.id.webview_xuzhi, "field 'webview_xuzhi'", ScrollWebView.class);
    target.recyclerviewPingjia = Utils.findRequiredViewAsType(source, R.id.recyclerview_pingjia, "field 'recyclerviewPingjia'", XRecyclerView.class);
    target.recyclerview_can = Utils.findRequiredViewAsType(source, R.id.recyclerview_can, "field 'recyclerview_can'", XRecyclerView.class);
    target.ll_tuwen = Utils.findRequiredViewAsType(source, R.id.ll_tuwen, "field 'll_tuwen'", LinearLayout.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_certer = Utils.findRequiredViewAsType(source, R.id.ll_certer, "field 'll_certer'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.ll_xuzhi = Utils.findRequiredViewAsType(source, R.id.ll_xuzhi, "field 'll_xuzhi'", LinearLayout.class);
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    target.tv_chang = Utils.findRequiredViewAsType(source, R.id.tv_chang, "field 'tv_chang'", TextView.class);
    target.tv_kuan = Utils.findRequiredViewAsType(source, R.id.tv_kuan, "field 'tv_kuan'", TextView.class);
    target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodswebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a second unbind fails at the check above
    // instead of running again.
    this.target = null;

    // Drops the fragment's references to the views, so they are not kept reachable through these
    // fields after unbinding.
    target.llParam = null;
    target.webview_tuwen = null;
    target.webview_xuzhi = null;
    target.recyclerviewPingjia = null;
    target.recyclerview_can = null;
    target.ll_tuwen = null;
    target.ll_left = null;
    target.ll_certer = null;
    target.ll_right = null;
    target.ll_xuzhi = null;
    target.tvModify = null;
    target.tv_chang = null;
    target.tv_kuan = null;
    target.tv_gao = null;
  }
}
