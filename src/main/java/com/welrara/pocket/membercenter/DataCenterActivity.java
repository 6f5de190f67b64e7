/*
 * Fetches order counts and sales totals for today, this month and last month once, when the
 * screen's logic starts, and shows them in six text views. getHttp sends the stored user token
 * through DataCenterMethods. onNext copies each period's order_num and total_price into that
 * period's pair of views, and onError shows the returned message.
 */
package com.welrara.pocket.membercenter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.DataCenterBean;
import com.common.utils.SPUtils;
import com.common.wallinterface.DataCenterMethods;
import com.welrara.pocket.R;

public class DataCenterActivity extends BaseMvpActivity {
    TextView tvDayOrder;
    TextView tvMonthOrder;
    TextView tvLastOrder;
    TextView tvDayMoney;
    TextView tvMonthMoney;
    TextView tvLastMoney;

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        getHttp();
    }

    private void getHttp() {
        CommonSubscriber<DataCenterBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                // The reply is cast to DataCenterBean, whose today, thisMonth and lastMonth parts
                // each supply one order count and one money total.
                DataCenterBean bean = (DataCenterBean) o;
                tvDayMoney.setText(bean.today.total_price);
                tvDayOrder.setText(bean.today.order_num);
                tvLastMoney.setText(bean.lastMonth.total_price);
                tvLastOrder.setText(bean.lastMonth.order_num);
                tvMonthMoney.setText(bean.thisMonth.total_price);
                tvMonthOrder.setText(bean.thisMonth.order_num);
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The token is read from shared preferences under USERTOKEN on each call, so it reflects
        // whatever was last saved there.
        DataCenterMethods.getInstance().dataCenter(subscriber, SPUtils.getShareString("USERTOKEN"));
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("数据中心");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_datacenter;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
