package com.welrara.pocket.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

/**
 * Looks up the four IdChooseAcitvity views by layout id, writes them into its package-private
 * fields, and nulls them again in unbind. The one-argument constructor searches from the window's
 * decor view. findRequiredViewAsType throws when a view is missing or of the wrong type, so the
 * layout ids must stay in step.
 */
public class IdChooseAcitvity_ViewBinding implements Unbinder {
  private IdChooseAcitvity target;

  public IdChooseAcitvity_ViewBinding(IdChooseAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdChooseAcitvity_ViewBinding(IdChooseAcitvity target, View source) {
    this.target = target;

    target.oldImg = Utils.findRequiredViewAsType(source, R.id.img_old, "field 'oldImg'", ImageView.class);
    target.newImg = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'newImg'", ImageView.class);
    target.oldTv = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'oldTv'", TextView.class);
    target.newTv = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'newTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IdChooseAcitvity target = this.target;
    // unbind works once; a second call throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldImg = null;
    target.newImg = null;
    target.oldTv = null;
    target.newTv = null;
  }
}
