/*
 * Smoke-tests screens that no other flow in the app opens. Each activity is built from an intent
 * with the extras its callers pass, and each fragment is hosted in a plain AppCompatActivity.
 * Every one is given time to run its requests, then driven through pause, stop and destroy.
 * Failures are collected rather than stopping the run, so one assertion names every screen that
 * threw. Alongside the smoke runs are checks that the home page's timer thread ends on destroy and
 * that the search list keeps its rows when a later page fails.
 */
package com.welrara.pocket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.common.Entity.ArticalEntity;
import com.common.Entity.HomeEntity;
import com.common.Entity.SortEntity;
import com.common.mvp.BaseMvpFragment;
import com.common.retrofit.bean.BearSearchBean;
import com.common.retrofit.entity.bean.UserDetailsBean;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.activity.*;
import com.welrara.pocket.bill.*;
import com.welrara.pocket.choosetype.ModifyAttrActivity;
import com.welrara.pocket.choosetype.fragment.GoodswebrealllyFragment;
import com.welrara.pocket.count.LoginBindActivtiy;
import com.welrara.pocket.home.*;
import com.welrara.pocket.juan.CouponsActivity;
import com.welrara.pocket.member.*;
import com.welrara.pocket.membercenter.*;
import com.welrara.pocket.membercenter.order.WallJudgeActivity;
import com.welrara.pocket.jifen.*;
import com.welrara.pocket.mine.activity.*;
import com.welrara.pocket.my.*;
import com.welrara.pocket.pk.*;
import com.welrara.pocket.publish.PublishFragment;
import com.welrara.pocket.sao.QRCodeActivity;
import com.welrara.pocket.sort.ContentFragment;
import com.welrara.pocket.target.*;
import com.welrara.pocket.task.*;
import com.welrara.pocket.toutiao.AticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.Fail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other versions' screens that nothing in this version opens: each opens with the extras its
 * callers give, its requests come back (as errors: the stub server does not serve those
 * services) and it closes, all without an exception.
 */
public class OtherVersionsTest extends AppTestBase {

    /** The screen's intent with the extras given as key, value pairs (Strings, ints or beans). */
    private Intent intent(Class<?> cls, Object... extras) {
        // The intent targets the screen class within the test application's context.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras come as key/value pairs, so the count must be even: each key must be a String and
        // each value Serializable, or the casts throw.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return intent;
    }

