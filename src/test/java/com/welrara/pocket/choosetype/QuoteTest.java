/*
 * Drives the bag-quote screens end to end under Robolectric against the stub server. Each test
 * logs in its own phone number, walks from the goods chooser through the second or fourth picker
 * into the first or third configurator, and checks prefilled fields, live repricing and the order
 * intent. Expected prices are computed separately by calling CustomApi.price with the parameters
 * the screen should send and formatting them to two decimals in Locale.US, so a shown price
 * matches only when the screen's request carried exactly those values. The helpers quickQuote,
 * pick and type all read the static ShowUtils popup, which noPopup dismisses before every test.
 */
package com.welrara.pocket.choosetype;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.common.retrofit.wallbean.WallHomeBean;
import com.welrara.pocket.AppTestBase;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;
import com.welrara.pocket.activity.IdChooseAcitvity;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.utils.AreaPrincipalUtils;
import com.welrara.pocket.utils.ShowUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDisplay;

import java.time.Duration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import stubserver.CustomApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Quotes: the quick quote into the configurator, live prices, ordering a bag, the cloth-roll path
 * and the checks on the way.
 */
public class QuoteTest extends AppTestBase {

    /**
     * Runs before every test because pick waits on ShowUtils.isPopupWindowShowing and reads
     * ShowUtils.popupWindow, so a window left open by an earlier test could end that wait early or
     * hand back the wrong list.
     */
    @Before
    public void noPopup() {
        ShowUtils.popupWindowDismiss();
    }

    /**
     * Expects the trade and weight picked in quickQuote, the sizes 560, 430 and 110 with a woven
     * gram of 70, and a top price equal to bagPrice("560", "70").
     */
    @Test
    public void quickQuoteOpensTheConfiguratorPrefilledWithItsPrice() {
        login("13966000001");
        ChooseTypeFirstActivity first = quickQuote();
        assertEquals("水泥建材", text(first, R.id.tv_trade));
        assertEquals("50kg", text(first, R.id.tv_height));
        assertEquals("560", text(first, R.id.et_chang));
        assertEquals("430", text(first, R.id.et_kuan));
        assertEquals("110", text(first, R.id.et_gao));
        assertEquals("70", text(first, R.id.et_bianzhibu_height));
        assertEquals("立即下单", text(first, R.id.tv_intrue));
        assertEquals(bagPrice("560", "70"), text(first, R.id.tv_top_price));

        click(first.findViewById(R.id.tv_show_area_principal));
        RecyclerView managers = AreaPrincipalUtils.popupWindow.getContentView().findViewById(R.id.recyclerview);
        // Three managers are expected from the stub for this user; the popup is reached through
        // AreaPrincipalUtils' static window.
        assertEquals(3, managers.getAdapter().getItemCount());
    }

