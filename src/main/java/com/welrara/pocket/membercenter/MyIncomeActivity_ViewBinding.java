/*
 * Copies the income screen's back button, four text links, price text and record list from the
 * activity's layout into its fields. The one-argument constructor searches the activity window's
 * decor view, while the two-argument form accepts any root view. Each required lookup throws at
 * bind time if its id is missing or has the wrong view class. unbind clears all seven fields, and
 * it can run only once per binding because it throws after the target has been cleared.
 */
package com.welrara.pocket.membercenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrara.pocket.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so if a lookup fails, the ones bound before it stay set.
   */
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    target.mBackButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'mBackButton'", ImageView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
    target.mIncomeRule = Utils.findRequiredViewAsType(source, R.id.income_rule, "field 'mIncomeRule'", TextView.class);
    target.mCashOut = Utils.findRequiredViewAsType(source, R.id.cash_out, "field 'mCashOut'", TextView.class);
    target.mCustomer = Utils.findRequiredViewAsType(source, R.id.long_term_customer, "field 'mCustomer'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.single_recommend, "field 'recommend'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy allows this.target to be nulled first while the activity's fields are still
    // reachable for clearing.
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackButton = null;
    target.mPrice = null;
    target.mIncomeRule = null;
    target.mCashOut = null;
    target.mCustomer = null;
    target.recommend = null;
    target.recyclerview = null;
  }
}
