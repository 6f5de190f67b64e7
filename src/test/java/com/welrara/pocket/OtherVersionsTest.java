package com.welrara.pocket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.common.Entity.SortEntity;
import com.welrara.pocket.activity.*;
import com.welrara.pocket.bill.*;
import com.welrara.pocket.choosetype.ModifyAttrActivity;
import com.welrara.pocket.count.LoginBindActivtiy;
import com.welrara.pocket.home.*;
import com.welrara.pocket.juan.CouponsActivity;
import com.welrara.pocket.member.*;
import com.welrara.pocket.membercenter.*;
import com.welrara.pocket.membercenter.order.WallJudgeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra((String) extras[i], (Serializable) extras[i + 1]);
        }
        return intent;
    }

    /** Opens each screen, lets its requests answer, then closes it; fails naming every screen that threw. */
    private void openAll(Intent... intents) {
        StringBuilder failed = new StringBuilder();
        for (Intent intent : intents) {
            try {
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
                long end = System.currentTimeMillis() + 400;
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                }
                c.pause().stop().destroy();
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                failed.append(intent.getComponent().getShortClassName()).append(": ").append(trace.toString(), 0, Math.min(1500, trace.getBuffer().length())).append('\n');
            }
        }
        assertTrue(failed.toString(), failed.length() == 0);
    }

    @Test
    public void part1ScreensOpen() {
        login("13900140001");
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
                intent(OrderDelActivity.class, "orderid", "1"), intent(WallJudgeActivity.class, "orderid", "1"));

        // a request of theirs reaches the stub server, which names the path it does not serve
        PayActivity pay = launch(PayActivity.class, intent(PayActivity.class, "total", "30", "orderid", "1"));
        click(pay.findViewById(R.id.tv_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("accountPay"));
        assertTrue(pay.findViewById(R.id.tv_pay).isShown());
    }
}
