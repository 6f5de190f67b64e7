/*
 * Tests the goods detail screen backed by the stub server, opened either for a recommended goods
 * id or for a custom configuration bean. It covers the server's data, the four tabs, the colour
 * and weight dialog, the minimum order quantity, and adding to the cart or buying at once. It also
 * covers what happens when the screen's requests fail. Each activity that is built is kept in a
 * list and destroyed after the test. Loading is judged by two private fields, the goods and the
 * shop settings, read by reflection.
 */
package com.welrara.pocket.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.common.banner.ConvenientBanner;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.choosetype.ChooseTypeFirstActivity;
import com.welrara.pocket.choosetype.fragment.GoodswebFragment;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.IntrueOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.CartApi;
import stubserver.Fail;
import stubserver.GoodsApi;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The goods detail: what the server gives, its four tabs, and buying or adding recommended goods.
 */
public class GoodsDelTest extends AppTestBase {

    /**
     * Every controller a test builds goes here so that closeScreens can destroy it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    // Screens left open would still hear the RxBus events of later tests.
    @After
    public void closeScreens() {
        // Each screen is driven through pause, stop and destroy.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
    }

    /** The detail of a recommended goods, as the home grids and 猜你喜欢 open it, loaded. */
    private GoodsDelActivity open(String id) {
        // Opens the detail with the intent that the recommended-goods callers build.
        return open(recommended(id));
    }

    private static Intent recommended(String id) {
        // A recommended goods is named only by its id under TUIJIAN_GOODS.
        return new Intent(RuntimeEnvironment.getApplication(), GoodsDelActivity.class)
                .putExtra(GoodsDelActivity.TUIJIAN_GOODS, id);
    }

    private GoodsDelActivity open(Intent intent) {
        // The screen is built and resumed at once, but its data arrives later.
        GoodsDelActivity detail = start(intent);
        // the goods and the shop's settings (minimum order) have come
        waitFor(() -> ReflectionHelpers.getField(detail, "goodsDelBean") != null
                && ReflectionHelpers.getField(detail, "dShareBean") != null);
        return detail;
    }

    private String shown(GoodsDelActivity detail) {
        // All text in the window, used for checks that span several views.
        return texts(detail.getWindow().getDecorView());
    }

    /** Taps the n-th choice of one list of the colour/weight dialog. */
    private void choose(Dialog dialog, int list, int n) {
        XRecyclerView choices = dialog.findViewById(list);
        // The choices come from the server, so the n-th one is awaited before the tap.
        waitFor(() -> choices.getChildCount() > n);
        // The tap goes to the attribute label inside the row.
        click(choices.getChildAt(n).findViewById(R.id.tv_attr));
    }

    private void confirm(Dialog dialog) {
        // The dialog's confirm button checks the choices and then adds or buys.
        click(dialog.findViewById(R.id.tv_intrue));
    }

