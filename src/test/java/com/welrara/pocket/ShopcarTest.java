/*
 * Tests the main screen's shop car tab against the stub server's cart for a user who has just
 * logged in. Helpers seed the cart through CartApi and open the tab. They keep the main activity
 * and the cart fragment's view in fields that each test then reads rows and buttons from. The
 * tests cover listing with prices, choosing rows and the running total, edit mode for quantities
 * and deletion, checkout, and the empty cart with its suggestions.
 */
package com.welrara.pocket;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welrara.pocket.activity.GoodsDelActivity;
import com.welrara.pocket.home.IntrueOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.CartApi;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shop car tab: the user's cart from the server, selecting, the total, editing and deleting.
 */
public class ShopcarTest extends AppTestBase {

    /**
     * Set by openTab; each test that opens the tab reassigns it, so it always holds the latest
     * main screen.
     */
    private MainWallActivity main;
    /**
     * The cart fragment's root view from the latest openTab; row and button lookups go through it.
     */
    private View cart;

    /** A user whose cart holds 1000 of goods 101 (¥0.95) and 2000 of goods 104 (¥0.88). */
    private User userWithTwoGoods(String phone) {
        // Logging in first ties the added rows to this user on the stub server.
        User user = login(phone);
        // Rows appear in the order they were added: goods 101 first, then 104.
        add(user, "101", "1000", "白色", "50kg");
        add(user, "104", "2000", "绿色", "40kg");
        return user;
    }

    private void add(User user, String goodsId, String num, String colour, String weight) {
        // Every row is added as goods_type 3, the kind of goods these tests buy, along with a
        // colour and a packing weight.
        Map<String, String> p = new HashMap<>();
        p.put("goods_type", "3");
        p.put("goods_id", goodsId);
        p.put("goods_num", num);
        p.put("color_name", colour);
        p.put("packing_weight", weight);
        CartApi.add(user, p);
    }

    /** The main screen on its shop car tab, once its list shows firstName. */
    private View openCart(String firstName) {
        // The wait is limited to the cart's own list, since the suggestions below it may show the
        // same goods name.
        openTab();
        // the cart's own list, as 猜你喜欢 below may name the same goods
        waitFor(() -> texts(cart.findViewById(R.id.recyclerview)).contains(firstName));
        return cart;
    }

    /** The main screen on its shop car tab, once the cart has loaded empty. */
    private void openEmptyCart() {
        openTab();
        waitFor(() -> cart.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }

    private void openTab() {
        // Each call launches a fresh main screen, which makes the cart load again from the server.
        main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).select();
        // The fragment is attached after the tab selection, so both it and its view are awaited.
        waitFor(() -> shopcar() != null && shopcar().getView() != null);
        cart = shopcar().getView();
    }

