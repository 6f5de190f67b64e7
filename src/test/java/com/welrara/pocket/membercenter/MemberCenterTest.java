/*
 * Exercises the member centre tab of the main screen and the screens it opens. It covers the
 * logged-out header, the header's name, points, invite code and order counts, editing the
 * nickname, the two-step phone change, the points history, the settings pages and version check,
 * logging out, and both customer service calls. memberTab opens tab 3 and idles the main looper so
 * the fragment exists, header finds a view inside that fragment, row clicks a member centre row by
 * position, and nextIntent waits for the next started screen while passing over permission
 * requests. The test that replaces UsersApi.orderCounts restores it in a finally block, and one
 * test answers a permission request by hand.
 */
package com.welrara.pocket.membercenter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.common.utils.SPUtils;
import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.mine.activity.InfoCompileActivity;
import com.welrara.pocket.mine.activity.ModifyPhoneActivity;
import com.welrara.pocket.mine.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import stubserver.ConfigApi;
import stubserver.MemberApi;
import stubserver.User;
import stubserver.UsersApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The member centre tab: header, 我的资料, 我的积分, 系统设置, 在线客服.
 */
public class MemberCenterTest extends AppTestBase {

    private MainWallActivity memberTab() {
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the view with this id from the first member centre fragment. The AssertionError
     * means the tab's fragment is not attached.
     */
    private View header(MainWallActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCenterFragment) return f.getView().findViewById(id);
        }
        throw new AssertionError("no member centre");
    }

    /**
     * Positions used in the tests are 0 for the profile, 1 for points, 4 for customer service and
     * 6 for settings.
     */
    private void row(MainWallActivity main, int position) {
        click(((BaseItemLayout) header(main, R.id.layout_mine)).getViewList().get(position));
    }

    // The next screen started (permission requests of the main screen are passed over).
    private Intent nextIntent(Activity a) {
        // A one-element array lets the lambda keep the intent it polled. Each poll takes an intent
        // off the queue, so a skipped permission request is gone for later calls. An intent is
        // accepted when it names a component, or when it has an action that does not end in
        // REQUEST_PERMISSIONS, such as ACTION_CALL.
        Intent[] got = new Intent[1];
        waitFor(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null
                && (got[0].getComponent() != null || got[0].getAction() != null && !got[0].getAction().endsWith("REQUEST_PERMISSIONS")));
        return got[0];
    }

    private String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * When logged out, the header reads 请登录 and row 1 leads to login instead of the points screen.
     */
    @Test
    public void loggedOutShowsPleaseLoginAndRowsOpenLogin() {
        MainWallActivity main = memberTab();
        assertEquals("请登录", text(header(main, R.id.tv_name)));
        row(main, 1);
        assertEquals(LoginActivtiy.class.getName(), nextIntent(main).getComponent().getClassName());
    }

    @Test
    public void headerShowsNamePointsAndOrderCounts() {
        User u = login("13900001101");
        MemberApi.addPoints(u, "注册奖励", 12.5);
        Map<String, Integer> counts = new HashMap<>();
        counts.put("order_num_1", 2);
        counts.put("order_num_3", 1);
        // orderCounts is a static hook. This user gets the map, every other user is passed to the
        // previous hook, and the finally block restores it.
        Function<User, Map<String, Integer>> prev = UsersApi.orderCounts;
        UsersApi.orderCounts = x -> x == u ? counts : prev.apply(x);
        try {
            MainWallActivity main = memberTab();
            waitForText(main, u.nickname);
            // The 12.5 points are shown with two decimals.
            assertEquals("积分值：12.50", text(header(main, R.id.tv_jifen)));
            assertEquals(u.inviteCode, text(header(main, R.id.tv_invite_code)));
            assertEquals("2", text(header(main, R.id.tv1)));
            // order_num_2 is not in the map, and its badge is hidden.
            assertEquals(View.GONE, header(main, R.id.tv2).getVisibility());
            assertEquals("1", text(header(main, R.id.tv3)));
        } finally {
            UsersApi.orderCounts = prev;
        }
    }

    /**
     * tv_logout works as this screen's save button here. An empty nickname is refused, while a
     * saved one changes the stub's user and then the header.
     */
    @Test
    public void profileEditsTheNicknameAndTheHeaderShowsIt() {
        User u = login("13900001102");
        MainWallActivity main = memberTab();
        waitForText(main, u.nickname);
        row(main, 0);
        InfoCompileActivity info = (InfoCompileActivity) next(main);
        // Waiting for the phone shows that the profile has loaded before it is edited.
        waitFor(() -> u.phone.equals(text(info.findViewById(R.id.tv_phone))));
        ((EditText) info.findViewById(R.id.et_name)).setText("");
        click(info.findViewById(R.id.tv_logout));
        waitForToast("请输入昵称");

        ((EditText) info.findViewById(R.id.et_name)).setText("包装采购王");
        click(info.findViewById(R.id.tv_logout));
        waitForToast("修改成功");
        assertEquals("包装采购王", u.nickname);
        waitForText(main, "包装采购王");
    }

    @Test
    public void profileChangesThePhoneInTwoSteps() {
        // The first step accepts only the account's current phone, so a code sent to another
        // number is refused. After the first step succeeds, the second step takes the new number
        // and sends its code with tv_get_code2.
        User u = login("13900001103");
        InfoCompileActivity info = launch(InfoCompileActivity.class, null);
        click(info.findViewById(R.id.rl_modify_phone));
        ModifyPhoneActivity modify = (ModifyPhoneActivity) next(info);
        EditText phone = modify.findViewById(R.id.et_phone);
        EditText code = modify.findViewById(R.id.et_psw);

        phone.setText("13900001199");
        click(modify.findViewById(R.id.tv_get_code));
        waitForToast("短信发送成功");
        // lastCode returns the code the stub server sent to that number.
        code.setText(ConfigApi.lastCode("13900001199"));
        click(modify.findViewById(R.id.tv_finish));
        waitForToast("手机号与当前账号不一致");

        phone.setText("13900001103");
        click(modify.findViewById(R.id.tv_get_code));
        // The same toast text was already shown for the other number, so this waits for the sent
        // code instead.
        waitFor(() -> ConfigApi.lastCode("13900001103") != null);
        code.setText(ConfigApi.lastCode("13900001103"));
        click(modify.findViewById(R.id.tv_finish));
        waitForText(modify, "新手机号：");

        phone.setText("13900001104");
        // Clears the toasts seen so far, so the wait below matches the toast for this send and not
        // the one from the first step.
        ShadowToast.reset();
        click(modify.findViewById(R.id.tv_get_code2));
        // the app's own answer, so that its toast cannot land after 更换成功
        waitForToast("短信发送成功");
        code.setText(ConfigApi.lastCode("13900001104"));
        click(modify.findViewById(R.id.tv_finish));
        waitForToast("更换成功");
        assertEquals("13900001104", u.phone);
        // A lookup by the new number finds the same user.
        assertEquals(u, UsersApi.byPhone("13900001104"));
    }

    @Test
    public void pointsListsTheHistoryAndItsRules() {
        // 30 minus 10 leaves 20.00. The rules link opens a page titled 积分规则 at page/rule2.html.
        User u = login("13900001105");
        MemberApi.addPoints(u, "订单完成奖励", 30);
        MemberApi.addPoints(u, "积分抵扣", -10);
        MainWallActivity main = memberTab();
        row(main, 1);
        JifenDetailsActivity points = (JifenDetailsActivity) next(main);
        waitForText(points, "积分抵扣");
        String shown = texts(points.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单完成奖励") && shown.contains("+30.00") && shown.contains("-10.00"));
        assertEquals("20.00", text(points.findViewById(R.id.tv_score)));

        click(points.findViewById(R.id.tv_guige));
        Intent rules = nextIntent(points);
        assertEquals("积分规则", rules.getStringExtra("TITLE"));
        assertTrue(rules.getStringExtra("main_url").endsWith("page/rule2.html"));
    }

    @Test
    public void settingsShowPagesAndTheVersion() {
        login("13900001106");
        MainWallActivity main = memberTab();
        row(main, 6);
        SettingActivity setting = (SettingActivity) next(main);
        // Each of the three rows opens the web page screen with its title and rule page.
        // nextIntent takes each start off the queue, so each pass of the loop sees only its own.
        int[] rows = {R.id.rl_aboat_us, R.id.layout_xieyi, R.id.layout_zhengce};
        String[][] pages = {{"关于我们", "rule3"}, {"用户注册协议", "rule0"}, {"隐私协议", "rule5"}};
        for (int i = 0; i < rows.length; i++) {
            click(setting.findViewById(rows[i]));
            Intent page = nextIntent(setting);
            assertEquals(BaseUrlURLActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(pages[i][0], page.getStringExtra("TITLE"));
            assertTrue(page.getStringExtra("main_url").endsWith("page/" + pages[i][1] + ".html"));
        }
        click(setting.findViewById(R.id.rl_update_version));
        waitForToast("已经是最新版本的");
    }

    @Test
    public void settingsCustomerServiceCallsTheServiceNumber() {
        login("13900001109");
        // CALL_PHONE is granted before the screen starts, so the dialog's negative button places
        // the call with no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SettingActivity setting = launch(SettingActivity.class, null);
        // the number comes with the screen's settings, so 客服 is tapped until they have come
        waitFor(() -> {
            click(setting.findViewById(R.id.rl_kefu));
            return latestDialog() != null;
        });
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("请联系我们，客服电话4000000000"));
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent call = nextIntent(setting);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void logoutAfterItsDialog() {
        login("13900001107");
        SettingActivity setting = launch(SettingActivity.class, null);
        // The neutral button keeps the saved token, and the positive button clears it and opens
        // login.
        click(setting.findViewById(R.id.tv_logout));
        click(latestDialog().findViewById(R.id.neutral_button));
        assertTrue(SPUtils.getShareString("USERTOKEN").length() > 0);

        click(setting.findViewById(R.id.tv_logout));
        click(latestDialog().findViewById(R.id.positive_button));
        assertEquals("", SPUtils.getShareString("USERTOKEN"));
        assertEquals(LoginActivtiy.class.getName(), nextIntent(setting).getComponent().getClassName());
    }

    @Test
    public void customerServiceOffersVoiceAndText() {
        login("13900001108");
        // the main screen's own start-up request is answered already; only the phone is asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainWallActivity main = memberTab();
        // The service number appearing shows that the settings carrying it have arrived before the
        // row is tapped.
        waitForText(main, "4000000000");
        row(main, 4);
        // the grant comes back through the main screen, which hands it on to the tab
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Answers the request by hand as granted, after which the dialog offering 语音 and 文字
        // appears.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ListView items = ((AlertDialog) latestDialog()).getListView();
        assertEquals("语音", items.getAdapter().getItem(0));
        assertEquals("文字", items.getAdapter().getItem(1));
        // Choosing the first item, 语音, places the call to the service number.
        items.performItemClick(null, 0, 0);
        Intent call = nextIntent(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
