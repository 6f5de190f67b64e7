/*
 * Lets the user rate an order with stars and submit that rating. The order id comes from the
 * launching intent. A tap on the submit text reads the star bar and sends the rating along with
 * the stored user token. On success it posts a sticky order-change event and leaves the screen; on
 * failure it only shows the server message.
 */
package com.welrara.pocket.membercenter.order;

import android.view.View;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.SPUtils;
import com.common.wallinterface.JuadeOrderMethods;
import com.common.widget.StarBarView;
import com.welrara.pocket.R;

public class WallJudgeActivity extends BaseMvpActivity {

    StarBarView starbar;
    TextView tvIntrue;

    private String orderid;
    /**
     * Uses the same key string as the refund screen's extra, so either screen reads an id passed
     * under it.
     */
    public static final String ID = "orderid";

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        orderid = getIntent().getStringExtra(ID);
        attachClickListener(tvIntrue);
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tvIntrue.getId()) {
            // The cast drops any fraction, so a rating of 3.5 is sent as 3.
            int star = (int) starbar.getStarRating();
            showProgressingDialog();
            CommonSubscriber<Object> commonSubscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
                @Override
                public void onNext(Object model) {
                    dismissProgressDialog();
                    showToastMsg("评价成功");
                    RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                    onBackPressed();
                }

                @Override
                public void onError(String msg, int code) {
                    dismissProgressDialog();
                    showToastMsg(msg);
                }
            });
            // Here the token comes from shared preferences under USERTOKEN rather than from the
            // activity, and the star count is sent as a string.
            JuadeOrderMethods.getInstance().evaluate(commonSubscriber, orderid, SPUtils.getShareString("USERTOKEN"), star + "");
            rxManager.add(commonSubscriber);
        }
    }

    @Override
    protected void setNavigation() {
        super.setNavigationBack("评价");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_juage;
    }
}
