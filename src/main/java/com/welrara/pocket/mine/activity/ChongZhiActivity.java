/*
 * Reads an amount from et_money and refuses an empty field with a toast. Otherwise it sends a
 * recharge order through ChongZhiMethods while a progress dialog is showing. On success it shows a
 * toast, posts a MONEY_CHANGE event and closes. On error it only shows the server message, so the
 * page stays open for another try.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;

import com.common.carbean.ThreePayBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.ChongZhiMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

/**
 * Tops up the balance by the amount typed; the wallet reloads (MONEY_CHANGE) once it is done.
 */
public class ChongZhiActivity extends BaseMvpActivity {
    private EditText etMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chongzhi;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("充值");
    }

    @Override
    protected void onViewCreated() {
        etMoney = (EditText) findViewById(R.id.et_money);
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(findViewById(R.id.tv_sure));
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == R.id.tv_sure) {
            // Only an empty field is refused here; any other text reaches pay_recharge_order as
            // getEditTextStr returns it.
            if (EmptyUtils.isEmpty(getEditTextStr(etMoney))) {
                showToastMsg("请输入充值金额");
                return;
            }
            gotoRecharge(getEditTextStr(etMoney));
        }
    }

    private void gotoRecharge(String money) {
        // Both callbacks below dismiss this dialog, so it is cleared whether the request succeeds
        // or fails.
        showProgressingDialog();
        CommonSubscriber<ThreePayBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("充值成功");
                // Posted through postSticky before finish(), with MONEY_CHANGE as its key and true
                // as its value.
                RxBus.getDefault().postSticky(new RxKeyEvent(RxKeyEvent.MONEY_CHANGE, true));
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        ChongZhiMethods.getInstance().pay_recharge_order(subscriber, uid, hashid, "1", money);
        // Kept in rxManager together with the activity's other subscribers.
        rxManager.add(subscriber);
    }
}
