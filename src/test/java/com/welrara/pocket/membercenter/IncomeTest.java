/*
 * Checks referral income against the stub server: the income total and its items, withdrawing part
 * of it, the withdrawal form's checks, adding a customer and the commission their first paid order
 * earns, and the long-term customer list with its detail screen. The earner helper builds income
 * by creating an invited customer whose order is marked paid. The tests then open screens either
 * directly or through the member centre. Results are read from the recycler views' joined texts
 * after waiting for a known amount to appear.
 */
package com.welrara.pocket.membercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;

import org.junit.Test;

import stubserver.DistributionApi;
import stubserver.User;
import stubserver.UsersApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Referral income, withdrawal and customers against the stub server.
 */
public class IncomeTest extends AppTestBase {

    // 我的 tab of the main screen, then the member centre row at position (2 我的收益, 3 我的地址).
    private Activity fromMemberCentre(int position) {
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        // Runs pending main-looper work so the tab's fragment has built its view before it is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        // Clicks the row in each member centre fragment found, and returns the screen that starts
        // with next(main).
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCenterFragment) {
                click(((BaseItemLayout) f.getView().findViewById(R.id.layout_mine)).getViewList().get(position));
            }
        }
        return next(main);
    }

    // A user whose invited customer has paid an order of 10000 (commission 300.00 at the seed's 3%).
    private void earner(String phone, String customerPhone) {
        User user = login(phone);
        // The customer is a new account, separate from the logged-in user.
        User customer = UsersApi.create(customerPhone, "123456");
        customer.nickname = "王老板";
        customer.inviterId = user.id; // gave the user's invite code
        // The order id is T followed by the customer's phone, so each earner's order gets its own
        // id.
        DistributionApi.orderPaid(customer, "T" + customerPhone, 10000);
    }

    /**
     * Opens the withdrawal form from the income screen, fills in the amount, account name, bank
     * number and phone, and submits. It returns without waiting for the answer.
     */
    private CashOutActivity cashOut(Activity income, String amount, String name, String bank, String phone) {
        click(income.findViewById(R.id.cash_out));
        CashOutActivity cash = (CashOutActivity) next(income);
        ((EditText) cash.findViewById(R.id.et_cash_out_value)).setText(amount);
        ((EditText) cash.findViewById(R.id.et_account_name)).setText(name);
        ((EditText) cash.findViewById(R.id.et_bank_number)).setText(bank);
        ((EditText) cash.findViewById(R.id.et_default_number)).setText(phone);
        click(cash.findViewById(R.id.tv_add));
        return cash;
    }

    @Test
    public void myIncomeShowsTheTotalAndItsItems() {
        // The seed's orders of 5000, 3000 and 2000 at 3% give 150.00, 90.00 and 60.00, which add
        // up to the 300.00 total. The list shows the 60.00 item first and the 150.00 item last.
        login("13800000001"); // the seed's account: orders of 5000, 3000 and 2000
        MyIncomeActivity income = (MyIncomeActivity) fromMemberCentre(2);
        waitForText(income, "300.00");
        assertEquals("2026-11-03 14:05:00\n+60.00\n2026-10-20 16:45:00\n+90.00\n2026-10-12 09:30:00\n+150.00\n",
                texts(income.recyclerview));
    }

    @Test
    public void withdrawMovesToSuccessAndLowersTheTotal() {
        // Withdrawing 100 of the 300.00 leaves 200.00, and the list gains a -100.00 item.
        earner("13713000001", "13713000101");
        MyIncomeActivity income = launch(MyIncomeActivity.class, new Intent());
        waitForText(income, "300.00");
        CashOutActivity cash = cashOut(income, "100", "张三", "6222000011112222", "13912345678");
        // On success the form closes and the success screen follows.
        waitFor(() -> cash.isFinishing());
        assertTrue(next(cash) instanceof CashOutSuccessActivity);
        // A fresh income screen is launched so that the total is read from the server again.
        MyIncomeActivity again = launch(MyIncomeActivity.class, new Intent());
        waitForText(again, "200.00");
        assertTrue(texts(again.recyclerview).contains("-100.00"));
    }

    @Test
    public void withdrawWithAFieldEmptyOrOverTheIncomeIsRefused() {
        // Completeness is checked before the amount. With the bank number empty, the form reports
        // missing fields first. Once the number is filled in, 300.01 is refused because it is over
        // the 300.00 earned.
        earner("13713000002", "13713000102");
        MyIncomeActivity income = launch(MyIncomeActivity.class, new Intent());
        waitForText(income, "300.00");
        CashOutActivity cash = cashOut(income, "300.01", "张三", "", "13912345678");
        waitForToast("请输入完整信息");
        ((EditText) cash.findViewById(R.id.et_bank_number)).setText("6222000011112222");
        click(cash.findViewById(R.id.tv_add));
        waitForToast("提现金额不能大于可提现收益");
        // After both refusals the form stays open.
        assertTrue(!cash.isFinishing());
    }

    @Test
    public void addCustomerAddsARowToSingleRecommend() {
        login("13713000003");
        SingleRecommendActivity single = launch(SingleRecommendActivity.class, new Intent());
        click(single.findViewById(R.id.add_distribution));
        AddDistributionActivity add = (AddDistributionActivity) next(single);
        // An empty form is refused.
        click(add.findViewById(R.id.tv_add));
        waitForToast("请输入完整信息");
        click(add.findViewById(R.id.tv_type));
        // The type picker's 确定 button is found by its text and accepts the preselected first type.
        click(findText(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("普通方底阀口袋", add.tvType.getText().toString());
        ((EditText) add.findViewById(R.id.et_name)).setText("李经理");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13713000103");
        click(add.findViewById(R.id.tv_add));
        waitForToast("提交成功");
        assertTrue(add.isFinishing());
        // Relaunched so the customer list is read again.
        SingleRecommendActivity again = launch(SingleRecommendActivity.class, new Intent());
        waitForText(again, "李经理");
        // the customer's first paid order earns once; a second one does not
        User customer = UsersApi.create("13713000103", "123456");
        // The first order earns 2000 × 3% = 60.00 and the 5000 order earns nothing, so the row
        // shows 2000.00 and 60.00 rather than the sum.
        DistributionApi.orderPaid(customer, "A1", 2000);
        DistributionApi.orderPaid(customer, "A2", 5000);
        SingleRecommendActivity paid = launch(SingleRecommendActivity.class, new Intent());
        waitForText(paid, "佣金：60.00");
        assertEquals("李经理\n订单金额：2000.00\n佣金：60.00\n", texts(paid.recyclerview));
    }

    @Test
    public void longTermListsCustomersAndARowShowsTheirOrders() {
        earner("13713000004", "13713000104");
        LongTermCustomerActivity longTerm = launch(LongTermCustomerActivity.class, new Intent());
        waitForText(longTerm, "王老板");
        assertEquals("王老板\n订单金额：10000.00\n佣金：300.00\n", texts(longTerm.recyclerview));
        // The recycler view is measured and laid out at 1080×1920 by hand. Without this it has no
        // child views and getChildAt(0) returns null.
        longTerm.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        longTerm.recyclerview.layout(0, 0, 1080, 1920);
        click(longTerm.recyclerview.getChildAt(0));
        DetailLongListActivity detail = (DetailLongListActivity) next(longTerm);
        waitForText(detail, "佣金：300.00");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("王老板"));
    }

    /**
     * Searches depth first, in child order, for the first TextView whose text equals text, and
     * returns null when none does. contentEquals compares against any CharSequence, so styled text
     * matches as well.
     */
    private static View findText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
