/*
 * Finds the six statistic text views of DataCenterActivity by id, stores them in its fields, and
 * clears them on unbind. They form three pairs (day, month and last month), each holding an order
 * count and a money total. The one-argument constructor searches from the window's decor view, so
 * it needs the content view already set.
 */
package com.welrara.pocket.membercenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class DataCenterActivity_ViewBinding implements Unbinder {
    private DataCenterActivity target;

    public DataCenterActivity_ViewBinding(DataCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view that is not a TextView makes the lookup fail, and the quoted field
     * name appears in that failure message.
     */
    public DataCenterActivity_ViewBinding(DataCenterActivity target, View source) {
        this.target = target;

        target.tvDayOrder = Utils.findRequiredViewAsType(source, R.id.tv_day_order, "field 'tvDayOrder'", TextView.class);
        target.tvMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_month_order, "field 'tvMonthOrder'", TextView.class);
        target.tvLastOrder = Utils.findRequiredViewAsType(source, R.id.tv_last_order, "field 'tvLastOrder'", TextView.class);
        target.tvDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tvDayMoney'", TextView.class);
        target.tvMonthMoney = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tvMonthMoney'", TextView.class);
        target.tvLastMoney = Utils.findRequiredViewAsType(source, R.id.tv_last_money, "field 'tvLastMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        DataCenterActivity target = this.target;
        // After the first unbind, target is null, so any later call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDayOrder = null;
        target.tvMonthOrder = null;
        target.tvLastOrder = null;
        target.tvDayMoney = null;
        target.tvMonthMoney = null;
        target.tvLastMoney = null;
    }
}
