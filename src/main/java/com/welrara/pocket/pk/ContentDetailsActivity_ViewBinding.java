/*
 * Connects the nine view fields of ContentDetailsActivity to their layout ids, and clears them
 * again in unbind. Each lookup requires the view to exist with the declared type, so a missing id
 * or a view of another type fails at bind time instead of leaving a null field.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class ContentDetailsActivity_ViewBinding implements Unbinder {
  private ContentDetailsActivity target;

  public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ContentDetailsActivity_ViewBinding(ContentDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.ivZan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.tvGoComment = Utils.findRequiredViewAsType(source, R.id.tv_go_comment, "field 'tvGoComment'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ContentDetailsActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field reads null, so activity code must not touch these views
    // afterwards.
    target.tvTitle = null;
    target.tvContent = null;
    target.ivImg = null;
    target.tvZan = null;
    target.ivZan = null;
    target.tvSee = null;
    target.ivSee = null;
    target.tvGoComment = null;
    target.recyclerview = null;
  }
}
