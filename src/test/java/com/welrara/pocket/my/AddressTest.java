/*
 * Drives the address list and its add and edit screen against the stub server with the taps a user
 * makes. add is the shared path. It opens the edit screen, fills name, phone and detail, and sets
 * only the first wheel of the region picker dialog. It then taps 确定 and 完成 and waits for the toast
 * and for the detail text to appear on the list. Per the asserts, province index 0 gives
 * 北京市北京市东城区, 3 gives 浙江省/杭州市/上城区 and 6 gives 广东省广州市荔湾区. With the FORMSHOPCAR extra the list
 * switches to pick mode: a tap posts the address on RxBus and closes the screen. resId reads the
 * drawable resource behind the default marker through Robolectric's shadow.
 */
package com.welrara.pocket.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.common.retrofit.wallbean.WallAddressBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.widget.itemview.BaseItemLayout;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.membercenter.MemberCenterFragment;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The address list and its add/edit screen against the stub server.
 */
public class AddressTest extends AppTestBase {

    private AddressListActivity list(Intent intent) {
        return loaded(launch(AddressListActivity.class, intent));
    }

    private AddressListActivity loaded(AddressListActivity list) {
        // Either the empty marker or any row text ends the wait, so this works whether or not the
        // account already has addresses.
        waitFor(() -> list.findViewById(R.id.no_address).getVisibility() == View.VISIBLE
                || texts(list.recyclerview).length() > 0);
        return list;
    }

