/*
 * Binds the activity's four layout views into its package-private fields and clears them again on
 * unbind.
 */
package com.welrara.pocket.toutiao;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class AticleActivity_ViewBinding implements Unbinder {
  private AticleActivity target;

  public AticleActivity_ViewBinding(AticleActivity target) {
    // With no root given, lookups run against the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AticleActivity_ViewBinding(AticleActivity target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDashang = Utils.findRequiredViewAsType(source, R.id.tv_dashang, "field 'tvDashang'", TextView.class);
  }

  @Override
  public void unbind() {
    AticleActivity target = this.target;
    // A second unbind finds target already null and throws, because the first call nulls it before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvDashang = null;
  }
}
