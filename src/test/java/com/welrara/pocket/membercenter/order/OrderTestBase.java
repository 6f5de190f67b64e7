/*
 * Builds orders for the order-screen tests by calling the stub server over HTTP as the app would,
 * and calls OrderApi for the steps the payment service and the shop take. It also opens 我的订单 on a
 * tab and reads what its list shows. post is the single HTTP path. It sends u's token plus form
 * pairs, and any answer code other than "000000" fails the test at the step that went wrong. order
 * builds on address and cart: a cart row becomes an order and its deposit is submitted. Each
 * higher status adds one more step, so a status includes every step below it. The screen helpers
 * find a tab's OrderFragment by its position field and lay out its RecyclerView so rows exist to
 * read.
 */
package com.welrara.pocket.membercenter.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import stubserver.CartApi;
import stubserver.OrderApi;
import stubserver.User;

/**
 * Orders set up through the stub server's own paths (and the shop's moves on OrderApi), for the
 * order screens' tests.
 */
public abstract class OrderTestBase extends AppTestBase {

    /** Posts a form to the server as u; the answer's Data. An error answer fails the test. */
    protected static JsonElement post(User u, String path, String... kv) {
        // kv holds alternating keys and values, so it needs an even count: with an odd count, kv[i
        // + 1] runs past the end on the last key.
        try {
            StringBuilder body = new StringBuilder("token=" + u.token);
            for (int i = 0; i < kv.length; i += 2) {
                // Only values are URL-encoded. Keys go in raw, so they must be plain form names,
                // as every caller here passes.
                body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            // Asking for output turns the connection into a POST that carries the form body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException on an HTTP error status, and the catch below turns
            // that into a test failure.
            JsonObject answer = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any code other than "000000" fails with the server's own Msg and the path, so a
            // setup step that the server rejects names itself.
            if (!"000000".equals(answer.get("Code").getAsString())) {
                throw new AssertionError(path + ": " + answer.get("Msg").getAsString());
            }
            // Data is whatever shape the path answers: an object for buyGoods and orderDetail, an
            // array for userAddress. Each caller picks the accessor.
            return answer.get("Data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new address (北京市北京市东城区 长安街1号) of u; its id. */
    protected static String address(User u) {
        post(u, "Api/Users/userAddressSave", "consignee", "张三", "mobile", "13912345678", "address", "长安街1号",
                "province_id", "110000", "city_id", "110100", "district_id", "110101");
        // The save's answer is not used. The new id is taken from the last entry of the list, so
        // this relies on the server listing addresses in the order they were added.
        JsonArray list = post(u, "Api/Users/userAddress").getAsJsonArray();
        return list.get(list.size() - 1).getAsJsonObject().get("id").getAsString();
    }

    /** Recommended goods (101 at 0.95, 102 at 1.45 ...) in u's cart. */
    protected static CartApi.Row cart(User u, String goodsId, int num) {
        Map<String, String> p = new HashMap<>();
        // Every cart row gets the same fixed options (type 3, 白色, 50kg), so only the goods id and
        // the count vary between callers.
        p.put("goods_type", "3");
        p.put("goods_id", goodsId);
        p.put("goods_num", String.valueOf(num));
        p.put("color_name", "白色");
        p.put("packing_weight", "50kg");
        return CartApi.add(u, p);
    }

    /**
     * An order of 1000 of goods 101 brought to status (1 deposit due ... 6 received) as the app,
     * the payment service and the shop would; its id.
     */
    protected static String order(User u, String addressId, int status) {
        // At 0.95 each, 1000 of goods 101 come to 950.00. The tests later see this as the 285.00
        // deposit and the 950.00 of goods.
        String cartId = cart(u, "101", 1000).id;
        // buyGoods turns the cart row into an order, and its order_id is the key that every later
        // step and detail call uses.
        String id = post(u, "Api/Shoppingcart/buyGoods", "cart_ids", cartId).getAsJsonObject().get("order_id").getAsString();
        // The deposit is submitted at every status. Status 1 stops here, before the payment
        // service confirms it with OrderApi.paid.
        post(u, "Api/Order/payDepositOrder", "order_id", id, "user_address_id", addressId, "deposit_pay_type", "2");
        // Each check is >=, so the steps build up. For example, status 4 runs paid, accept(id,
        // 50), orderPay and then paid again.
        if (status >= 2) OrderApi.paid(id);
        // The 50 passed on accept shows up later as the 50.00 freight in the points test.
        if (status >= 3) OrderApi.accept(id, 50);
        if (status >= 4) {
            // The balance is paid with the same address and pay type as the deposit, and the
            // following paid confirms it.
            post(u, "Api/Order/orderPay", "order_id", id, "user_address_id", addressId, "deposit_pay_type", "2");
            OrderApi.paid(id);
        }
        if (status >= 5) OrderApi.ship(id, "顺达物流", "王师傅", "13800000001");
        if (status >= 6) post(u, "Api/Order/confirmOrder", "order_id", id);
        return id;
    }

    /**
     * The detail Data object, from which the tests read order_sn, the numeric status and the
     * order_status label.
     */
    protected static JsonObject detail(User u, String orderId) {
        return post(u, "Api/Order/orderDetail", "order_id", orderId).getAsJsonObject();
    }

    /**
     * The order number the screens print after "订单编号", unlike the id that the API takes.
     */
    protected static String sn(User u, String orderId) {
        return detail(u, orderId).get("order_sn").getAsString();
    }

    // 我的订单 opened on a tab as the member centre's shortcuts open it; the tab's list once loaded.
    protected OrderDetailActivity orders(int tab) {
        // The tab goes both into the POSITION extra and into loaded, so the fragment that is
        // waited on is the one the screen opened on.
        return loaded(launch(OrderDetailActivity.class, new Intent().putExtra(OrderDetailActivity.POSITION, tab)), tab);
    }

    /** Waits for rows in the tab's list. */
    protected OrderDetailActivity loaded(OrderDetailActivity orders, int tab) {
        // The adapter is checked for null first because it may not be set before the list loads. A
        // tab that stays empty never passes this wait, so call it only where rows are expected.
        waitFor(() -> list(orders, tab).getAdapter() != null && list(orders, tab).getAdapter().getItemCount() > 0);
        return orders;
    }

    protected static OrderFragment fragment(OrderDetailActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their position field rather than their place in the
            // manager's list. A tab with no created fragment fails with "no tab".
            if (f instanceof OrderFragment && ((OrderFragment) f).position == tab) return (OrderFragment) f;
        }
        throw new AssertionError("no tab " + tab);
    }

    protected static RecyclerView list(OrderDetailActivity orders, int tab) {
        return fragment(orders, tab).recyclerview;
    }

    protected String shown(OrderDetailActivity orders, int tab) {
        RecyclerView list = list(orders, tab);
        // Laying out row 0 binds the view holders so texts can read them; the view returned is not
        // used. An empty list has no holder 0, so this needs at least one row.
        row(list, 0, R.id.tv_title);
        return texts(list);
    }

    /** Lays the list out and gives its row i. */
    protected static View row(RecyclerView list, int i) {
        // An exact 1080×5000 size lays out many rows at once. A row below that height has no
        // holder, and then itemView throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected static View row(RecyclerView list, int i, int id) {
        return row(list, i).findViewById(id);
    }

    /** The shown TextView under v whose text is text. */
    protected static TextView find(View v, String text) {
        // The search is depth first and looks only at VISIBLE views, and a hidden group hides its
        // whole subtree. contentEquals compares the text as a CharSequence, so styled text still
        // matches.
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Gives null instead of failing, so the caller decides whether a missing text is an error.
        return null;
    }

    /** Taps the positive button of the dialog shown last. */
    protected void confirmDialog(String message) {
        AlertDialog d = (AlertDialog) latestDialog();
        // Checks the message before tapping, so tapping the wrong dialog fails with what that
        // dialog actually says.
        if (!texts(d.getWindow().getDecorView()).contains(message)) {
            throw new AssertionError("the dialog says " + texts(d.getWindow().getDecorView()));
        }
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
