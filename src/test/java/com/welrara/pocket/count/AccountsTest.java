/*
 * Exercises account flows through the app's own screens against the stub server. Tests create or
 * look up users through UsersApi, read sent SMS codes back with ConfigApi.lastCode, and check the
 * stored USERTOKEN preference and the next started activity. Login screens are built through
 * openLogin, which keeps their controllers in logins so that closeLogins can destroy every one
 * after the test. Each test uses its own phone number, so users created by one test do not collide
 * with another's.
 */
package com.welrara.pocket.count;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.common.utils.SPUtils;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.CodeMsgLoginActivity;
import com.welrara.pocket.activity.SetPasswordActivity;
import com.welrara.pocket.mine.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.ConfigApi;
import stubserver.User;
import stubserver.UsersApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts: register, log in (password, SMS code both ways, social binding), log out, reset and
 * change the password, through the app's screens against the stub server.
 */
public class AccountsTest extends AppTestBase {
    /**
     * Filled by openLogin and emptied of live screens by closeLogins; a login screen built any
     * other way would outlive its test.
     */
    private final List<ActivityController<?>> logins = new ArrayList<>();

    // the login screen listens on the bus until destroyed, so each test's is destroyed after it
    private LoginActivtiy openLogin(boolean tick) {
        // setup brings the screen up to resumed. tick taps the agreement box, which must be ticked
        // before any login is tried, as loginAsksForTheTickThenTheAccountOrPhone shows.
        ActivityController<LoginActivtiy> c = Robolectric.buildActivity(LoginActivtiy.class).setup();
        logins.add(c);
        if (tick) click(c.get().findViewById(R.id.img_select));
        return c.get();
    }

    @After
    public void closeLogins() {
        // Destroys every login screen opened during the test so none is still listening when the
        // next test runs.
        for (ActivityController<?> c : logins) c.destroy();
    }

    /**
     * Sets text directly; these screens are driven only by button taps here.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps the screen's get-code link and returns the code the server sent. */
    private String sendCode(Activity a, int link, String phone) {
        // Clears earlier toasts so the wait matches this send's success message and not a
        // leftover.
        ShadowToast.reset();
        click(a.findViewById(link));
        waitForToast("短信发送成功");
        return ConfigApi.lastCode(phone);
    }

