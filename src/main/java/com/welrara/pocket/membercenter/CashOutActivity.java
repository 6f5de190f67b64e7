/*
 * Takes a cash-out amount, an account name, a bank account number and a phone number, and posts
 * them as a signed withdrawal request. tvAdd is the only click target, and onViewClicked runs
 * submitCashOutInfo only when all four fields are non-empty. On success the screen opens
 * CashOutSuccessActivity and then leaves via onBackPressed. On error it shows the returned message
 * and stays open.
 */
package com.welrara.pocket.membercenter;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;

import rx.Observable;

public class CashOutActivity extends BaseMvpActivity {
    EditText etCashOutValue;
    EditText etAccountName;
    EditText etBankNumber;
    EditText etDefaultNumber;
    TextView tvAdd;

    @Override
    protected void onViewCreated() {
        setNavigationBack2("提现");
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvAdd.getId()) {
            // Only emptiness is checked, so the amount is sent as the typed text and is not parsed
            // as a number here.
            if (EmptyUtils.isEmpty(etCashOutValue.getText().toString()) || EmptyUtils.isEmpty(getEditTextStr(etAccountName)) || EmptyUtils.isEmpty(getEditTextStr(etDefaultNumber)) || EmptyUtils.isEmpty(getEditTextStr(etBankNumber))) {
                showToastMsg("请输入完整信息");
                return;
            }
            submitCashOutInfo();
        }
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvAdd);
    }


    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashout;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    private void submitCashOutInfo() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The success screen is started before onBackPressed, so it appears as this screen
                // is left.
                startActivity(new Intent(CashOutActivity.this, CashOutSuccessActivity.class));
                onBackPressed();
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // This one timestamp feeds both the time argument and the "time" hash input.
        String time = System.currentTimeMillis() + "";
        // The hash inputs run time, price, payment_account, account_name, mobile, token, while the
        // plain arguments follow the cashOutPrice parameter order. etBankNumber supplies
        // payment_account and etDefaultNumber supplies mobile.
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/").create(DaiService.class).cashOutPrice(time, SortUtils.getMyHash("time" + time,
                "price" + getEditTextStr(etCashOutValue),
                "payment_account" + getEditTextStr(etBankNumber),
                "account_name" + getEditTextStr(etAccountName),
                "mobile" + getEditTextStr(etDefaultNumber),
                "token" + token),
                "YOUR_APP_KEY", "3",
                getEditTextStr(etCashOutValue),
                getEditTextStr(etBankNumber),
                getEditTextStr(etAccountName),
                getEditTextStr(etDefaultNumber),
                token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
