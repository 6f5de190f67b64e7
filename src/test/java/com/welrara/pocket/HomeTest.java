/*
 * Drives the main screen against the stub server and checks what the home tab shows and which
 * screen each tap opens. openHome launches the main activity, waits until a seeded goods name
 * appears and returns the home fragment's view; started takes the next intent main has started and
 * checks its target. Tests that need a logged-in user call login before opening home, because the
 * search bar and banner otherwise lead to the login screen. The one test that changes the server's
 * seed data restores it in a finally block, since the server is shared by every test in the run.
 */
package com.welrara.pocket;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.common.banner.ConvenientBanner;
import com.common.marquee.MarqueeView;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welrara.pocket.activity.GoodsDelActivity;
import com.welrara.pocket.activity.IdChooseAcitvity;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.member.SearchAndMemberListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab (banners, notices, recommended goods, industry grids) and the goods search.
 */
public class HomeTest extends AppTestBase {

    private MainWallActivity main;

    /** The main screen on its home tab, filled from the server; returns the tab's view. */
    private View openHome() {
        main = launch(MainWallActivity.class, null);
        // Seeing a seeded goods name means the home data has come back and filled the tab.
        waitForText(main, "水泥方底阀口袋 50kg");
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The screen main started last, checked to be cls. */
    private Intent started(Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so calls in a row see the started
        // screens in the order they were started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsBannersNoticesRecommendedGoodsAndGrids() {
        View home = openHome();
        String shown = texts(home);
        assertTrue(shown, shown.contains("方底阀口袋\nPP编织方底阀口袋，自动灌装，码垛整齐\n"));
        assertTrue(shown, shown.contains("编织布/涂膜布布卷\n"));
        assertTrue(shown, shown.contains("水泥建材\n普通方底阀口袋\n水泥方底阀口袋 50kg\n¥0.95\n"));
        assertTrue(shown, shown.contains("化工饲料\n"));
        assertTrue(shown, shown.contains("彩印方底阀口袋\n饲料彩印方底阀口袋 20kg\n¥1.65\n"));
        // the marquee shows the first of the three notices
        assertTrue(shown, shown.contains("公告\n国庆期间正常接单，发货顺延两天\n"));
        // One marquee child per notice: the seed has three.
        assertEquals(3, ((MarqueeView) home.findViewById(R.id.marqueeView)).getChildCount());
        // The banner's first child is its page pager; two seeded banners give two pages.
        ViewPager pages = (ViewPager) ((ConvenientBanner) home.findViewById(R.id.home_view_pager)).getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
    }

    @Test
    public void pullToRefreshReloadsTheHome() {
        View home = openHome();
        MarqueeView marquee = home.findViewById(R.id.marqueeView);
        // Edits the stub server's seed in place so the next home request returns a fourth notice.
        JsonArray notices = StubServer.seed().getAsJsonObject("home").getAsJsonArray("announcements");
        JsonObject added = new JsonObject();
        added.addProperty("content", "春节放假通知");
        notices.add(added);
        try {
            SwipeRefreshLayout swipe = home.findViewById(R.id.swip_refresh);
            // The refresh listener is read from the private field and called directly, standing in
            // for a pull gesture.
            SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(swipe, "mListener");
            // Refreshing is turned on first so the wait below can see the tab turn it off when the
            // reload ends.
            swipe.setRefreshing(true);
            pull.onRefresh();
            // Three seeded notices plus the added one.
            waitFor(() -> marquee.getChildCount() == 4);
            waitFor(() -> !swipe.isRefreshing());
        } finally {
            // Removing the notice restores the seed for later tests, even when a wait times out.
            notices.remove(added);
        }
    }

    @Test
    public void bannerTapOpensItsPageWhenLoggedIn() {
        // Logged in, the banner tap opens its page instead of asking to log in.
        login("13900005001");
        View home = openHome();
        ViewPager pages = (ViewPager) ((ConvenientBanner) home.findViewById(R.id.home_view_pager)).getChildAt(0);
        click(pages.getChildAt(0));
        BaseUrlURLActivity web = launch(BaseUrlURLActivity.class, started(BaseUrlURLActivity.class));
        // The banner's page address is the server url followed by its path.
        assertEquals(server.url() + "page/banner1.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(texts(web.getWindow().getDecorView()).contains("新客户下单立减"));
    }

    @Test
    public void loggedOutTheSearchBarBannerAndLocationAskToLogIn() {
        View home = openHome();
        click(home.findViewById(R.id.ll_search));
        started(LoginActivtiy.class);
        click(home.findViewById(R.id.tv_location));
        started(LoginActivtiy.class);
        ViewPager pages = (ViewPager) ((ConvenientBanner) home.findViewById(R.id.home_view_pager)).getChildAt(0);
        click(pages.getChildAt(0));
        // Logged out, the banner tap shows a toast as well as opening the login screen.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(LoginActivtiy.class);
    }

    @Test
    public void noPositionUnderTheHostShowsTheFailureAndLocationOffAsksToTurnItOn() {
        View home = openHome();
        // the location client answers with an error once its time is up (about 40 s)
        TextView place = home.findViewById(R.id.tv_location);
        waitFor(() -> {
            // Each pass moves the looper clock on by a second, so the location client's timeout
            // comes due within the real ten-second limit of waitFor.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "获取位置失败".contentEquals(place.getText());
        });
        assertEquals("获取位置失败", ShadowToast.getTextOfLatestToast());

        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // With location off, opening home again shows the prompt to turn it on.
        shadowOf(lm).setLocationEnabled(false);
        openHome();
        assertEquals("打开位置设置", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recommendedItemOpensTheQuoteChoice() {
        View home = openHome();
        click(((XRecyclerView) home.findViewById(R.id.recyclerview_recommend)).getChildAt(1));
        Intent intent = started(IdChooseAcitvity.class);
        // The second recommended row carries the good with id 2.
        assertEquals("2", ((WallHomeBean.DataBean.GoodsBean) intent.getSerializableExtra("goodbean")).id);
        // The choice screen stays open when given that good.
        assertFalse(launch(IdChooseAcitvity.class, intent).isFinishing());
    }

    @Test
    public void gridItemOpensTheGoodsDetail() {
        View home = openHome();
        // The second industry's inner grid; its first item is good 105.
        View secondIndustry = ((XRecyclerView) home.findViewById(R.id.recyclerview_add)).getChildAt(1);
        click(((XRecyclerView) secondIndustry.findViewById(R.id.recyclerview2)).getChildAt(0));
        Intent intent = started(GoodsDelActivity.class);
        assertEquals("105", intent.getStringExtra("TUIJIAN_GOODS"));
        GoodsDelActivity detail = launch(GoodsDelActivity.class, intent);
        waitForText(detail, "钛白粉纸塑方底阀口袋 25kg");
    }

    @Test
    public void searchListsMatchingGoodsAndARowOpensItsDetail() {
        login("13900005002");
        View home = openHome();
        click(home.findViewById(R.id.ll_search));
        SearchAndMemberListActivity search = launch(SearchAndMemberListActivity.class, started(SearchAndMemberListActivity.class));
        EditText keyword = search.findViewById(R.id.et_keyword);
        XRecyclerView list = search.findViewById(R.id.recyclerview);

        // Changing the text alone starts the search; nothing is pressed.
        keyword.setText("纸塑");
        waitForText(search, "钛白粉纸塑方底阀口袋 25kg");
        // Two seeded goods match 纸塑.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("腻子粉纸塑方底阀口袋 25kg\n¥1.45元/条\n"));

        keyword.setText("不锈钢");
        // A keyword with no match empties the list.
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        keyword.setText("化肥");
        waitForText(search, "化肥方底阀口袋 40kg");
        click(list.getChildAt(0));
        // The detail is started by the search screen, so its own queue is read rather than main's.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsDelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("104", intent.getStringExtra("TUIJIAN_GOODS"));
    }
}
