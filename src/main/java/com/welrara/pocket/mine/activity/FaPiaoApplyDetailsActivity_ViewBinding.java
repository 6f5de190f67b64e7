/*
 * Finds the eight views of FaPiaoApplyDetailsActivity by resource id and writes them into its
 * package-private fields, then sets every one back to null on unbind. Binding happens entirely in
 * the constructor, so the fields are usable as soon as it returns.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class FaPiaoApplyDetailsActivity_ViewBinding implements Unbinder {
  private FaPiaoApplyDetailsActivity target;

  public FaPiaoApplyDetailsActivity_ViewBinding(FaPiaoApplyDetailsActivity target) {
    // The decor view spans the whole window, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoApplyDetailsActivity_ViewBinding(FaPiaoApplyDetailsActivity target, View source) {
    this.target = target;

      // Each lookup fails at once if the id is missing or the view has another class, naming the
      // field in the error.
      target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
      target.tvFpType = Utils.findRequiredViewAsType(source, R.id.tv_fp_type, "field 'tvFpType'", TextView.class);
      target.etShuihao = Utils.findRequiredViewAsType(source, R.id.et_shuihao, "field 'etShuihao'", EditText.class);
      target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
      target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
      target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'etColor'", EditText.class);
      target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.tvIntrue = Utils.findRequiredViewAsType(source, R.id.tv_intrue, "field 'tvIntrue'", TextView.class);
  }

  @Override
  public void unbind() {
    FaPiaoApplyDetailsActivity target = this.target;
    // Since target is nulled before the fields are cleared, a second unbind call throws here
    // instead of repeating the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

      target.ivNext = null;
      target.tvFpType = null;
      target.etShuihao = null;
      target.etCompanyName = null;
      target.etAddress = null;
      target.etColor = null;
      target.etPhone = null;
      target.tvIntrue = null;
  }
}
