/*
 * Shows an order's total and, on tap, pays it through YuePayMethods with uid and hashid. Success
 * shows a toast, posts ORDER_STATUS_CHANGE and closes the screen, while an error leaves the screen
 * open for another try.
 */
package com.welrara.pocket.activity;

import android.view.View;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.YuePayMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.welrara.pocket.R;

/**
 * Pays a car-wash order ("orderid", amount "total") from the balance. On success the home screen
 * is told that the order changed.
 */
public class PayActivity extends BaseMvpActivity {
    private TextView tvTotal;
    private TextView tvPay;
    private String orderid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("支付订单");
    }

    @Override
    protected void onViewCreated() {
        tvTotal = (TextView) findViewById(R.id.tv_total);
        tvPay = (TextView) findViewById(R.id.tv_pay);
    }

    @Override
    protected void doLogicFunc() {
        // orderid is read once here and reused by every pay attempt.
        orderid = getIntent().getStringExtra("orderid");
        // The total is for display only and is prefixed with ¥; only orderid is sent with the
        // payment.
        tvTotal.setText("¥" + getIntent().getStringExtra("total"));
        attachClickListener(tvPay);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == R.id.tv_pay) {
            gotoPay();
        }
    }

    private void gotoPay() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("支付成功");
                // Posted sticky with the value true, before finish closes this screen.
                RxBus.getDefault().postSticky(new RxKeyEvent(RxKeyEvent.ORDER_STATUS_CHANGE, true));
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                // On failure only the dialog and a toast change, so tapping pay again simply
                // retries.
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        YuePayMethods.getInstance().accountPay(subscriber, uid, hashid, orderid, "");
        rxManager.add(subscriber);
    }
}