    @Test
    public void aGridItemShowsTheServersNamePriceAndPictures() {
        MainWallActivity main = launch(MainWallActivity.class, null);
        // The home grids are filled once this goods name shows.
        waitForText(main, "水泥方底阀口袋 50kg");
        View grids = main.findViewById(R.id.recyclerview_add);
        // The first grid's inner list holds the goods; its first child is the one tapped.
        click(((XRecyclerView) ((XRecyclerView) grids).getChildAt(0).findViewById(R.id.recyclerview1)).getChildAt(0));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The detail is built from the intent the home screen recorded, so it gets exactly that
        // screen's extras.
        ActivityController<GoodsDelActivity> c = Robolectric.buildActivity(GoodsDelActivity.class, intent).setup();
        // Registered so that closeScreens destroys it after the test.
        opened.add(c);
        GoodsDelActivity detail = c.get();
        waitForText(detail, "水泥方底阀口袋 50kg");
        assertTrue(shown(detail).contains("¥0.95/条"));
        ViewPager pictures = (ViewPager) ((ConvenientBanner) detail.findViewById(R.id.home_view_pager)).getChildAt(0);
        // The banner's first child is its pager, with one page per picture from the server.
        assertEquals(2, pictures.getAdapter().getCount());
        // recommended goods show the colour/weight row
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_tuijian).getVisibility());
    }

    @Test
    public void theFourTabsShowParametersBothPagesAndReviews() {
        // A review for goods 104 recorded on the stub server before the detail loads it.
        GoodsApi.Comment c = new GoodsApi.Comment();
        c.goodsId = "104";
        c.nickname = "用户0001";
        c.stars = 5;
        c.content = "袋子结实，灌装很顺";
        c.time = "2026-11-20 10:00:00";
        GoodsApi.addComment(c);
        GoodsDelActivity detail = open("104");
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // Tab 0, 商品参数, is the one shown first.
        assertEquals("商品参数", tabs.getTabAt(0).getText());
        waitForText(detail, "包装物：化肥");
        assertTrue(shown(detail).contains("长宽高：520mm*400mm*100mm"));
        // 修改参数 takes the goods' parameters to the configurator
        click(detail.findViewById(R.id.tv_modify));
        Intent modify = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChooseTypeFirstActivity.class.getName(), modify.getComponent().getClassName());
        // The configurator receives the goods' parameter bean, whose type_three_id is 120201.
        assertEquals("120201", ((GoodsTempBean) modify.getSerializableExtra("FROM_TUIJIAN")).type_three_id);

        // Tabs 1 and 2 each load one of these pages from the stub server.
        String[] pages = {"page/goods_putong.html", "page/goods_notice.html"};
        for (int i = 1; i <= 2; i++) {
            tabs.getTabAt(i).select();
            View page = page(detail, i);
            // Tab 1 uses the 图文 web view and tab 2 the 须知 one.
            WebView web = page.findViewById(i == 1 ? R.id.webview_tuwen : R.id.webview_xuzhi);
            String url = server.url() + pages[i - 1];
            waitFor(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
            assertEquals(View.VISIBLE, web.getVisibility());
        }

        tabs.getTabAt(3).select();
        View reviews = page(detail, 3);
        waitFor(() -> texts(reviews).contains("袋子结实，灌装很顺"));
        // A review row shows the goods name, then the review time.
        assertTrue(texts(reviews).contains("化肥方底阀口袋 40kg\n2026-11-20 10:00:00\n"));
    }

    // The view of the detail's tab page i, once made.
    private View page(GoodsDelActivity detail, int i) {
        // The pager behind the four tabs.
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The selected page and the adapter have to be in place before the fragments are searched.
        waitFor(() -> pager.getCurrentItem() == i && pager.getAdapter() != null);
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
                // Pages are matched by their private position, which counts from 1 while the tab
                // index counts from 0, and only once their view exists.
                if (f instanceof GoodswebFragment && ReflectionHelpers.getField(f, "position").equals(i + 1)
                        && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        // The wait above ended only after found[0] was set.
        return found[0].getView();
    }

    @Test
    public void addingRecommendedGoodsAsksColourAndWeight() {
        login("13900007001");
        GoodsDelActivity detail = open("101");
        click(detail.findViewById(R.id.tv_addShopcar));
        Dialog dialog = latestDialog();
        // Confirming with nothing chosen names the first missing choice, the colour.
        confirm(dialog);
        assertEquals("请选择颜色", ShadowToast.getTextOfLatestToast());
        // The second colour is chosen; the weight is still missing.
        choose(dialog, R.id.recyclerview_color, 1);
        confirm(dialog);
        assertEquals("请选择重量", ShadowToast.getTextOfLatestToast());
        // a weight brings its bag sizes from the server
        choose(dialog, R.id.recyclerview_height, 0);
        // The bag sizes for the chosen weight come in a second request.
        waitFor(() -> texts(dialog.getWindow().getDecorView()).contains("430mm"));
        // The detail's colour/weight row shows the choices made in the dialog.
        assertTrue(shown(detail).contains("颜色、重量\n灰色\n25kg\n"));
    }

    @Test
    public void aQuantityUnderTheMinimumIsRefused() {
        login("13900007002");
        GoodsDelActivity detail = open("101");
        ((EditText) detail.findViewById(R.id.et_num)).setText("500");
        click(detail.findViewById(R.id.tv_addShopcar));
        assertEquals("最少起购量1000", ShadowToast.getTextOfLatestToast());
        click(detail.findViewById(R.id.tv_buy));
        // Buying at once applies the same minimum.
        assertEquals("最少起购量1000", ShadowToast.getTextOfLatestToast());
        // No order screen was started.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addingWhileTheSettingsOrTheGoodsFailedDoesNotCrash() {
        login("13900007009");
        // The stub server's route table is reached by reflection so that single handlers can be
        // swapped for this test.
        Map<String, StubServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        StubServer.Handler settings = routes.get("Api/Config/appConfig");
        StubServer.Handler goods = routes.get("Api/Goodsrecommend/goodsDetail");
        // A handler that always answers with a server error.
        StubServer.Handler failing = r -> {
            throw new Fail("100001", "网络不给力");
        };
        // The finally block puts both handlers back, since later tests use the same server.
        try {
            // without the shop's minimum the server checks it: the colour/weight dialog opens
            routes.put("Api/Config/appConfig", failing);
            GoodsDelActivity detail = start(recommended("101"));
            // Only the goods are awaited here; the settings request fails.
            waitFor(() -> ReflectionHelpers.getField(detail, "goodsDelBean") != null);
            ((EditText) detail.findViewById(R.id.et_num)).setText("1000");
            click(detail.findViewById(R.id.tv_addShopcar));
            // Without the minimum, the screen does not refuse the quantity and goes on to the
            // dialog.
            assertTrue(latestDialog().isShowing());
            routes.put("Api/Config/appConfig", settings);

            // without the goods the tap asks for them again
            routes.put("Api/Goodsrecommend/goodsDetail", failing);
            GoodsDelActivity empty = start(recommended("101"));
            // The settings arrive but the goods never do.
            waitFor(() -> ReflectionHelpers.getField(empty, "dShareBean") != null);
            ((EditText) empty.findViewById(R.id.et_num)).setText("1000");
            ShadowToast.reset();
            // With the goods missing, the tap asks for them again and shows that request's error.
            click(empty.findViewById(R.id.tv_addShopcar));
            waitForToast("网络不给力");
        } finally {
            routes.put("Api/Config/appConfig", settings);
            routes.put("Api/Goodsrecommend/goodsDetail", goods);
        }
    }

    /** The detail, before its requests have answered. */
    private GoodsDelActivity start(Intent intent) {
        // setup runs create, start and resume, so the screen's requests are already on their way
        // when this returns.
        ActivityController<GoodsDelActivity> c = Robolectric.buildActivity(GoodsDelActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void aValidAddShowsSuccessAndTheCartTabListsIt() {
        User user = login("13900007003");
        // The main screen is opened on its cart tab first, so that the add can reload it.
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(2).select();
        waitForText(main, "猜你喜欢");
        GoodsDelActivity detail = open("102");
        // The plus button raises 1000 to 2000.
        click(detail.findViewById(R.id.iv_add));
        click(detail.findViewById(R.id.tv_addShopcar));
        Dialog dialog = latestDialog();
        choose(dialog, R.id.recyclerview_color, 0);
        choose(dialog, R.id.recyclerview_height, 1);
        confirm(dialog);
        waitForToast("添加成功");
        // The server row holds the quantity sent: 2000.
        assertEquals(2000, CartApi.rows(user).get(0).num);
        // the shop car tab below reloads on the add
        View cart = main.findViewById(R.id.recyclerview);
        // The reloaded row shows the name, colour and weight, the bag size, the price and the
        // quantity.
        waitFor(() -> texts(cart).contains("腻子粉纸塑方底阀口袋 25kg\n白色；25kg\n长:430mm 宽:350mm 高:95mm\n¥1.45/条\n2000\n"));
        // the same goods again adds to its row
        click(detail.findViewById(R.id.tv_addShopcar));
        // The dialog keeps the earlier choices, so confirming again adds the same goods.
        confirm(latestDialog());
        // Adding the same goods again raises its row: 2000 + 2000 = 4000.
        waitFor(() -> texts(cart).contains("¥1.45/条\n4000\n"));
        // Still one row, not a second one.
        assertEquals(1, CartApi.rows(user).size());
    }

    @Test
    public void buyNowOpensTheOrderForThatGoods() {
        login("13900007004");
        GoodsDelActivity detail = open("106");
        click(detail.findViewById(R.id.tv_buy));
        Dialog dialog = latestDialog();
        choose(dialog, R.id.recyclerview_color, 2);
        choose(dialog, R.id.recyclerview_height, 1);
        confirm(dialog);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(IntrueOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order receives the goods id, the quantity and the chosen colour and weight as
        // separate extras.
        assertEquals("106", order.getStringExtra("FROME_TUIJIAN"));
        // The quantity is the default of 1000, since it was not changed.
        assertEquals("1000", order.getStringExtra("frome_num"));
        assertEquals("绿色", order.getStringExtra("COLOR_NAME"));
        assertEquals("40kg", order.getStringExtra("PACKING_WEIGHT"));
    }

    @Test
    public void loggedOutBuyingOrAddingOpensTheLogin() {
        GoodsDelActivity detail = open("103");
        click(detail.findViewById(R.id.tv_buy));
        // Buying checks the login before any dialog opens.
        assertEquals(LoginActivtiy.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        click(detail.findViewById(R.id.tv_addShopcar));
        // Adding opens the dialog first and checks the login only on confirm.
        Dialog dialog = latestDialog();
        choose(dialog, R.id.recyclerview_color, 0);
        choose(dialog, R.id.recyclerview_height, 0);
        confirm(dialog);
        assertEquals(LoginActivtiy.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareSaysWeChatIsMissingAndServiceOpensTheChat() {
        GoodsDelActivity detail = open("101");
        // The share button is the first child of the navigation bar's right group, reached by
        // reflection.
        ViewGroup right = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "m_navigationBar"), "right");
        click(right.getChildAt(0));
        ListView platforms = ((AlertDialog) latestDialog()).getListView();
        // Items 0 and 2 name WeChat and QQ, and neither app is installed here.
        shadowOf(platforms).performItemClick(0);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        shadowOf(platforms).performItemClick(2);
        assertEquals("未安装QQ", ShadowToast.getTextOfLatestToast());

        click(detail.findViewById(R.id.tv_kefu));
        // The service button opens the customer-service chat screen.
        assertEquals(ChatActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomConfigurationShowsItsOwnPriceAndGoesToTheCart() {
        User user = login("13900007005");
        // as the configurator's 立即下单 hands it on
        GoodsTempBean bean = new GoodsTempBean();
        // Fields as the configurator's order button fills them; the empty strings are options that
        // were not chosen.
        bean.goods_id = "1";
        bean.type_id = "1";
        bean.name = "方底阀口袋";
        bean.price = "0.98";
        bean.type_one_id = "11";
        bean.type_two_id = "1101";
        bean.type_three_id = "110103";
        bean.attr_id = "110103";
        bean.bag_weight = "64";
        bean.bzbtype = "PP编织布";
        bean.bzbgram = "70";
        bean.tmgram = "18";
        bean.jingwei = "32*32";
        bean.pull = "800";
        bean.chroma = "一级";
        bean.layout_picture_id = "1";
        bean.longx = "560";
        bean.width = "430";
        bean.height = "110";
        bean.paper_id = "";
        bean.membrane_id = "";
        bean.print_type = "";
        bean.color_name = "白色";
        // A configuration is passed as a bean under GOODSTEMPBEAN instead of a goods id.
        GoodsDelActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), GoodsDelActivity.class)
                .putExtra(GoodsDelActivity.GOODSTEMPBEAN, bean));
        // The price and name come from the bean itself.
        assertTrue(shown(detail).contains("¥0.98/条\n方底阀口袋\n"));
        // A custom configuration has no colour/weight row.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_tuijian).getVisibility());

        // For a configuration, adding needs no dialog.
        click(detail.findViewById(R.id.tv_addShopcar));
        waitForToast("添加成功");
        CartApi.Row row = CartApi.rows(user).get(0);
        // The server files the row as a dingzhi row with the bean's price of 0.98.
        assertEquals("dingzhi", row.kind);
        assertEquals(0.98, row.price, 0.001);

        click(detail.findViewById(R.id.tv_buy));
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(IntrueOrderActivity.class.getName(), order.getComponent().getClassName());
        // Buying hands the whole bean to the order under frome_dingzhi.
        assertEquals("1101", ((GoodsTempBean) order.getSerializableExtra("frome_dingzhi")).type_two_id);
    }
}
