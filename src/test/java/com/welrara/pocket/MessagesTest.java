/*
 * Seeds the stub server with one system notice for everyone and two messages tied to a logged-in
 * user, then opens the main screen's message tab. From there it follows the entries into the
 * notice and payment lists. It checks the unread mark, the all-read action and a refreshed newer
 * notice. A second user with no messages must see the empty view. The lists fill asynchronously,
 * so every check waits for the text it expects.
 */
package com.welrara.pocket;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.activity.ShouFuKuanListActivity;
import com.welrara.pocket.activity.SystemNoticeActivity;

import org.junit.Test;

import stubserver.MessageApi;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 消息 tab: its entries open their lists with the server's messages; all-read;
 * the empty view.
 */
public class MessagesTest extends AppTestBase {

    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given string, or null if none matches. contentEquals compares the shown CharSequence, so
     * styled text still matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void entriesOpenTheirListsAndAllReadClearsTheUnreadMarks() {
        // Logging in before launch makes the main screen load this user's messages.
        User u = login("13900001201");
        // A null user records the notice for everyone, which is why it appears in the system list.
        MessageApi.record(null, "system", "春节放假通知", "2月1日至7日暂停发货", null);
        MessageApi.record(u, "payment", "定金支付成功", "订单定金已支付", "7");
        MessageApi.record(u, "logistics", "订单已发货", "您的订单已发货", "7");
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        // Runs the tasks the tab selection posted, so the tab's fragment is attached before the
        // wait starts.
        shadowOf(Looper.getMainLooper()).idle();
        waitForText(main, "订单已发货");

        click(main.findViewById(R.id.rl_system_notice));
        // next returns the screen the main activity just started, built from its recorded intent.
        SystemNoticeActivity notices = (SystemNoticeActivity) next(main);
        waitForText(notices, "春节放假通知");
        RecyclerView list = notices.findViewById(R.id.recyclerview);
        // The small view in each row is the unread mark; a fresh notice starts visible.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view).getVisibility());
        // The tap goes to the text's parent, the container that holds the click listener.
        click((View) withText(notices.getWindow().getDecorView(), "全部已读").getParent());
        // The rows are rebound after the server call, so the wait re-reads the first child until
        // its mark turns invisible.
        waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.view).getVisibility() == View.INVISIBLE);
        // a newer notice, pulled in over the read rows, shows as unread
        MessageApi.record(null, "system", "新品上架通知", "方底阀口袋上新", null);
        ((XRecyclerView) list).setRefreshing(true);
        // A pull-to-refresh reloads the list with the notice recorded after the all-read.
        waitForText(notices, "新品上架通知");
        // The title colour 0xFF333333 is what the check takes as a row that has not been read.
        assertEquals(0xFF333333, ((TextView) withText(list, "新品上架通知")).getCurrentTextColor());

        click(main.findViewById(R.id.rl_shoufukuan));
        ShouFuKuanListActivity payments = (ShouFuKuanListActivity) next(main);
        // The payment entry lists only this user's payment message.
        waitForText(payments, "定金支付成功");

        // The second user has no messages, so the list's empty view must show.
        login("13900001202");
        ShouFuKuanListActivity empty = launch(ShouFuKuanListActivity.class, null);
        waitFor(() -> empty.findViewById(R.id.no_message_view).getVisibility() == View.VISIBLE);
    }
}
