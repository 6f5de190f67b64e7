/*
 * Displays one order's details, loaded by the id passed in the ORDERID intent extra, and turns the
 * status text view into an action button. doLogicFunc fetches the order through
 * GetOrderFrameInfoMethods, and the response fills the text views and stores the result in
 * infoBean. A click on tvStatus reads infoBean.status: status 1 cancels the order through
 * CancleOrderMethods and leaves the screen on success, and status 4 opens PayActivity. Until the
 * details arrive, infoBean is null and clicks do nothing.
 */
package com.welrara.pocket.activity;

import android.content.Intent;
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

public class OrderDetalActivitiy extends BaseMvpActivity {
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
        // A missing or empty id sends no request, so infoBean stays null and clicks on the status
        // view never act.
        if ((orderid = intent.getStringExtra(ORDERID)) != null) {
            if (EmptyUtils.isNotEmpty(orderid)) {
                gotoGetOrderInfo();
            }


        }
        attachClickListener(tvStatus);

    }

    @Override
    protected void onViewClicked(View v) {
        // Statuses other than 1 and 4 get no action here. gotoGetOrderInfo disables the view for
        // statuses 2 and 3.
        if (v.getId() == tvStatus.getId() && infoBean != null) {
            if (infoBean.status == 1) {
                gotoCancleOrder();
            } else if (infoBean.status == 4) {
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("total", infoBean.total);
                // PayActivity receives the total and the order id, converted to a string, under
                // the key orderid.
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
                // A successful cancel leaves this screen instead of reloading it.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        // infoBean.id comes from the loaded details, and onViewClicked only reaches this method
        // once infoBean is set.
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
        showProgressingDialog();
        CommonSubscriber<OrderDetailBean> obsub = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                infoBean = (OrderDetailBean) o;
                dismissProgressDialog();
                tvAddress.setText(infoBean.address);
                tvNameAgain.setText(infoBean.nickname);
                // An order with no sub_time shows 现在 (now). tvService also shows 现在 when is_now
                // equals "1", and 预约 (booked) otherwise.
                if (EmptyUtils.isNotEmpty(infoBean.sub_time)) {
                    tvTime.setText(infoBean.sub_time);
                } else {
                    tvTime.setText("现在");
                }
                etMobile.setText(infoBean.mobile);
                tvCreateTime.setText(infoBean.create_time);
                tvService.setText("1".equals(infoBean.is_now) ? "现在" : "预约");
                if (EmptyUtils.isNotEmpty(infoBean.say)) {
                    tvBeizhu.setText(infoBean.say);
                } else {
                    tvBeizhu.setText("暂无备注");
                }
                tvMoney.setText(infoBean.total);
                status = infoBean.status;
                // Statuses 1 and 4 enable tvStatus as 取消订单 (cancel order) and 去支付 (pay). Statuses
                // 2 (在路上, on the way) and 3 (洗车中, washing) disable it. Any other value leaves the
                // view's text and enabled state unchanged.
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
}
