/*
 * Shows the details of one order from the order records, using the same layout as
 * OrderDetalActivitiy but with a longer status flow. The order id arrives as the orderid extra.
 * gotoGetOrderInfo fetches the order, fills the text views and stores infoBean, and onResume
 * repeats that fetch each time the screen comes back. A click on tvStatus acts on infoBean.status:
 * 1 cancels the order and leaves the screen, 4 opens PayActivity, and 5 opens PingJiaActivity.
 * Until a response sets infoBean, clicks do nothing.
 */
package com.welrara.pocket.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.carbean.OrderDetailBean;
import com.common.retrofit.methods.CancleOrderMethods;
import com.common.retrofit.methods.GetOrderFrameInfoMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

public class OrderDetalRecordActivitiy extends BaseMvpActivity {
    public static final String ORDERID = "orderid";
    TextView tvService;
    TextView tvMoney;
    TextView tvTime;
    TextView tvAddress;
    TextView tvNameAgain;
    TextView textView;
    TextView etMobile;
    TextView tvCreateTime;
    TextView tvBeizhu;
    TextView tvStatus;

    private String orderid;
    private OrderDetailBean infoBean;
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        Intent intent = getIntent();
        // The id is read first from the extras bundle and then again with getStringExtra under the
        // same key. Each non-empty read starts its own request.
        if (intent != null) {
            Bundle orderNum = getIntent().getExtras();
            if (orderNum != null) {
                orderid = orderNum.getString("orderid");
                if (EmptyUtils.isNotEmpty(orderid)) {
                    gotoGetOrderInfo();
                }

            }
        }

        if ((orderid = intent.getStringExtra(ORDERID)) != null) {
            if (EmptyUtils.isNotEmpty(orderid)) {
                gotoGetOrderInfo();
            }


        }
        attachClickListener(tvStatus);

    }

    @Override
    protected void onViewClicked(View v) {
        // Statuses 2, 3, 6 and 7, whose view is disabled after loading, and any unknown status,
        // give no action.
        if (v.getId() == tvStatus.getId() && infoBean != null) {
            if (infoBean.status == 1) {
                gotoCancleOrder();
            } else if (infoBean.status == 5) {
                Intent intent = new Intent(context, PingJiaActivity.class);
                // PingJiaActivity gets only the order id as a string. When the user returns,
                // onResume reloads this order, so the status shown is whatever the server then
                // reports.
                intent.putExtra("orderid", infoBean.id + "");
                startActivity(intent);
            } else if (infoBean.status == 4) {
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("total", infoBean.total);
                intent.putExtra("orderid", infoBean.id + "");
                startActivity(intent);

            }

        }
    }

    private void gotoCancleOrder() {
        showProgressingDialog();
        CommonSubscriber<Object> obsub = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // A successful cancel leaves the screen instead of showing the cancelled status.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        CancleOrderMethods.getInstance().cancelOrder(obsub, uid, hashid, infoBean.id);
        rxManager.add(obsub);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("订单详情");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    private void gotoGetOrderInfo() {
        CommonSubscriber<OrderDetailBean> obsub = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                infoBean = (OrderDetailBean) o;
                dismissProgressDialog();
                tvAddress.setText(infoBean.address);
                tvNameAgain.setText(infoBean.nickname);
                if (EmptyUtils.isNotEmpty(infoBean.sub_time)) {
                    tvTime.setText(infoBean.sub_time);
                } else {
                    tvTime.setText("现在");
                }
                etMobile.setText(infoBean.mobile);
                tvCreateTime.setText(infoBean.create_time);
                // The service label here is always 洗车 (car wash), whereas OrderDetalActivitiy
                // derives it from is_now.
                tvService.setText("洗车");
                if (EmptyUtils.isNotEmpty(infoBean.say)) {
                    tvBeizhu.setText(infoBean.say);
                } else {
                    tvBeizhu.setText("暂无备注");
                }
                tvMoney.setText(infoBean.total);
                status = infoBean.status;
                // Statuses 1 (取消订单, cancel), 4 (去支付, pay) and 5 (去评价, review) enable tvStatus.
                // Statuses 2 (在路上), 3 (洗车中), 6 (已评价, reviewed) and 7 (已取消, cancelled) show the
                // state with the view disabled. Any other value leaves the text and enabled state
                // unchanged.
                switch (infoBean.status) {
                    case 1:
                        tvStatus.setText("取消订单");
                        tvStatus.setEnabled(true);
                        break;
                    case 2:
                        tvStatus.setText("在路上");
                        tvStatus.setEnabled(false);
                        break;
                    case 3:
                        tvStatus.setText("洗车中");
                        tvStatus.setEnabled(false);
                        break;
                    case 4:
                        tvStatus.setText("去支付");
                        tvStatus.setEnabled(true);
                        break;
                    case 5:
                        tvStatus.setText("去评价");
                        tvStatus.setEnabled(true);
                        break;
                    case 6:
                        tvStatus.setText("已评价");
                        tvStatus.setEnabled(false);
                        break;
                    case 7:
                        tvStatus.setText("已取消");
                        tvStatus.setEnabled(false);
                        break;
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetOrderFrameInfoMethods.getInstance().orderDetail(obsub, uid, hashid, orderid);
        rxManager.add(obsub);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from PayActivity or PingJiaActivity. The
        // fields and status button are rebuilt from a fresh response, using the orderid already
        // stored.
        gotoGetOrderInfo();
    }
}