    /**
     * A length edit reprices at the unchanged gram of 70, while a bag-weight edit first rewrites
     * the woven gram and switches the label, and only then reprices at the new gram.
     */
    @Test
    public void editingSizeOrBagWeightShowsTheServersNewPrice() {
        login("13966000002");
        ChooseTypeFirstActivity first = quickQuote();
        String before = text(first, R.id.tv_top_price);

        type(first, R.id.et_chang, "600");
        // The price comes back from the server after the edit, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> bagPrice("600", "70").equals(text(first, R.id.tv_top_price)));
        assertNotEquals(before, text(first, R.id.tv_top_price));
        assertEquals("我们推荐价格：", text(first, R.id.tv_top_left));

        // a heavier bag means a heavier woven cloth, priced as a custom bag
        type(first, R.id.et_dai_height, "90");
        // The new gram is read off the screen rather than fixed, so the test requires only that it
        // exceeds 70 and that the price matches it.
        waitFor(() -> !"70".equals(text(first, R.id.et_bianzhibu_height)) && "您的定制价格：".equals(text(first, R.id.tv_top_left)));
        String gram = text(first, R.id.et_bianzhibu_height);
        waitFor(() -> bagPrice("600", gram).equals(text(first, R.id.tv_top_price)));
        assertTrue(Integer.parseInt(gram) > 70);
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_second).getVisibility());
    }

    /**
     * Waiting for the repriced value before the click makes sure the bean carries the 600 price
     * and not the 560 one.
     */
    @Test
    public void orderNowOpensTheGoodsDetailOfThatConfiguration() {
        login("13966000003");
        ChooseTypeFirstActivity first = quickQuote();
        type(first, R.id.et_chang, "600");
        waitFor(() -> bagPrice("600", "70").equals(text(first, R.id.tv_top_price)));

        click(first.findViewById(R.id.tv_intrue));
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent intent = shadowOf(first).peekNextStartedActivity();
        assertEquals(GoodsDelActivity.class.getName(), intent.getComponent().getClassName());
        GoodsTempBean bean = (GoodsTempBean) intent.getSerializableExtra("FROM_DINGZHI");
        assertEquals("600", bean.longx);
        // The bean's type_one_id is expected to be "11" for this configuration.
        assertEquals("11", bean.type_one_id);
        assertEquals(bagPrice("600", "70"), bean.price);
        // The detail screen returned by next must still be live, not finishing.
        assertTrue(!next(first).isFinishing());
    }

    /**
     * Goods id 4 opens the fourth picker instead of the second. Its five picks and a quantity of
     * 12 lead to the third configurator, whose price is expected from the stub's roll pricing with
     * type 1, masterbatch 2, mesh 10*10, gram 75 and width 430.
     */
    @Test
    public void clothRollWalksFourIntoThreeAndOnToAnOrder() {
        login("13966000004");
        IdChooseAcitvity choose = launch(IdChooseAcitvity.class, idChoose("4", "编织布/涂膜布布卷"));
        click(choose.findViewById(R.id.img_new));
        Activity four = next(choose);
        assertTrue(four instanceof ChooseTypeFourActivity);
        // Waits for any loading dialog to close before tapping rows, so the pick popups have their
        // entries.
        waitFor(this::dialogGone);
        pick(four, R.id.tv_bujuan_sort, "编织布");
        pick(four, R.id.tv_trade, "水泥建材");
        pick(four, R.id.tv_baozhuangwu, "水泥");
        pick(four, R.id.tv_height, "50kg");
        pick(four, R.id.tv_muliao, "半透明");
        ((EditText) four.findViewById(R.id.ed_num)).setText("12");
        click(four.findViewById(R.id.tv_intrue));
        waitFor(() -> shadowOf(four).peekNextStartedActivity() != null);
        Activity three = next(four);
        assertTrue(three instanceof ChooseTypeThreeActivity);

        Map<String, String> p = new HashMap<>();
        p.put("type", "1");
        p.put("masterbatch", "2");
        p.put("mushu", "10*10");
        p.put("gram", "75");
        p.put("width", "430");
        String price = String.format(Locale.US, "%.2f", CustomApi.price(p));
        waitFor(() -> price.equals(text(three, R.id.tv_top_price)));
        assertEquals("12", text(three, R.id.ed_num));
        // The quantity of 12 typed on the fourth screen must carry over, and the pull field must
        // show 900.
        assertEquals("900", text(three, R.id.et_lali));

        click(three.findViewById(R.id.tv_intrue));
        waitFor(() -> shadowOf(three).peekNextStartedActivity() != null);
        Intent intent = shadowOf(three).peekNextStartedActivity();
        // This path reads the bean through IntrueOrderActivity.FROME_DINGZHI, not the literal
        // "FROM_DINGZHI" key used on the bag path.
        GoodsTempBean bean = (GoodsTempBean) intent.getSerializableExtra(IntrueOrderActivity.FROME_DINGZHI);
        assertEquals("75", bean.bujuanGram);
        assertEquals("12", bean.needNum);
        assertEquals(price, bean.price);
        assertTrue(next(three) instanceof IntrueOrderActivity);
    }

    /**
     * Opened directly with isnew false, so no roll category is chosen and the first confirm is
     * refused. After choosing 涂膜布, gram and pull follow each other at ten to one: gram 100 sets
     * pull to 1000, and pull 800 sets gram back to 80.
     */
    @Test
    public void rollGramAndPullFollowEachOtherAndReprice() {
        login("13966000005");
        Intent intent = new Intent().putExtra("GOODSBEAN", goods("4", "编织布/涂膜布布卷"))
                .putExtra("isnew", false);
        ChooseTypeThreeActivity three = launch(ChooseTypeThreeActivity.class, intent);
        click(three.findViewById(R.id.tv_intrue));
        waitForToast("请选择布卷类别");

        waitFor(this::dialogGone);
        pick(three, R.id.layout_bujuan_sort, "涂膜布");
        // Choosing the category fills in gram 90 and a first price. Both must arrive before
        // editing, so the later waits can only be met by the new values.
        waitFor(() -> "90".equals(text(three, R.id.et_ke_weight)) && text(three, R.id.tv_top_price).length() > 0);
        ((EditText) three.findViewById(R.id.et_ke_weight)).setText("100");
        waitFor(() -> "1000".equals(text(three, R.id.et_lali)));
        ((EditText) three.findViewById(R.id.et_lali)).setText("800");
        waitFor(() -> "80".equals(text(three, R.id.et_ke_weight)));
        // the label turns once the new price has come back
        waitFor(() -> "您的定制价格：".equals(text(three, R.id.tv_top_left)));
        click(three.findViewById(R.id.tv_intrue));
        // The trade is still unchosen, so confirm stops at that check.
        waitForToast("请选择行业");
    }

    /**
     * Checks the guards in order: a logged-out quick quote redirects to login, each picker row is
     * refused until the one above it is chosen, and confirm is refused while the last level is
     * empty.
     */
    @Test
    public void quickQuoteChecksEachLevelAndLogin() {
        IdChooseAcitvity loggedOut = launch(IdChooseAcitvity.class, idChoose("1", "方底阀口袋"));
        click(loggedOut.findViewById(R.id.img_new));
        waitForToast("请先登录");
        // getNextStartedActivity removes the intent from the shadow's queue, unlike the peek used
        // elsewhere.
        assertEquals(LoginActivtiy.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());

        login("13966000006");
        ChooseTypeSecondActivity second = launch(ChooseTypeSecondActivity.class,
                new Intent().putExtra("bean", goods("1", "方底阀口袋")).putExtra("isnew", true));
        click(second.findViewById(R.id.tv_baozhuangwu));
        waitForToast("请选择行业");
        click(second.findViewById(R.id.tv_height));
        waitForToast("请选择包装物");
        click(second.findViewById(R.id.tv_intrue));
        waitForToast("请选择重量");

        // On the fourth screen the roll category comes before the trade, and confirm first asks
        // for 母料比.
        ChooseTypeFourActivity four = launch(ChooseTypeFourActivity.class,
                new Intent().putExtra("bean", goods("4", "布卷")).putExtra("isnew", true));
        click(four.findViewById(R.id.tv_trade));
        waitForToast("请选择布卷类别");
        click(four.findViewById(R.id.tv_intrue));
        waitForToast("请选择母料比");

        // the configurator opened for own parameters: nothing chosen yet
        ChooseTypeFirstActivity first = launch(ChooseTypeFirstActivity.class,
                new Intent().putExtra("GOODSBEAN", goods("1", "方底阀口袋")).putExtra("isnew", false));
        // Own-parameter mode shows a loading dialog; tapping before it closes would not reach the
        // screen's checks.
        waitFor(this::dialogGone);
        click(first.findViewById(R.id.layout_baozhuangwu));
        waitForToast("请选择行业");
        click(first.findViewById(R.id.tv_intrue));
        waitForToast("请填写完整信息");
    }

    /**
     * Opens recommended goods 102 and 103 through their detail screen. The configurator must keep
     * the parameters of each, and for 103 the order bean takes the goods' own name and print_type
     * "1".
     */
    @Test
    public void modifyingGoodsKeepsTheirPaperFilmAndPrintAndOrders() {
        login("13966000007");
        // a paper bag shows its paper's name, not its gram
        assertEquals("牛皮纸", text(modify("102"), R.id.tv_zhizhang_type));
        // a printed bag keeps its film and print type, and orders under the goods' name
        ChooseTypeFirstActivity printed = modify("103");
        assertEquals("BOPP光膜", text(printed, R.id.tv_caiyingmo_type));
        assertEquals("凹版彩印", text(printed, R.id.tv_yingshuafangshi));
        click(printed.findViewById(R.id.tv_intrue));
        waitFor(() -> shadowOf(printed).peekNextStartedActivity() != null);
        GoodsTempBean bean = (GoodsTempBean) shadowOf(printed).peekNextStartedActivity().getSerializableExtra("FROM_DINGZHI");
        assertEquals("瓷砖胶彩印方底阀口袋 25kg", bean.name);
        assertEquals("1", bean.print_type);
    }

    // the recommended goods' detail → 商品参数 → 修改参数, priced
    private ChooseTypeFirstActivity modify(String id) {
        // The 包装物 label appears once the detail has loaded, so the modify tap has data to pass on.
        GoodsDelActivity detail = launch(GoodsDelActivity.class, new Intent().putExtra(GoodsDelActivity.TUIJIAN_GOODS, id));
        waitForText(detail, "包装物：");
        click(detail.findViewById(R.id.tv_modify));
        ChooseTypeFirstActivity first = (ChooseTypeFirstActivity) next(detail);
        // A non-empty price marks the configurator as loaded and priced; callers read its fields
        // only after this.
        waitFor(() -> text(first, R.id.tv_top_price).length() > 0);
        return first;
    }

    // IdChoose 快速报价 → 水泥建材 / 水泥 / 50kg → 确认
    private ChooseTypeFirstActivity quickQuote() {
        IdChooseAcitvity choose = launch(IdChooseAcitvity.class, idChoose("1", "方底阀口袋"));
        click(choose.findViewById(R.id.img_new));
        Activity second = next(choose);
        // Goods id 1 must lead to the second picker, not the fourth.
        assertTrue(second instanceof ChooseTypeSecondActivity);
        waitFor(this::dialogGone);
        pick(second, R.id.tv_trade, "水泥建材");
        pick(second, R.id.tv_baozhuangwu, "水泥");
        pick(second, R.id.tv_height, "50kg");
        click(second.findViewById(R.id.tv_intrue));
        waitFor(() -> shadowOf(second).peekNextStartedActivity() != null);
        // The cast fails the test if confirm started any other screen.
        ChooseTypeFirstActivity first = (ChooseTypeFirstActivity) next(second);
        waitFor(() -> text(first, R.id.tv_top_price).length() > 0);
        return first;
    }

    /**
     * True when no dialog was ever shown or the latest one has been dismissed.
     */
    private boolean dialogGone() {
        return latestDialog() == null || !latestDialog().isShowing();
    }

    private Intent idChoose(String id, String name) {
        return new Intent().putExtra(IdChooseAcitvity.GOODBEAN, goods(id, name));
    }

    /**
     * Only id and goods_name are set. The screens pick their path from the id, as the tests show:
     * id 1 leads to the second picker and id 4 to the fourth.
     */
    private static WallHomeBean.DataBean.GoodsBean goods(String id, String name) {
        WallHomeBean.DataBean.GoodsBean bean = new WallHomeBean.DataBean.GoodsBean();
        bean.id = id;
        bean.goods_name = name;
        return bean;
    }

    // the price of the 50kg cement bag of goods 1 at this length and woven gram
    private static String bagPrice(String length, String gram) {
        // Mirrors the request the first configurator is expected to send for goods 1. Width 430,
        // height 110, film gram 18, pull 800 and mesh 32*32 are fixed; only the length and the
        // woven gram vary. For example, bagPrice("600", "70") prices the edited length at the
        // default gram.
        Map<String, String> p = new HashMap<>();
        p.put("long", length);
        p.put("width", "430");
        p.put("height", "110");
        p.put("bzbgram", gram);
        p.put("tmgram", "18");
        p.put("pull", "800");
        p.put("jingwei", "32*32");
        // Locale.US keeps the decimal separator a dot whatever the default locale, so the string
        // compares with the screen's text.
        return String.format(Locale.US, "%.2f", CustomApi.price(p));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row, waits for its list popup and picks the entry. */
    private void pick(Activity a, int id, String entry) {
        click(a.findViewById(id));
        waitFor(ShowUtils::isPopupWindowShowing);
        ListView list = (ListView) ShowUtils.popupWindow.getContentView();
        // Each adapter item is compared to the entry with equals, so only an exact string match is
        // picked. The row view passed to performItemClick is built fresh from the adapter.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Idling the main looper runs the click's posted work, so the row shows its new
                // value before the next pick.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails with the missing entry's text when the list holds no exact match.
        fail("no " + entry);
    }

    /** As the user types: touch the field, the keyboard opens, type, the keyboard closes. */
    private void type(Activity a, int id, String value) {
        EditText et = a.findViewById(id);
        // The down event at (1,1) puts focus and touch on the field, as a user's tap would.
        et.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // the touch re-prices the field left; let that answer come first
        long until = System.currentTimeMillis() + 500;
        // The deadline is wall-clock time, so this wait lasts about half a second of real time
        // whatever the looper does.
        waitFor(() -> System.currentTimeMillis() > until);
        View root = a.getWindow().getDecorView();
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        // The first layout pass sees the full height. Shrinking the display by 600 px and
        // dispatching again mimics the keyboard opening, and restoring the height after setText
        // mimics it closing.
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        display.setHeight(height - 600);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        et.setText(value);
        display.setHeight(height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        // Advances the main looper 600 ms so delayed work posted on the close runs before the
        // caller's waits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }
}
