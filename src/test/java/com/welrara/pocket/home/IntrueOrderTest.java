/*
 * Drives the order confirmation screen under Robolectric against the stub server. It covers
 * settling cart rows and the prices the server returns, the refusals without an address or a
 * voucher, uploading an offline transfer voucher, the two online payment answers, paying the
 * balance or the deposit of an existing order, copying the payee account, opening the agreement
 * and switching the address. The helpers reach the screen in one of two ways: by launching it with
 * the joined row ids, or by walking there from the main screen's cart tab. payOffline chooses a
 * voucher through the image picker and then submits. Each test logs in with its own phone number,
 * and the tests check the cart and order state kept by the stub server's static APIs.
 */
package com.welrara.pocket.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.support.design.widget.TabLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.my.AddressListActivity;
import com.welrara.pocket.membercenter.order.OrderDetailActivity;
import com.welrara.pocket.membercenter.order.PocketGoodsDetailsAcitivty;
import com.welrara.pocket.membercenter.order.OrderTestBase;
import com.xgr.easypay.EasyPay;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.CartApi;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Placing an order from the shop car and paying the deposit or the balance.
 */
public class IntrueOrderTest extends OrderTestBase {

    // 结算 of the shop car: the confirm screen with the ids of the chosen rows.
    private IntrueOrderActivity settle(CartApi.Row... rows) {
        // Joins the row ids with commas and no spaces, for example ids 5 and 7 give "5,7", and
        // passes them as the IDS extra.
        StringBuilder ids = new StringBuilder();
        for (CartApi.Row r : rows) ids.append(ids.length() == 0 ? "" : ",").append(r.id);
        IntrueOrderActivity order = launch(IntrueOrderActivity.class, new Intent().putExtra(IntrueOrderActivity.IDS, ids.toString()));
        // The button text shows that the layout is up, but the prices come later from the server.
        // Waiting for ¥ in the bottom bar keeps the callers' assertions off an empty total.
        waitForText(order, "确认支付");
        waitFor(() -> texts(order.findViewById(R.id.shop_cart_bottom_bar)).contains("¥"));
        return order;
    }

