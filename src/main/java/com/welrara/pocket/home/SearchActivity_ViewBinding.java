/*
 * Connects SearchActivity's six view fields to the views with matching ids in its layout, and
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view. Each lookup fails with an error naming the field if the id is missing or the view
 * has a different type. unbind may run only once: it nulls the target first, so a second call
 * throws IllegalStateException.
 */
package com.welrara.pocket.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.flow.TagFlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.flowRecent = Utils.findRequiredViewAsType(source, R.id.flow_recent, "field 'flowRecent'", TagFlowLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields is what makes a second unbind fail
    // fast.
    this.target = null;

    target.etSearch = null;
    target.tvCancel = null;
    target.flowRecent = null;
    target.ivSearch = null;
    target.ll_search = null;
    target.recyclerView = null;
  }
}
