/*
 * Shows a placed order: the service type and address come straight from the intent, while the
 * amount is fetched from the order detail by id. The confirm button only closes the screen.
 */
package com.welrara.pocket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.carbean.OrderDetailBean;
import com.common.retrofit.methods.GetOrderFrameInfoMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.welrara.pocket.R;

/**
 * The car-wash order just placed ("orderIdBean"): service type ("isnow" 1 now, 2 booked), the
 * address ("REALLADRESS") and the amount, which the order's detail gives.
 */
public class OrderInfoActivity extends BaseMvpActivity {
    private TextView tvService;
    private TextView tvAddress;
    private TextView tvMoney;
    private TextView tvSure;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("订单信息");
    }

    @Override
    protected void onViewCreated() {
        tvService = (TextView) findViewById(R.id.tv_service);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvSure = (TextView) findViewById(R.id.tv_sure);
    }

    @Override
    protected void doLogicFunc() {
        Intent intent = getIntent();
        // A missing "isnow" counts as 1; any value other than 1 shows the booked label, so 2 and 3
        // both read as booked.
        tvService.setText(intent.getIntExtra("isnow", 1) == 1 ? "现在" : "预约");
        tvAddress.setText(intent.getStringExtra("REALLADRESS"));
        attachClickListener(tvSure);
        // A missing "orderIdBean" gives 0, which is still requested as the string "0".
        gotoGetOrderInfo(intent.getIntExtra("orderIdBean", 0));
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == R.id.tv_sure) {
            // Nothing is sent on confirm; the screen just closes.
            finish();
        }
    }

    private void gotoGetOrderInfo(int orderId) {
        // The progress dialog is closed on both outcomes.
        showProgressingDialog();
        CommonSubscriber<OrderDetailBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The amount comes only from the response's total; on error, tvMoney keeps its
                // layout text.
                tvMoney.setText(((OrderDetailBean) o).total);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The int id is sent as text, so 57 becomes "57".
        GetOrderFrameInfoMethods.getInstance().orderDetail(subscriber, uid, hashid, orderId + "");
        rxManager.add(subscriber);
    }
}
