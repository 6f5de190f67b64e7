/*
 * Shows the refund request for one order and lets the user withdraw it. On start it reads the
 * order id from the launching intent and, if that id is non-empty, fetches the refund record and
 * fills the text views; the withdraw button is wired either way. Both network calls sign the same
 * time, token and order id values, show a progress dialog, and dismiss it on success or error. A
 * successful withdraw posts a sticky change event and leaves the screen.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.TuiKuanBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;

import rx.Observable;

public class TuiKuanDelAcitivty extends BaseMvpActivity {
    /**
     * These view fields carry no annotations and are package-private because the matching binding
     * class in this package assigns them directly.
     */
    LinearLayout llStatus;
    TextView tvStasus;
    TextView tvLeft;
    TextView tvChexiao;
    TextView tvOrderSn;
    TextView tvGoodsName;
    TextView tvNumPrice;
    TextView tvChangkkuangao;
    TextView tvGoodsMoney;
    TextView tvReason;
    TextView tvTuikuanMoeny;
    TextView tvApplyTime;
    TextView tvSn;

    private String orderid;
    /**
     * Intent extra key that callers must use to pass the order id; the value is read once in
     * doLogicFunc.
     */
    public static final String ORDERID = "orderid";
    /**
     * Holds the last fetched refund record and stays null until the detail call succeeds.
     */
    private TuiKuanBean tuiKuanBean;

    @Override
    protected void onViewClicked(View view) {
        // Views are matched by id, so any other view routed here is ignored.
        if (view.getId() == tvChexiao.getId()) {
            chenxiao();
        }
    }

    private void chenxiao() {
        showProgressingDialog();
        CommonSubscriber<Object> commonSubscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object model) {
                dismissProgressDialog();
                showToastMsg("撤销成功");
                // Posted as sticky so that a listener which subscribes after this screen closes
                // still receives the event keyed by this string.
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The millisecond timestamp string is both sent as a parameter and folded into the hash,
        // so the two must be the same value. For time 12345 the first hash argument is time12345,
        // and the token and order_id arguments follow the same key-plus-value pattern.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .cancelRefund(time, SortUtils.getMyHash("time" + time, "token" + token, "order_id" + orderid), "YOUR_APP_KEY",
                        "3", token, orderid);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        // Registering with rxManager keeps a handle on this subscription alongside the activity's
        // other subscriptions.
        rxManager.add(commonSubscriber);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        orderid = getIntent().getStringExtra(ORDERID);

        // With a missing or empty id no fetch happens, and the text views keep whatever the layout
        // gives them.
        if (EmptyUtils.isNotEmpty(orderid)) {
            getTuikuanDel();
        }
        attachClickListener(tvChexiao);

    }

    private void getTuikuanDel() {
        showProgressingDialog();
        CommonSubscriber<Object> commonSubscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object model) {
                dismissProgressDialog();
                tuiKuanBean = (TuiKuanBean) model;
                // A deleted value of 2 selects the withdrawn message and hides the status block
                // that holds the withdraw button; any other value keeps that block visible.
                if (tuiKuanBean.deleted.equals("2")) {
                    llStatus.setVisibility(View.GONE);
                    tvStasus.setText("您已撤销本次退款申请，如问题仍未解决，您可以重新发起申请。");
                } else {
                    llStatus.setVisibility(View.VISIBLE);
                    tvStasus.setText("您已成功发起退款申请，请耐心等待商家处理");
                }

                tvOrderSn.setText("订单编号：" + tuiKuanBean.order_sn);
                // Only the first goods entry is shown, so the response must carry at least one
                // item for these lines to work.
                tvGoodsName.setText("产品名称：" + tuiKuanBean.goods.goods_info.get(0).goods_name);
                tvNumPrice.setText("订单数量：" + tuiKuanBean.goods.goods_info.get(0).goods_num + "           单价：" + tuiKuanBean.goods.goods_info.get(0).goods_price);
                tvChangkkuangao.setText("长:" + tuiKuanBean.goods.goods_info.get(0).longX + "mm" + "   宽:" + tuiKuanBean.goods.goods_info.get(0).width + "mm" + "   高:" + tuiKuanBean.goods.goods_info.get(0).height + "mm");
                tvGoodsMoney.setText("商品总额：\u00a5：" + tuiKuanBean.goods.goods_num_price);
                tvReason.setText("退款原因：" + tuiKuanBean.reason);
                tvTuikuanMoeny.setText("退款金额：" + tuiKuanBean.refund_price);
                tvApplyTime.setText("申请时间：" + tuiKuanBean.create_time);
                tvSn.setText("退款编号：" + tuiKuanBean.refund_sn);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .refundDetail(time, SortUtils.getMyHash("time" + time, "token" + token, "order_id" + orderid), "YOUR_APP_KEY",
                        "3", token, orderid);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    @Override
    public void bindKnife() {
        // Fills the view fields through the matching binding class; until this runs, every view
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        super.setNavigationBack2("退款详情");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; both requests are made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuikuandel;
    }
}
