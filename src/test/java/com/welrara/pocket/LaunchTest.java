/*
 * Drives the app's launch in Robolectric from the splash screen to the main screen. The first run
 * shows a consent dialog. Accepting it stores the agreement flag and lets later launches skip the
 * dialog, while declining closes the splash. Once the main screen is up, the tests cover its
 * runtime-permission request and its bottom tab bar when no one is logged in. Each test starts its
 * screens through the base class's launch and waits on its helpers rather than on fixed delays.
 */
package com.welrara.pocket;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;

import com.common.utils.SPUtils;
import com.welrara.pocket.count.LoginActivtiy;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Launch: the consent dialog on the first run, then the main screen with its tabs.
 */
public class LaunchTest extends AppTestBase {

    @Test
    public void consentThenMainScreenWithTheHomeTabFilled() {
        // On a first run no agreement flag is stored yet, so the splash opens the consent dialog
        // at once.
        SplashActivity splash = launch(SplashActivity.class, null);
        Dialog consent = latestDialog();
        assertTrue(texts(consent.getWindow().getDecorView()).contains("《服务协议》"));

        // Accepting has to persist isAgreePro before the splash moves on, since later launches
        // read only that flag.
        click(consent.findViewById(R.id.positive_button));
        assertTrue(SPUtils.getShareBoolean("isAgreePro"));
        // Either outcome counts as done: the splash has started its next screen or is finishing
        // itself.
        waitFor(() -> shadowOf(splash).getNextStartedActivity() != null || splash.isFinishing());
        // The main screen is launched directly rather than from the recorded intent, so the test
        // does not depend on the extras the splash passes.
        MainWallActivity main = launch(MainWallActivity.class, null);
        // The home tab counts as filled once a goods name from the stub server is shown.
        waitForText(main, "方底阀口袋");

        // a later launch goes straight on, without the dialog
        ShadowDialog.reset();
        // The stored flag is still set from the first launch, so this splash must not show the
        // dialog.
        SplashActivity again = launch(SplashActivity.class, null);
        // ShadowDialog was reset just before, so any dialog found here would have come from this
        // launch.
        assertNull(latestDialog());
        waitFor(again::isFinishing);
    }

    @Test
    public void declineClosesTheSplash() {
        SplashActivity splash = launch(SplashActivity.class, null);
        // The neutral button is the decline choice: it finishes the splash without storing
        // agreement.
        click(latestDialog().findViewById(R.id.neutral_button));
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getShareBoolean("isAgreePro"));
    }

    @Test
    public void aDenialAsksAgainUnlessItIsForGood() {
        MainWallActivity main = launch(MainWallActivity.class, null);
        // The main screen asks for its permissions as soon as it is created, so a request is
        // already recorded here.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // A results array of the same length, all denied, is handed back as the user's answer.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // denied with "don't ask again": no rationale left, nothing is asked
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The same request object means the screen asked nothing new, because no rationale is
        // offered for any permission.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
        // a plain denial is explained and asked again
        for (String p : asked.requestedPermissions) {
            // With a rationale now allowed for each permission, the screen treats the denial as a
            // plain one.
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The explanation dialog is found by its title text, not by an id.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("友好提醒"));
    }

    @Test
    public void shopCarTabAsksToLogInAndKeepsTheTab() {
        MainWallActivity main = launch(MainWallActivity.class, null);
        TabLayout tabs = main.findViewById(R.id.bottom_tab_layout);
        // Tab 2 is the shop car; the user is logged out, so selecting it must be refused.
        tabs.getTabAt(2).select();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivtiy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The selection goes back to the home tab at 0 instead of staying on the cart.
        assertEquals(0, tabs.getSelectedTabPosition());
    }
}
