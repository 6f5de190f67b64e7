/*
 * Finds each view of AddDistributionActivity by id, stores it in the matching activity field, and
 * clears those fields on unbind. The one-argument constructor searches from the window's decor
 * view, so it can run only after the activity's content view is set. The two-argument constructor
 * accepts any root view that contains these ids.
 */
package com.welrara.pocket.membercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class AddDistributionActivity_ViewBinding implements Unbinder {
    private AddDistributionActivity target;

    public AddDistributionActivity_ViewBinding(AddDistributionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails if an id is absent from the searched view tree or the view is
     * not of the given class. The quoted field name is used in that failure message.
     */
    public AddDistributionActivity_ViewBinding(AddDistributionActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
        // The etCompanyName field is bound to the id company_name, not to an et_ id like the other
        // edit fields.
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'etCompanyName'", EditText.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        AddDistributionActivity target = this.target;
        // unbind can run only once: the first call sets target to null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvPhone = null;
        target.etPhone = null;
        target.tvPlace = null;
        target.tvType = null;
        target.tvAddressDetail = null;
        target.etCompanyName = null;
        target.tvAdd = null;
    }
}