    // From the start: the shop car tab, select all, 结算.
    private IntrueOrderActivity settleFromShopCar(String lastGoods) {
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).select();
        // Waiting for the last goods added means every row is listed before select all, so
        // settling takes all of them.
        waitForText(main, lastGoods);
        click(main.findViewById(R.id.shop_car_checkall));
        click(main.findViewById(R.id.shop_car_pay));
        IntrueOrderActivity order = (IntrueOrderActivity) next(main);
        waitFor(() -> texts(order.findViewById(R.id.shop_cart_bottom_bar)).contains("¥"));
        return order;
    }

    // Offline transfer: pick one voucher through the picker, then 提交.
    private void payOffline(Activity order) throws IOException {
        // A small file is written under the activity's files directory before the picker is
        // launched, so the picker has an item to choose.
        File voucher = new File(order.getFilesDir(), "voucher.png");
        try (FileOutputStream out = new FileOutputStream(voucher)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // Offline transfer has to be chosen before the voucher grid is used.
        click(order.findViewById(R.id.rb4));
        GridView grid = order.findViewById(R.id.gridView);
        // The first cell is built straight from the adapter and clicked, which starts the picker
        // for a result. The started intent is then taken and launched by hand.
        click(grid.getAdapter().getView(0, null, grid));
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ISListActivity picker = launch(ISListActivity.class, pick);
        // The picker's list is reached by position, as the second child of the content view's
        // first child, so this line depends on the picker's layout.
        ListView list = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        shadowOf(list).performItemClick(0);
        // Hands the picker's result code and data back to the order screen as the answer to the
        // original request. This is how the chosen voucher reaches the order screen.
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // After one voucher is chosen, the grid's adapter reports two cells.
        assertEquals(2, grid.getAdapter().getCount());
        click(order.findViewById(R.id.tv_buy));
    }

    /**
     * Goods 101 at ¥0.95 × 1000 gives 950.00 and goods 102 at ¥1.45 × 2000 gives 2900.00, so the
     * total is 3850.00. The amount to pay, 1155.00, is 30% of that total.
     */
    @Test
    public void settleShowsBothGoodsWithTheServersDepositAndTotal() {
        User u = login("13790000001");
        address(u);
        cart(u, "101", 1000);
        cart(u, "102", 2000);
        IntrueOrderActivity order = settleFromShopCar("腻子粉纸塑方底阀口袋 25kg");
        String shown = texts(order.getWindow().getDecorView());
        // Each expected block joins one row's texts with newlines, so it also checks the order of
        // the fields.
        assertTrue(shown, shown.contains("水泥方底阀口袋 50kg\n白色\n50kg\n¥0.95\nX1000"));
        assertTrue(shown, shown.contains("腻子粉纸塑方底阀口袋 25kg\n白色\n50kg\n¥1.45\nX2000"));
        assertTrue(shown, shown.contains("共2件商品  合计：\n3850.00元"));
        assertTrue(shown, shown.contains("实付金额 ¥1155.00"));
    }

    /**
     * No address is created for this user, so paying is refused before any payment starts.
     */
    @Test
    public void payingWithoutAnAddressAsksForOne() {
        User u = login("13790000002");
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        click(order.findViewById(R.id.tv_buy));
        waitForToast("请选择地址！");
    }

    /**
     * With offline transfer chosen and no voucher, submit is refused and the one cart row is still
     * there, so no order was placed.
     */
    @Test
    public void offlineTransferWithoutAVoucherAsksForOne() {
        User u = login("13790000003");
        address(u);
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        click(order.findViewById(R.id.rb4));
        click(order.findViewById(R.id.tv_buy));
        waitForToast("请上传支付凭证");
        assertEquals(1, CartApi.rows(u).size());
    }

    /**
     * Only the two settled rows are ordered and row 103 stays in the cart. The listed order totals
     * 950.00 + 2900.00 = 3850.00 and waits to be accepted.
     */
    @Test
    public void offlineTransferUploadsTheVoucherAndTheOrderIsListed() throws IOException {
        User u = login("13790000004");
        address(u);
        CartApi.Row kept = cart(u, "103", 1000);
        IntrueOrderActivity order = settle(cart(u, "101", 1000), cart(u, "102", 2000));
        payOffline(order);
        waitForToast("上传成功");
        OrderDetailActivity list = loaded((OrderDetailActivity) next(order), 0);
        String shown = shown(list, 0);
        assertTrue(shown, shown.contains("待接单\n水泥方底阀口袋 50kg") && shown.contains("合计 ：¥3850.00"));
        assertEquals(1, CartApi.rows(u).size());
        assertEquals(kept.id, CartApi.rows(u).get(0).id);
    }

    /**
     * The default payment choice and rb1 each end in a failure toast. The two toasts differ in the
     * spacing around the colon, so each is matched exactly.
     */
    @Test
    public void alipayAndWechatPayReachTheBillingStandIn() {
        User u = login("13790000005");
        address(u);
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        click(order.findViewById(R.id.tv_buy));
        waitForToast("支付失败:支付服务在此不可用");
        click(order.findViewById(R.id.rb1));
        click(order.findViewById(R.id.tv_buy));
        waitForToast("支付失败 : 支付服务在此不可用");
        // The row is gone from the cart even though both payments failed.
        assertTrue(CartApi.rows(u).isEmpty());
    }

    @Test
    public void aPaidAlipayPaymentOpensTheOrders() {
        User u = login("13790000006");
        address(u);
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        // EasyPay's paid answer is static, so the finally block puts it back even when the toast
        // wait fails, and later tests see failing payments again.
        EasyPay.answerPaidForTest(true);
        try {
            click(order.findViewById(R.id.tv_buy));
            waitForToast("支付成功");
        } finally {
            EasyPay.answerPaidForTest(false);
        }
        // A paid order leads to the orders screen.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBalanceOfAnAcceptedOrderIsPaidWithItsFreight() throws IOException {
        User u = login("13790000007");
        String id = order(u, address(u), 3);
        // Opening the screen with FROME_ORDER pays the rest of an existing order instead of
        // settling cart rows.
        IntrueOrderActivity order = launch(IntrueOrderActivity.class, new Intent().putExtra(IntrueOrderActivity.FROME_ORDER, id));
        waitForText(order, "运费：50.00");
        String shown = texts(order.getWindow().getDecorView());
        // The amounts fit a 950.00 order: 950.00 less the 285.00 deposit (30%), plus 50.00
        // freight, gives 715.00.
        assertTrue(shown, shown.contains("已付定金\n¥285.00"));
        assertTrue(shown, shown.contains("实付金额 ¥715.0"));
        payOffline(order);
        waitForToast("上传成功");
        // Uploading the balance voucher moves the order's status to "4".
        assertEquals("4", detail(u, id).get("status").getAsString());
    }

    @Test
    public void anUnpaidOrdersPayButtonPaysItsDeposit() throws IOException {
        User u = login("13790000008");
        String id = order(u, address(u), 1);
        OrderDetailActivity orders = orders(2);
        // The tv_right button of the first row in list 2 opens the confirm screen for that order.
        click(row(list(orders, 2), 0, R.id.tv_right));
        IntrueOrderActivity order = (IntrueOrderActivity) next(orders);
        // Only the 285.00 deposit is asked, not the full price.
        waitForText(order, "实付金额 ¥285.00");
        payOffline(order);
        waitForToast("上传成功");
        // Paying the deposit leaves status "2", while the balance test ends at "4".
        assertEquals("2", detail(u, id).get("status").getAsString());
    }

    @Test
    public void thePayeeIsCopiedAndTheAgreementOpens() {
        User u = login("13790000009");
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        click(order.findViewById(R.id.rb4));
        // The payee account appears once offline transfer is chosen, and the copy button puts
        // exactly that text on the clipboard.
        waitForText(order, "6222 0000 0000 0000 000");
        click(order.findViewById(R.id.tv_copy_count));
        waitForToast("复制成功");
        ClipboardManager clip = (ClipboardManager) order.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("6222 0000 0000 0000 000", clip.getPrimaryClip().getItemAt(0).getText().toString());
        TextView agreement = order.findViewById(R.id.protocol_content);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // peek leaves the intent queued for getNextStartedActivity below.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent page = shadowOf(order).getNextStartedActivity();
        assertEquals("支付协议", page.getStringExtra(BaseUrlURLActivity.TITILE));
        // The page URL is the stub server's base URL followed by page/rule1.html.
        assertEquals(server.url() + "page/rule1.html", page.getStringExtra(BaseUrlURLActivity.MAIN_URL));
    }

    @Test
    public void anAddressPickedFromTheListIsTheOrdersAddress() {
        User u = login("13790000010");
        address(u);
        // Saves a second address with province, city and district ids, which the goods detail
        // later shows as names.
        post(u, "Api/Users/userAddressSave", "consignee", "李四", "mobile", "13987654321", "address", "南京路3号",
                "province_id", "110000", "city_id", "110100", "district_id", "110101");
        IntrueOrderActivity order = settle(cart(u, "101", 1000));
        // The address made by address(u) is preselected, not the one saved afterwards.
        assertTrue(texts(order.findViewById(R.id.rl_address)).contains("张三"));
        click(order.findViewById(R.id.rl_address));
        AddressListActivity addresses = (AddressListActivity) next(order);
        waitForText(addresses, "李四");
        // Row 1 is the second saved address, and choosing it carries it back to the order screen.
        click(row(addresses.findViewById(R.id.recyclerview), 1, R.id.rl_address));
        waitForText(order, "收货人：李四");
        click(order.findViewById(R.id.tv_buy));
        // Payment fails, but the order is still placed with the chosen address.
        waitForToast("支付失败:支付服务在此不可用");
        OrderDetailActivity orders = orders(2);
        // The first row of list 2 opens the goods detail of that order.
        click(row(list(orders, 2), 0));
        PocketGoodsDetailsAcitivty detail = (PocketGoodsDetailsAcitivty) next(orders);
        waitForText(detail, "李四");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("北京市 北京市 东城区 南京路3号"));
    }
}
