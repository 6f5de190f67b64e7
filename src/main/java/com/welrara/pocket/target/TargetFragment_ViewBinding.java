/*
 * Fills each @BindView field of TargetFragment by finding the view with the matching id under the
 * given root view, and clears those fields in unbind. There is only a constructor that takes the
 * root, since a fragment has no window of its own, so the caller must pass the inflated layout.
 * Every lookup is required: a missing id or a different widget type fails construction with an
 * exception naming the field. unbind may be called only once.
 */
package com.welrara.pocket.target;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class TargetFragment_ViewBinding implements Unbinder {
    private TargetFragment target;

    /**
     * Stores the target first so that unbind can later null the fields of this same fragment
     * instance.
     */
    public TargetFragment_ViewBinding(TargetFragment target, View source) {
        this.target = target;

        // The 17 lookups are independent of each other, and each assigns straight into the
        // fragment's package-private field.
        target.tvManageDrive = Utils.findRequiredViewAsType(source, R.id.tv_manage_drive, "field 'tvManageDrive'", TextView.class);
        target.tvSaleKpi = Utils.findRequiredViewAsType(source, R.id.tv_sale_kpi, "field 'tvSaleKpi'", TextView.class);
        target.tvMenberKpi = Utils.findRequiredViewAsType(source, R.id.tv_menber_kpi, "field 'tvMenberKpi'", TextView.class);
        target.tvGoodsKpi = Utils.findRequiredViewAsType(source, R.id.tv_goods_kpi, "field 'tvGoodsKpi'", TextView.class);
        target.tvQuary = Utils.findRequiredViewAsType(source, R.id.tv_quary, "field 'tvQuary'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvDateBegin = Utils.findRequiredViewAsType(source, R.id.tv_date_begin, "field 'tvDateBegin'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.tvDataChoose = Utils.findRequiredViewAsType(source, R.id.tv_data_choose, "field 'tvDataChoose'", TextView.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        // The rg1 field is filled from R.id.radio_group, so renaming that id in the layout breaks
        // this lookup and not the one for rg2.
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'rg1'", RadioGroup.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    public void unbind() {
        TargetFragment target = this.target;
        // A null target means the bindings were already cleared, and a repeated call throws rather
        // than being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields is what makes a second unbind fail at the
        // check above.
        this.target = null;

        // Nulling every field releases the fragment's hold on its views. Any later access, such as
        // onCheckedChanged comparing against rg1 or rg2, then sees null.
        target.tvManageDrive = null;
        target.tvSaleKpi = null;
        target.tvMenberKpi = null;
        target.tvGoodsKpi = null;
        target.tvQuary = null;
        target.tvTip = null;
        target.tvDateBegin = null;
        target.tvDateEnd = null;
        target.tvDataChoose = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rg1 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.rg2 = null;
        target.recyclerview = null;
    }
}
