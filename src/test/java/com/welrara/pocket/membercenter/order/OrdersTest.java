/*
 * Runs the order screens against the stub server. Each test logs in with a number no other test
 * here uses, builds orders at the status it needs, opens 我的订单 on a tab and taps a row or its
 * buttons. Results are checked three ways: the toast, the status read back through orderDetail,
 * and the screen opened next. The tab arrays in the first test fix the tab for each status: 2 for
 * an unpaid order, 1 for a paid one, 3 for a shipped one, 5 for a received one, and 0 for all.
 * Refund requests are listed on tab 6. The status values read back are "2", "6", "7", "8" and "9",
 * each set by one action.
 */
package com.welrara.pocket.membercenter.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.common.widget.StarBarView;

import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;
import com.welrara.pocket.activity.MyJuadgeListActivity;
import com.welrara.pocket.activity.PingJiaActivity;
import com.welrara.pocket.activity.WuliuDelActivity;
import com.welrara.pocket.membercenter.JifenDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders by status, and the actions on them.
 */
public class OrdersTest extends OrderTestBase {

    @Test
    public void eachTabListsJustItsOrders() {
        User u = login("13791000001");
        String a = address(u);
        // Orders are built at statuses 1, 2, 5 and 6 only, one for each tab tested below.
        String unpaid = sn(u, order(u, a, 1)), waiting = sn(u, order(u, a, 2)),
                shipped = sn(u, order(u, a, 5)), received = sn(u, order(u, a, 6));
        // Index i pairs a tab with its order and its label. For example, tab 2 must show the
        // status-1 order and 待付款.
        int[] tabs = {2, 1, 3, 5};
        String[] sns = {unpaid, waiting, shipped, received};
        String[] statuses = {"待付款", "待接单", "待收货", "待评价"};
        for (int i = 0; i < tabs.length; i++) {
            String shown = shown(orders(tabs[i]), tabs[i]);
            for (int j = 0; j < sns.length; j++) {
                // Expecting contains to equal i == j checks both sides: the tab's own order is
                // listed and the other three are not.
                assertEquals(shown, i == j, shown.contains("订单编号：" + sns[j]));
            }
            assertTrue(shown, shown.contains(statuses[i]));
        }
        // The all tab must list every one of the four orders.
        String all = shown(orders(0), 0);
        for (String sn : sns) assertTrue(all, all.contains(sn));
    }