    // 我的 tab of the main screen, then the member centre row at position (2 我的收益, 3 我的地址).
    private Activity fromMemberCentre(int position) {
        MainWallActivity main = launch(MainWallActivity.class, null);
        ((TabLayout) main.findViewById(R.id.bottom_tab_layout)).getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberCenterFragment) {
                // position indexes the item views of BaseItemLayout, so 3 is the address row and 2
                // is earnings.
                click(((BaseItemLayout) f.getView().findViewById(R.id.layout_mine)).getViewList().get(position));
            }
        }
        return next(main);
    }

    // 添加新地址, fill the form, pick the region (province index), 完成; back on the list.
    private void add(AddressListActivity list, String name, String phone, int province, String detail) {
        click(list.findViewById(R.id.tv_add_newaddress));
        AddressModifyActivity modify = (AddressModifyActivity) next(list);
        ((EditText) modify.findViewById(R.id.et_name)).setText(name);
        ((EditText) modify.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) modify.findViewById(R.id.et_address_details)).setText(detail);
        click(modify.findViewById(R.id.tv_address));
        Dialog picker = latestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth first, so index 0 is the first, province, wheel. The other
        // wheels stay at their first entry, so the first city and district of that province are
        // used.
        find(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(province);
        // The picker's buttons are found by their text.
        click(find(picker.getWindow().getDecorView(), "确定"));
        click(modify.findViewById(R.id.tv_add));
        waitForToast("添加成功");
        // Waiting for the detail text confirms that the list reloaded from the server after the
        // save.
        waitForText(list, detail);
    }

    private View row(AddressListActivity list, int i, int id) {
        // Laid out at an exact 1080×1920, so only rows that fit have holders. A later row's
        // itemView would throw NullPointerException.
        list.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.recyclerview.layout(0, 0, 1080, 1920);
        return list.recyclerview.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    @Test
    public void addTwoAddressesAndBothAreListed() {
        login("13712000001");
        AddressListActivity list = loaded((AddressListActivity) fromMemberCentre(3));
        // A new account starts with no addresses, so the empty text shows before anything is
        // added.
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无收货地址"));
        add(list, "张三", "13912345678", 0, "长安街1号");
        add(list, "李四", "13987654321", 6, "天河路2号");
        String shown = texts(list.recyclerview);
        // A row joins name, phone, and region plus detail with no space between them. Index 0
        // gives the 北京 region and 6 the 广东 one.
        assertTrue(shown, shown.contains("张三\n13912345678\n北京市北京市东城区长安街1号"));
        assertTrue(shown, shown.contains("李四\n13987654321\n广东省广州市荔湾区天河路2号"));
    }

    @Test
    public void editKeepsTheRegionAndListsTheChange() {
        login("13712000002");
        AddressListActivity list = list(new Intent());
        add(list, "张三", "13912345678", 3, "文一路8号");
        click(row(list, 0, R.id.tv_compile));
        AddressModifyActivity modify = (AddressModifyActivity) next(list);
        // The edit screen shows the stored region in slash form. Only the name is changed, so the
        // region must be kept on save.
        assertEquals("浙江省/杭州市/上城区", ((TextView) modify.findViewById(R.id.tv_address)).getText().toString());
        ((EditText) modify.findViewById(R.id.et_name)).setText("张三丰");
        click(modify.findViewById(R.id.tv_add));
        waitForToast("修改成功");
        waitForText(list, "张三丰");
        assertTrue(texts(list.recyclerview).contains("浙江省杭州市上城区文一路8号"));
    }

    @Test
    public void setTheSecondAsDefaultMarksItAlone() {
        login("13712000003");
        AddressListActivity list = list(new Intent());
        add(list, "张三", "13912345678", 0, "长安街1号");
        add(list, "李四", "13987654321", 1, "南京路3号");
        // The first address added becomes the default and shows choose.
        assertEquals(R.mipmap.choose, resId(row(list, 0, R.id.iv_setdefault)));
        click(row(list, 1, R.id.iv_setdefault));
        waitForToast("设置成功");
        // A wait is needed because the marks change only after the list reloads. The old default
        // then shows choose_enable, so only one address is marked.
        waitFor(() -> resId(row(list, 1, R.id.iv_setdefault)) == R.mipmap.choose);
        assertEquals(R.mipmap.choose_enable, resId(row(list, 0, R.id.iv_setdefault)));
    }

    @Test
    public void deleteRemovesTheAddress() {
        login("13712000004");
        AddressListActivity list = list(new Intent());
        add(list, "张三", "13912345678", 0, "长安街1号");
        click(row(list, 0, R.id.tv_delete));
        waitForToast("删除成功");
        // The empty marker shows right after the toast. A fresh list below confirms the address is
        // gone on the server, not just on screen.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_address).getVisibility());
        // the server no longer has it: a new list is empty too
        AddressListActivity again = list(new Intent());
        assertEquals(View.VISIBLE, again.findViewById(R.id.no_address).getVisibility());
    }

    @Test
    public void savingWithAFieldEmptyAsksForEverything() {
        login("13712000005");
        // No region is picked, so the form is incomplete even with three fields filled, and the
        // screen must stay open.
        AddressModifyActivity modify = launch(AddressModifyActivity.class, new Intent());
        ((EditText) modify.findViewById(R.id.et_name)).setText("张三");
        ((EditText) modify.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) modify.findViewById(R.id.et_address_details)).setText("长安街1号");
        click(modify.findViewById(R.id.tv_add));
        waitForToast("请输入完整信息");
        assertFalse(modify.isFinishing());
    }

    @Test
    public void inPickModeATapPostsTheAddressAndCloses() {
        login("13712000006");
        AddressListActivity list = list(new Intent());
        add(list, "张三", "13912345678", 0, "长安街1号");
        AddressListActivity pick = list(new Intent().putExtra(AddressListActivity.FORMSHOPCAR, "FORMSHOPCAR"));
        List<WallAddressBean> chosen = new ArrayList<>();
        // The subscription is made before the tap and dropped right after it, so only events
        // posted while the click is handled are counted. Other keys are ignored.
        Subscription s = RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(e -> {
            if (RxKeyEvent.CHOOSE_ADDRESS.equals(e.getKey())) chosen.add((WallAddressBean) e.getValue());
        });
        click(row(pick, 0, R.id.rl_address));
        s.unsubscribe();
        assertEquals(1, chosen.size());
        assertEquals("长安街1号", chosen.get(0).address);
        // Pick mode closes the list once the address has been posted.
        assertTrue(pick.isFinishing());
    }

    private static int resId(View v) {
        Drawable d = v.getBackground();
        return shadowOf(d).getCreatedFromResId();
    }

    private static <T extends View> void find(View v, Class<T> type, List<T> out) {
        // Includes v itself and ignores visibility, unlike the finder in OrderTestBase, so hidden
        // views are collected too.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        }
    }

    private static View find(View v, String text) {
        List<TextView> all = new ArrayList<>();
        find(v, TextView.class, all);
        for (TextView t : all) {
            // The first match in depth-first order wins. When nothing matches this fails at once
            // instead of giving null.
            if (text.contentEquals(t.getText())) return t;
        }
        throw new AssertionError("nothing shows " + text);
    }
}