    /**
     * Opens each screen (an intent, or a fragment that no screen holds, in a plain host), lets its
     * requests answer, then closes it; fails naming every screen that threw.
     */
    private void openAll(Object... screens) {
        // Collects one entry per failing screen so a single run reports them all.
        StringBuilder failed = new StringBuilder();
        for (Object screen : screens) {
            try {
                // Activities and fragment hosts both end up as a controller, so the close-down
                // below is shared.
                ActivityController<? extends Activity> c;
                if (screen instanceof Intent) {
                    Intent intent = (Intent) screen;
                    // The class is recovered from the intent's component name, so the intent alone
                    // describes the screen.
                    c = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
                } else {
                    // A fragment gets a bare host activity; commitNow attaches it at once, so its
                    // views and requests start before the wait.
                    c = Robolectric.buildActivity(AppCompatActivity.class).setup();
                    ((AppCompatActivity) c.get()).getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, (Fragment) screen).commitNow();
                }
                // Runs the main looper for 400 ms of wall time, so answers that arrive from
                // background threads are delivered while the screen is open.
                long end = System.currentTimeMillis() + 400;
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // Closing runs inside the try as well, so an exception during teardown is also
                // charged to this screen.
                c.pause().stop().destroy();
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                // Each stack trace is cut to at most 1500 characters; Math.min keeps the end index
                // inside shorter traces.
                failed.append(screen).append(": ").append(trace.toString(), 0, Math.min(1500, trace.getBuffer().length())).append('\n');
            }
        }
        // The message is the whole list of failures, and the test passes only when it is empty.
        assertTrue(failed.toString(), failed.length() == 0);
    }

    @Test
    public void part1ScreensOpen() {
        // Logged-in screens then reach their requests instead of stopping at a login check.
        login("13900140001");
        // An empty category bean, as the category list passes one along.
        SortEntity.ListsEntity category = new SortEntity.ListsEntity();
        openAll(intent(MainActivity.class), intent(MainWinActivity.class), intent(MainBearBizActivity.class),
                intent(BottomTabLayoutActivity.class), intent(LoginBindPhoneActivity.class), intent(MapDetailActivity.class),
                intent(MapLocationActivity.class, "LATITUDU", "30.29", "LONGITUDE", "120.31", "REALLADRESS", "杭州"),
                intent(MessageListActivity.class), intent(OrderDetalActivitiy.class, "orderid", "1"),
                intent(OrderDetalRecordActivitiy.class, "orderid", "1"),
                intent(OrderInfoActivity.class, "isnow", 1, "orderIdBean", 1, "LONGITUDE", "120.31", "LATITUDU", "30.29", "REALLADRESS", "杭州"),
                intent(PayActivity.class, "total", "30", "orderid", "1"), intent(ChooseCarActivity.class),
                intent(BillActivity.class), intent(WriteBillActivity.class), intent(BillCheckActivity.class),
                intent(ModifyAttrActivity.class), intent(LoginBindActivtiy.class), intent(BearSearhActivity.class),
                intent(FenLeiListActivity.class, "beans", category), intent(HomeButtomThreeActivity.class, "type", "3"),
                intent(HomeTopFourActivity.class, "type", "1"), intent(NewHandActivity.class), intent(SearchActivity.class),
                intent(ShopcarActivity.class), intent(SortActivity.class), intent(ZhongJiangTipActivity.class),
                intent(CouponsActivity.class), intent(MemberInfoDetailAcitivity.class), intent(ModifyPersonInfoAcitivity.class),
                intent(ChuJiOrderListActivity.class, "type", 1), intent(ChuZhiDetailsActivity.class),
                intent(DataCenterActivity.class), intent(MyCollectionActivity.class), intent(SharRewardActivity.class),
                intent(OrderDelActivity.class, "orderid", "1"), intent(WallJudgeActivity.class, "orderid", "1"),
                new MemberFragment(), new LifeStyleFragment(), new HomeSonFragment(1), new GoodswebrealllyFragment(2, "1", "1", null));

        // a request of theirs reaches the stub server, which names the path it does not serve
        PayActivity pay = launch(PayActivity.class, intent(PayActivity.class, "total", "30", "orderid", "1"));
        // Paying from this screen calls a service that the stub server does not serve.
        click(pay.findViewById(R.id.tv_pay));
        // The toast counts only once it names the accountPay path.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("accountPay"));
        // The pay button is still shown, so the error left the screen open.
        assertTrue(pay.findViewById(R.id.tv_pay).isShown());
    }

    @Test
    public void aClosedHomePageStopsReloading() throws InterruptedException {
        // Threads already alive are recorded so that only the fragment's new timer is picked out
        // below.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow creates the fragment's view right away, and with it its reload timer.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeSonFragment(1)).commitNow();
        // the page's reload timer runs on a thread of its own
        List<Thread> timers = new ArrayList<>(Thread.getAllStackTraces().keySet());
        // java.util.Timer threads are named "Timer-" plus a number by default, so this keeps only
        // the new timer threads.
        timers.removeIf(t -> before.contains(t) || !t.getName().startsWith("Timer-"));
        // Exactly one timer must have started for the page.
        assertEquals(1, timers.size());
        c.pause().stop().destroy();
        // Waits up to two seconds for the thread to end after the host is destroyed.
        timers.get(0).join(2000);
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void searchRowsOpenTheirGoodsAndAFailedPageKeepsThem() {
        login("13900140003");
        // A page size of 10 makes the ten rows below a full page, so scrolling to the end asks for
        // another.
        BaseMvpFragment.mPageSize = 10;
        // a full first page, then a failure for the next; the pages that the first tab asks for
        List<Integer> pages = new CopyOnWriteArrayList<>();
        server.route("api/Goods/goodsSearch", r -> {
            // Only requests with sort_type 1, the first tab's sort, are recorded, so the other
            // tabs' loads do not change the count.
            if (r.intParam("sort_type", 0) == 1) pages.add(r.intParam("page", 1));
            // Every page after the first fails with a server error code and message.
            if (r.intParam("page", 1) > 1) throw new Fail("500000", "网络错误");
            List<BearSearchBean> rows = new ArrayList<>();
            // Ten rows with gid 100 to 109, named 阀口袋0 to 阀口袋9.
            for (int i = 0; i < 10; i++) {
                BearSearchBean row = new BearSearchBean();
                row.gid = 100 + i;
                row.goods_name = "阀口袋" + i;
                rows.add(row);
            }
            return rows;
        });
        BearSearhActivity search = launch(BearSearhActivity.class, intent(BearSearhActivity.class));
        ((EditText) search.findViewById(R.id.et_content)).setText("阀口袋");
        click(search.findViewById(R.id.tv_search));
        // The first fragment in the activity holds the first tab's list.
        XRecyclerView list = search.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        click(list.getChildAt(0));
        // The first row has gid 100, which reaches the detail as the string "100".
        assertEquals("100", shadowOf(search).getNextStartedActivity().getStringExtra(GoodsDetailsActivity.GOODSID));

        // Scrolling to the last row and then reporting the idle state is what triggers loading the
        // next page.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        waitForToast("网络错误");
        // The failed page adds nothing and removes nothing.
        assertEquals(10, list.getAdapter().getItemCount());
        // a retry asks for the page that failed
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Three recorded requests: page 1 on load, then page 2 twice.
        waitFor(() -> pages.size() == 3);
        // The retry asks for page 2 again instead of moving on to page 3.
        assertEquals(Integer.valueOf(2), pages.get(1));
        assertEquals(Integer.valueOf(2), pages.get(2));
    }

    /** A category page as SortDetailsFrament opens it once the categories have come. */
    private ContentFragment category() {
        // The fragment takes the application context in its constructor; its title is read from
        // the arguments bundle.
        ContentFragment f = new ContentFragment(RuntimeEnvironment.getApplication());
        Bundle args = new Bundle();
        args.putString(ContentFragment.TITLE, "水泥建材");
        f.setArguments(args);
        return f;
    }

    @Test
    public void part2ScreensOpen() {
        // A different phone per test gives each test its own user on the stub server.
        login("13900140002");
        // Empty beans stand for the items these screens are normally opened with.
        TempItemBean temp = new TempItemBean();
        // One empty auction entry serves every screen that takes one, under whatever key each
        // screen reads.
        HomeEntity.ListsEntity auction = new HomeEntity.ListsEntity();
        openAll(intent(AllRecordActivity.class, AllRecordActivity.INFO, auction), intent(AwardDelActivity.class, AwardDelActivity.TEMPBEAN, temp),
                intent(DuoBaoWangQiActivity.class, DuoBaoWangQiActivity.TEMPBEAN, temp), intent(JiSuanActivity.class, JiSuanActivity.TEMPBEAN, temp),
                intent(JinPaiDetailActivity.class, JinPaiDetailActivity.INFOBEAN, auction), intent(JingPaiLastJieXiaoActivity.class, "gid", "1"),
                intent(MianZeActivity.class), intent(PhotoDetailsAcitivity.class, "gid", "1"),
                intent(UseMoneyJoinAcitivity.class, "JINGPAIBEAN", auction, "jifen", "10"),
                intent(MineActivity.class), intent(CarInfoActivity.class), intent(AddCarInfoActivity.class, "title", "添加车辆信息"),
                intent(MyCardActivity.class), intent(MyWalletActivity.class, "infobean", new UserDetailsBean()), intent(ChongZhiActivity.class),
                intent(TiXianActivity.class), intent(UserCarDetailsActivity.class), intent(WashCarRecordActivity.class),
                intent(FaPiaoApplyActivity.class), intent(FaPiaoApplyDetailsActivity.class, "type", "1"), intent(ModifyNameActivity.class),
                intent(ChongZhiRecordsActivity.class), intent(MyJiFenActivity.class), intent(ZhongJiangRecordAcitvity.class),
                intent(MyShareOrderActivity.class), intent(ShopCommunicationActivity.class), intent(BaseListActivity.class, "TYPE", 1),
                intent(ContentDetailsActivity.class, "activity_id", "1"), intent(JudgeActivity.class, "activityid", "1", "type", "1"),
                intent(GoodsDetailsActivity.class, "goodsid", "1"), intent(QRCodeActivity.class), intent(GoodsKpiActivity.class),
                intent(ManageDriveActivity.class), intent(SaleKpiActivity.class), intent(MemberKpiActivity.class),
                intent(BuHuoAdviceActivity.class), intent(InvestProduceActivity.class), intent(ShangMenMetrueActivity.class, "taskbean", "1"),
                intent(AticleActivity.class, AticleActivity.INFOBEAN, new ArticalEntity.ListsBean()),
                new PkFragment(), new PublishFragment(), new TargetFragment(), new TaskTabFragment(), category());
    }
}