    @Test
    public void aTurnedScreenKeepsEachTabsOrders() {
        User u = login("13791000011");
        String a = address(u);
        String unpaid = sn(u, order(u, a, 1)), waiting = sn(u, order(u, a, 2));
        // Built through a controller, not launch, so recreate() can replay the activity the way a
        // configuration change does.
        ActivityController<OrderDetailActivity> c = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra(OrderDetailActivity.POSITION, 1)).setup();
        loaded(c.get(), 1);
        // After recreation, tab 1 must load again and still hold only the paid order.
        String shown = shown(loaded(c.recreate().get(), 1), 1);
        assertTrue(shown, shown.contains(waiting) && !shown.contains(unpaid));
    }

    private Activity started(Activity from) {
        // Waits until a start is queued before next reads it. This is for starts that happen only
        // after a server answer.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    private static String status(User u, String id) {
        return detail(u, id).get("status").getAsString();
    }

    @Test
    public void cancelMovesAnUnpaidOrderToCancelled() {
        User u = login("13791000002");
        String id = order(u, address(u), 1);
        OrderDetailActivity orders = orders(2);
        // On the unpaid tab, the left button of a row cancels it. After the confirm, the order's
        // label becomes 已取消 and the row leaves the tab.
        click(row(list(orders, 2), 0, R.id.tv_left));
        confirmDialog("您确定要取消订单嘛");
        waitForToast("取消成功");
        assertEquals("已取消", detail(u, id).get("order_status").getAsString());
        waitFor(() -> list(orders, 2).getAdapter().getItemCount() == 0);
    }

    @Test
    public void cancellingAPaidOrderWithAReasonAsksForARefund() {
        User u = login("13791000003");
        String id = order(u, address(u), 2);
        OrderDetailActivity orders = orders(1);
        // For a paid order, the right button opens the cancel-with-reason screen instead of
        // cancelling at once.
        click(row(list(orders, 1), 0, R.id.tv_right));
        CancleOrderWithReasonAcitivity cancel = (CancleOrderWithReasonAcitivity) started(orders);
        click(cancel.findViewById(R.id.rl_reason));
        Dialog reasons = latestDialog();
        // rb2 is the reason that the refund screen later shows as 协商一致退款.
        click(reasons.findViewById(R.id.rb2));
        click(reasons.findViewById(R.id.tv_intrue));
        // opened again, the list shows the reason chosen
        click(cancel.findViewById(R.id.rl_reason));
        assertTrue(((RadioButton) latestDialog().findViewById(R.id.rb2)).isChecked());
        click(latestDialog().findViewById(R.id.tv_intrue));
        click(cancel.findViewById(R.id.tv_intrue));
        confirmDialog("您确定要取消订单嘛");
        waitForToast("提交成功");
        // Asking for a refund puts the order at status "7" and onto the refund tab 6.
        assertEquals("7", status(u, id));
        OrderDetailActivity refunds = orders(6);
        click(row(list(refunds, 6), 0, R.id.tv_right));
        TuiKuanDelAcitivty refund = (TuiKuanDelAcitivty) next(refunds);
        waitForText(refund, "退款原因：协商一致退款");
        // 285.00 is the deposit paid on the 1000 × 0.95 = 950.00 of goods, the same figure the
        // detail screen shows as 待付定金.
        assertTrue(texts(refund.getWindow().getDecorView()).contains("退款金额：285.00"));
    }

    @Test
    public void withdrawingARefundPutsTheOrderBack() {
        User u = login("13791000004");
        String id = order(u, address(u), 2);
        // The refund is asked for through the API, so this test covers only the withdrawal, which
        // puts the order back at status "2".
        post(u, "Api/Order/orderRefund", "order_id", id, "reason", "无人接单");
        OrderDetailActivity refunds = orders(6);
        click(row(list(refunds, 6), 0, R.id.tv_right));
        TuiKuanDelAcitivty refund = (TuiKuanDelAcitivty) next(refunds);
        waitForText(refund, "退款原因：无人接单");
        click(refund.findViewById(R.id.tv_chexiao));
        waitForToast("撤销成功");
        assertEquals("2", status(u, id));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderOn() {
        User u = login("13791000005");
        String id = order(u, address(u), 5);
        OrderDetailActivity orders = orders(3);
        // On the shipped tab, the right button confirms receipt, which moves the order to status
        // "6".
        click(row(list(orders, 3), 0, R.id.tv_right));
        confirmDialog("订单已完成，确认收货？");
        waitForToast("操作成功");
        assertEquals("6", status(u, id));
        // 950.00 of goods and 50.00 freight paid: as many points, named by the order
        JifenDetailsActivity points = launch(JifenDetailsActivity.class, new Intent());
        waitForText(points, "订单" + sn(u, id) + "完成");
        // 950.00 + 50.00 = 1000.00 comes in as a single credit. The total is also 1000.00 because
        // this user had no points before.
        assertTrue(texts(points.getWindow().getDecorView()).contains("+1000.00"));
        assertEquals("1000.00", ((TextView) points.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void logisticsShowTheShipping() {
        User u = login("13791000006");
        order(u, address(u), 5);
        OrderDetailActivity orders = orders(3);
        // The left button of a shipped row opens logistics. The carrier, driver and phone asserted
        // below are those that order() passed to ship.
        click(row(list(orders, 3), 0, R.id.tv_left));
        WuliuDelActivity wuliu = (WuliuDelActivity) next(orders);
        waitForText(wuliu, "承运物流：顺达物流");
        String shown = texts(wuliu.getWindow().getDecorView());
        assertTrue(shown, shown.contains("运输中") && shown.contains("已发货\n商家已发货，由顺达物流承运\n王师傅  13800000001"));
    }

    @Test
    public void aReviewIsListedInMyReviewsAndTheGoodsReviews() {
        User u = login("13791000007");
        String id = order(u, address(u), 6);
        OrderDetailActivity orders = orders(5);
        click(row(list(orders, 5), 0, R.id.tv_right));
        PingJiaActivity review = (PingJiaActivity) next(orders);
        // The star at index 3 is tapped, and the review list later shows a rating of 4: positions
        // count from 0.
        click(row(review.findViewById(R.id.rv_yongshi), 3, R.id.iv_pic));
        ((EditText) review.findViewById(R.id.et_content)).setText("袋子结实，发货快");
        click(review.findViewById(R.id.tv_commit));
        waitForToast("评价成功");
        // Submitting the review moves the order from "6" to "9".
        assertEquals("9", status(u, id));

        MyJuadgeListActivity mine = launch(MyJuadgeListActivity.class, new Intent());
        waitForText(mine, "袋子结实，发货快");
        RecyclerView reviews = mine.findViewById(R.id.recyclerview);
        assertEquals(4f, ((StarBarView) row(reviews, 0, R.id.yongshi_starbar)).getStarRating(), 0);
        assertTrue(texts(reviews).contains("产品名称：水泥方底阀口袋 50kg"));

        // The goods screen for 101 shows the same review on page 3 of its pager.
        GoodsDelActivity goods = launch(GoodsDelActivity.class, new Intent().putExtra(GoodsDelActivity.TUIJIAN_GOODS, "101"));
        ((ViewPager) goods.findViewById(R.id.view_pager)).setCurrentItem(3);
        waitForText(goods, "袋子结实，发货快");
    }

    @Test
    public void deleteRemovesACancelledOrder() {
        User u = login("13791000008");
        String id = order(u, address(u), 1);
        // Cancelled through the API, so only the all tab's delete button is driven through the
        // screen.
        post(u, "Api/Order/cancelOrder", "order_id", id);
        OrderDetailActivity orders = orders(0);
        click(row(list(orders, 0), 0, R.id.tv_left));
        waitForToast("删除成功");
        waitFor(() -> list(orders, 0).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anAcceptedOrderShowsWhenTheSellerTookIt() {
        User u = login("13791000010");
        // Status 3 means the shop has accepted the order, so the detail screen must show when that
        // happened.
        order(u, address(u), 3);
        OrderDetailActivity orders = orders(2);
        click(row(list(orders, 2), 0));
        PocketGoodsDetailsAcitivty detail = (PocketGoodsDetailsAcitivty) next(orders);
        waitForText(detail, "卖家接单时间：");
    }

    @Test
    public void aRowOpensTheOrderWithItsActions() {
        User u = login("13791000009");
        String id = order(u, address(u), 1);
        OrderDetailActivity orders = orders(2);
        // Tapping the row's root view, rather than a button, opens the order detail.
        click(row(list(orders, 2), 0));
        PocketGoodsDetailsAcitivty detail = (PocketGoodsDetailsAcitivty) next(orders);
        waitForText(detail, "订单编号:" + sn(u, id));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("待付定金：\n¥285.00") && shown.contains("产品名称:水泥方底阀口袋 50kg"));
        // On an unpaid order the detail screen's left button cancels without a confirm dialog and
        // sets status "8".
        click(detail.tvLeft);
        waitForToast("取消成功");
        assertEquals("8", status(u, id));
    }
}
