/*
 * Binds eight views from the activity's layout to its package-private fields by resource id.
 * unbind clears those fields again. It is used through ButterKnife.bind in the activity.
 */
package com.welrara.pocket.task;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class ShangMenMetrueActivity_ViewBinding implements Unbinder {
  private ShangMenMetrueActivity target;

  public ShangMenMetrueActivity_ViewBinding(ShangMenMetrueActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  public ShangMenMetrueActivity_ViewBinding(ShangMenMetrueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field description names the field in that error.
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_time_begin, "field 'tvTimeBegin'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.rlTimeBegin = Utils.findRequiredViewAsType(source, R.id.rl_time_begin, "field 'rlTimeBegin'", RelativeLayout.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tv_inture = Utils.findRequiredViewAsType(source, R.id.tv_inture, "field 'tv_inture'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.rlTimeEnd = Utils.findRequiredViewAsType(source, R.id.rl_time_end, "field 'rlTimeEnd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShangMenMetrueActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.etPrice = null;
    target.tvTimeBegin = null;
    target.iv1 = null;
    target.rlTimeBegin = null;
    target.tvTimeEnd = null;
    target.tv_inture = null;
    target.iv2 = null;
    target.rlTimeEnd = null;
  }
}
