/*
 * Finds the four input fields and the submit view of CashOutActivity by id, stores them in the
 * activity's fields, and sets them back to null on unbind. The one-argument constructor searches
 * from the window's decor view.
 */
package com.welrara.pocket.membercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class CashOutActivity_ViewBinding implements Unbinder {
    private CashOutActivity target;

    public CashOutActivity_ViewBinding(CashOutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once if its id is missing from the layout or has the wrong view class.
     */
    public CashOutActivity_ViewBinding(CashOutActivity target, View source) {
        this.target = target;

        target.etCashOutValue = Utils.findRequiredViewAsType(source, R.id.et_cash_out_value, "field 'etCashOutValue'", EditText.class);
        target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
        target.etBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
        target.etDefaultNumber = Utils.findRequiredViewAsType(source, R.id.et_default_number, "field 'etDefaultNumber'", EditText.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        CashOutActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCashOutValue = null;
        target.etAccountName = null;
        target.etBankNumber = null;
        target.etDefaultNumber = null;
        target.tvAdd = null;
    }
}