    private static String started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so repeated calls see later
        // starts.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static String token() {
        // An empty string after logout or a failed login means no token is stored.
        return SPUtils.getShareString("USERTOKEN");
    }

    @Test
    public void registerFromLogin() {
        LoginActivtiy login = openLogin(false);
        click(login.findViewById(R.id.tv_register));
        Activity reg = next(login);
        type(reg, R.id.et_phone, "13904000001");
        type(reg, R.id.et_code, sendCode(reg, R.id.tv_get_code, "13904000001"));
        type(reg, R.id.et_psw, "first111");
        type(reg, R.id.et_psw_again, "second22");
        // Reset so the wait below sees only the mismatch toast.
        ShadowToast.reset();
        click(reg.findViewById(R.id.tv_next_step));
        waitForToast("两次密码输入不一致");
        // null shows that the refused attempt created no account.
        assertEquals(null, UsersApi.byPhone("13904000001"));
        type(reg, R.id.et_psw, "pw1111");
        type(reg, R.id.et_psw_again, "pw1111");
        click(reg.findViewById(R.id.tv_next_step));
        waitFor(reg::isFinishing);
        assertEquals("pw1111", UsersApi.byPhone("13904000001").password);
    }

    @Test
    public void passwordLoginThenLogoutFromSettings() {
        // create returns the stub's own record, so its token is what a successful login must
        // store.
        User u = UsersApi.create("13904000002", "pw2222");
        LoginActivtiy login = openLogin(true);
        type(login, R.id.et_phone, "13904000002");
        type(login, R.id.et_psw, "pw2222");
        click(login.findViewById(R.id.tv_intrue));
        waitFor(() -> u.token.equals(token()));
        assertEquals(MainWallActivity.class.getName(), started(login));

        SettingActivity setting = launch(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.tv_logout));
        // Logout asks for confirmation. The positive button clears the token at once, so no wait
        // is needed before the assert.
        click(latestDialog().findViewById(R.id.positive_button));
        assertEquals("", token());
        assertEquals(LoginActivtiy.class.getName(), started(setting));
    }

    @Test
    public void codeModeLogsInThroughTheCodeScreen() {
        User u = UsersApi.create("13904000003", "pw3333");
        LoginActivtiy login = openLogin(true);
        click(login.findViewById(R.id.tv_switch_login));
        type(login, R.id.et_phone_msg, "13904000003");
        // In code mode, tv_intrue both sends the code and opens the code screen.
        String code = sendCode(login, R.id.tv_intrue, "13904000003");
        Activity codeScreen = next(login);
        assertTrue(codeScreen instanceof CodeMsgLoginActivity);
        type(codeScreen, R.id.et_code, code);
        click(codeScreen.findViewById(R.id.tv_login));
        waitFor(codeScreen::isFinishing);
        assertEquals(u.token, token());
        assertEquals(MainWallActivity.class.getName(), started(login));
    }

    /**
     * A phone with no account that logs in by code is sent on to set a password. The invite code
     * links the new user to the inviter, and the token is stored only after that step.
     */
    @Test
    public void newPhoneByCodeSetsItsPassword() {
        User inviter = UsersApi.create("13904000004", "pw4444");
        LoginActivtiy login = openLogin(false);
        click(login.findViewById(R.id.tv_switch_login));
        type(login, R.id.et_phone_msg, "13904000005");
        String code = sendCode(login, R.id.tv_get_code_msg, "13904000005");
        Activity codeScreen = next(login);
        type(codeScreen, R.id.et_code, code);
        click(codeScreen.findViewById(R.id.tv_login));
        waitFor(codeScreen::isFinishing);
        // The password screen is taken from login's started activities, after the code screen.
        Activity setPsw = next(login);
        assertTrue(setPsw instanceof SetPasswordActivity);
        type(setPsw, R.id.et_psw, "pw5555");
        type(setPsw, R.id.et_psw_again, "pw5555");
        type(setPsw, R.id.et_invite_code, inviter.inviteCode);
        click(setPsw.findViewById(R.id.tv_next_step));
        waitFor(setPsw::isFinishing);
        User u = UsersApi.byPhone("13904000005");
        assertEquals("pw5555", u.password);
        assertEquals(inviter.id, u.inviterId);
        assertEquals(u.token, token());
        assertEquals(MainWallActivity.class.getName(), started(setPsw));
    }

    @Test
    public void phoneLoginScreen() {
        User u = UsersApi.create("13904000006", "pw6666");
        LoginActivtiy login = openLogin(false);
        click(login.findViewById(R.id.tv_phone_login));
        Activity phoneLogin = next(login);
        type(phoneLogin, R.id.et_phone, "13904000006");
        type(phoneLogin, R.id.et_code, sendCode(phoneLogin, R.id.tv_sendcode, "13904000006"));
        click(phoneLogin.findViewById(R.id.tv_login));
        // The wait ends only once the stored token equals the stub's token for this user.
        waitFor(() -> u.token.equals(token()));
        assertEquals(MainWallActivity.class.getName(), started(phoneLogin));
    }

    /**
     * The forgot screen closes with a toast after the reset, and the same login screen, still
     * open, then logs in with the new password.
     */
    @Test
    public void resetPasswordThenLogInWithIt() {
        User u = UsersApi.create("13904000007", "old777");
        LoginActivtiy login = openLogin(true);
        click(login.findViewById(R.id.tv_forget_psw));
        Activity find = next(login);
        type(find, R.id.et_phone, "13904000007");
        type(find, R.id.et_code, sendCode(find, R.id.tv_get_code, "13904000007"));
        type(find, R.id.et_psw, "new777");
        type(find, R.id.et_psw_again, "new777");
        click(find.findViewById(R.id.tv_next_step));
        waitForToast("密码修改成功，请登录！");
        assertTrue(find.isFinishing());
        type(login, R.id.et_phone, "13904000007");
        type(login, R.id.et_psw, "new777");
        click(login.findViewById(R.id.tv_intrue));
        waitFor(() -> u.token.equals(token()));
    }

    @Test
    public void changePasswordFromSettings() {
        User u = login("13904000008");
        SettingActivity setting = launch(SettingActivity.class, new Intent());
        click(setting.findViewById(R.id.rl_modify_psw));
        Activity modify = next(setting);
        type(modify, R.id.et_phone, "13904000008");
        // The sent code goes into et_psw and the new password into et_psw_again. u is the stub's
        // record, so its password field changes in place.
        type(modify, R.id.et_psw, sendCode(modify, R.id.tv_get_code, "13904000008"));
        type(modify, R.id.et_psw_again, "chg888");
        click(modify.findViewById(R.id.tv_finish));
        waitForToast("修改成功");
        assertTrue(modify.isFinishing());
        assertEquals("chg888", u.password);
    }

    /**
     * The extras stand for what a social sign-in hands over. Binding a new phone creates a user
     * with that nickname and logs it in.
     */
    @Test
    public void socialAccountBindsAPhone() {
        Intent intent = new Intent().putExtra("NICKNAME", "微信用户").putExtra("TYPE", "1")
                .putExtra("OPENID", "wx-openid-9").putExtra("gender", "0").putExtra("PROFILE_URL", "");
        BindBearPhoneActivity bind = launch(BindBearPhoneActivity.class, intent);
        type(bind, R.id.et_phone, "13904000009");
        type(bind, R.id.et_code, sendCode(bind, R.id.tv_get_code, "13904000009"));
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("绑定成功");
        User u = UsersApi.byPhone("13904000009");
        assertEquals("微信用户", u.nickname);
        assertEquals(u.token, token());
        assertEquals(MainWallActivity.class.getName(), started(bind));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        UsersApi.create("13904000010", "right0");
        LoginActivtiy login = openLogin(true);
        type(login, R.id.et_phone, "13904000010");
        type(login, R.id.et_psw, "wrong0");
        click(login.findViewById(R.id.tv_intrue));
        waitForToast("密码错误");
        // A refused login must leave no token stored.
        assertEquals("", token());
    }

    /**
     * Checks run in order: the agreement tick, then the account field in password mode, then the
     * phone field after switching to code mode. The toasts are read at once, so these checks must
     * happen synchronously.
     */
    @Test
    public void loginAsksForTheTickThenTheAccountOrPhone() {
        LoginActivtiy login = openLogin(false);
        click(login.findViewById(R.id.tv_intrue));
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.img_select));
        click(login.findViewById(R.id.tv_intrue));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.tv_switch_login));
        click(login.findViewById(R.id.tv_intrue));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Both social buttons must fail straight away with the same toast in this test environment.
     */
    @Test
    public void weChatAndQqShowTheSignInFailure() {
        LoginActivtiy login = openLogin(true);
        click(login.findViewById(R.id.iv_weichat_login));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(login.findViewById(R.id.iv_qq_login));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }
}