    private Fragment shopcar() {
        // Found by type among the attached fragments; null until the tab has added it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopcarFragment) return f;
        }
        return null;
    }

    private View row(int i) {
        // Children are the rows bound on screen, so this index works only while all rows are
        // visible.
        return ((RecyclerView) cart.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    @Test
    public void theTabListsTheCartWithPrices() {
        userWithTwoGoods("13900008001");
        openCart("水泥方底阀口袋 50kg");
        String shown = texts(cart);
        assertTrue(shown, shown.contains("水泥方底阀口袋 50kg\n白色；50kg\n"));
        // Price and quantity sit in separate views, joined in the text by line breaks.
        assertTrue(shown, shown.contains("¥0.95/条\n1000\n"));
        assertTrue(shown, shown.contains("化肥方底阀口袋 40kg\n绿色；40kg\n"));
        assertTrue(shown, shown.contains("¥0.88/条\n2000\n"));
    }

    @Test
    public void selectingBothShowsTheirTotalAndSelectAllClears() {
        userWithTwoGoods("13900008002");
        openCart("化肥方底阀口袋 40kg");
        click(row(0).findViewById(R.id.iv_choose));
        // Only row 0 is chosen: 1000 × ¥0.95 = ¥950.00.
        assertTrue(texts(cart).contains("合计：¥950.00\n结算(1)\n"));
        click(row(1).findViewById(R.id.iv_choose));
        // Both rows are chosen: 950.00 + 2000 × ¥0.88 = 950.00 + 1760.00 = ¥2710.00.
        assertTrue(texts(cart).contains("合计：¥2710.00\n结算(2)\n"));
        // all are chosen now, so 全选 takes them all out
        click(cart.findViewById(R.id.shop_car_checkall));
        assertTrue(texts(cart).contains("合计：¥0.00\n结算(0)\n"));
        // A second tap on 全选 chooses every row again, so the total returns to ¥2710.00.
        click(cart.findViewById(R.id.shop_car_checkall));
        assertTrue(texts(cart).contains("合计：¥2710.00\n结算(2)\n"));
    }

    @Test
    public void anEditedQuantityIsSavedOnTheServer() {
        User user = userWithTwoGoods("13900008003");
        openCart("化肥方底阀口袋 40kg");
        // Editing switches the header button's label to 完成.
        click(cart.findViewById(R.id.tv_compile));
        assertTrue(texts(cart).contains("完成\n"));
        click(row(1).findViewById(R.id.iv_choose));
        // The plus button raises the quantity by 1000 here: 2000 becomes 3000.
        click(row(1).findViewById(R.id.iv_add));
        assertEquals("3000", ((EditText) row(1).findViewById(R.id.et_sum)).getText().toString());
        // Leaving edit mode is what sends the changed quantity to the server.
        click(cart.findViewById(R.id.tv_compile));
        // Row 1 on the server is goods 104, the row that was edited.
        waitFor(() -> CartApi.rows(user).get(1).num == 3000);

        // A new main screen reloads from the server, proving the 3000 was saved and the other row
        // kept its 1000.
        openCart("化肥方底阀口袋 40kg");
        assertEquals("3000", ((EditText) row(1).findViewById(R.id.et_sum)).getText().toString());
        assertEquals("1000", ((EditText) row(0).findViewById(R.id.et_sum)).getText().toString());
    }

    @Test
    public void deletingOneLeavesTheOther() {
        User user = userWithTwoGoods("13900008004");
        openCart("化肥方底阀口袋 40kg");
        // The row's own delete button removes it without edit mode.
        click(row(0).findViewById(R.id.btn_delete));
        waitForToast("删除成功");
        View list = cart.findViewById(R.id.recyclerview);
        waitFor(() -> !texts(list).contains("水泥方底阀口袋 50kg"));
        assertTrue(texts(list).contains("化肥方底阀口袋 40kg"));
        // Only goods 104 is left on the server.
        assertEquals("104", CartApi.rows(user).get(0).goodsId);

        // 编辑, choose the last one, 删除
        click(cart.findViewById(R.id.tv_compile));
        click(row(0).findViewById(R.id.iv_choose));
        // In edit mode the pay button becomes 删除 with the count of chosen rows.
        assertTrue(texts(cart).contains("删除(1)"));
        // Clears the toast from the first deletion, so the toast awaited next has to come from
        // this one.
        ShadowToast.reset();
        click(cart.findViewById(R.id.shop_car_pay));
        waitForToast("删除成功");
        // With the last row gone, the cart shows its empty layout.
        waitFor(() -> cart.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
        assertEquals(0, CartApi.rows(user).size());
    }

    @Test
    public void aClearedQuantityIsChosenAsOne() {
        userWithTwoGoods("13900008010");
        openCart("化肥方底阀口袋 40kg");
        ((EditText) row(0).findViewById(R.id.et_sum)).setText("");
        click(row(0).findViewById(R.id.iv_choose));
        // The cleared row is still counted as one chosen row.
        assertTrue(texts(cart).contains("结算(1)\n"));
    }

    @Test
    public void checkoutOpensTheOrderWithTheChosenRows() {
        User user = userWithTwoGoods("13900008005");
        openCart("化肥方底阀口袋 40kg");
        click(cart.findViewById(R.id.go_pay));
        click(cart.findViewById(R.id.shop_car_pay));
        // Checkout starts the order screen with no server call first.
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(IntrueOrderActivity.class.getName(), order.getComponent().getClassName());
        List<CartApi.Row> rows = CartApi.rows(user);
        // The extra lists the chosen rows' server ids joined by a comma, in cart order.
        assertEquals(rows.get(0).id + "," + rows.get(1).id, order.getStringExtra("ids"));
    }

    @Test
    public void checkoutOrDeleteWithNothingChosenAsksToChoose() {
        userWithTwoGoods("13900008006");
        openCart("化肥方底阀口袋 40kg");
        click(cart.findViewById(R.id.shop_car_pay));
        // Outside edit mode the pay button checks out; with nothing chosen it asks for a choice.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.tv_compile));
        // Reset so the assertion below reads the toast from this second tap, not from the first.
        ShadowToast.reset();
        // In edit mode the same button deletes, and it gives the same refusal when nothing is
        // chosen.
        click(cart.findViewById(R.id.shop_car_pay));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editingAnEmptyCartAsksToAddGoods() {
        login("13900008007");
        openEmptyCart();
        click(cart.findViewById(R.id.tv_compile));
        // Edit mode is refused while the cart is empty.
        assertEquals("请添加购物车", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuessYouLikeItemOpensItsDetail() {
        login("13900008008");
        openEmptyCart();
        RecyclerView like = cart.findViewById(R.id.recyclerview_like);
        // The suggestions load apart from the cart, so they are awaited on their own.
        waitFor(() -> like.getChildCount() > 0);
        // best sellers first
        assertTrue(texts(like).startsWith("水泥方底阀口袋 50kg\n¥0.95\n"));
        click(like.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDelActivity.class.getName(), detail.getComponent().getClassName());
        // The suggestion opens the recommended-goods detail with goods id 101.
        assertEquals("101", detail.getStringExtra(GoodsDelActivity.TUIJIAN_GOODS));
    }
}
