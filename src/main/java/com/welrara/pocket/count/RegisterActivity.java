/*
 * Registers a new account from a phone number, an SMS code and a password typed twice.
 * onViewCreated adds a login button to the navigation bar. doLogicFunc creates the resend
 * countdown and attaches the two clicks, which lead after an emptiness check to getCode or
 * gotoLogin. getCode requests an SMS and starts the 60-second lock on success; gotoLogin sends the
 * registration, signed over a millisecond timestamp, and leaves the screen once the server accepts
 * it. gotoCheck follows a separate path: it verifies the code through CheckRegisterCodeMethods and
 * passes the phone, the code and any uid on to setPswActivity.
 */
package com.welrara.pocket.count;

import android.content.Intent;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.carbean.UidBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.methods.CheckRegisterCodeMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;

import rx.Observable;

public class RegisterActivity extends BaseMvpActivity {
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.et_psw_again)
    EditText etPswAgain;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;

    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }
    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }

    /**
     * Makes the navigation bar visible first, so that the added right-hand button is shown.
     */
    private void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton right = new WidgetButton(this, R.string.login);
        right.getTextView().setTextColor(getResources().getColor(R.color.white));
        // The button labelled with R.string.login leaves registration through onBackPressed and
        // then starts LoginActivtiy.
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                gotoActivity(LoginActivtiy.class);
            }
        });
        m_navigationBar.setRightMenu(right);
    }

    @Override
    protected void doLogicFunc() {
        // Sixty seconds in one-second ticks; it is started only from getCode's success callback.
        timeCount = new TimeCount(1000 * 60, 1000);
        attachClickListener(mTvGetCode);
        attachClickListener(mTvNextStep);
        // Underline is added to the flags already on the paint.
        mTvGetCode.getPaint().setFlags(mTvGetCode.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == mTvGetCode.getId()) {
            // Requesting a code needs only the phone number; an empty value shows a toast and
            // sends nothing.
            if (EmptyUtils.isEmpty(getEditTextStr(mEtPhone))) {
                showToastMsg("请输入手机号");
                return;
            } else {
                getCode();
            }
        } else if (v.getId() == mTvNextStep.getId()) {
            // Only the code field is checked on this path; the phone and both password fields are
            // sent as they stand.
            if (EmptyUtils.isEmpty(getEditTextStr(mEtCode))) {
                showToastMsg("请输入验证码");
                return;
            } else {
                gotoLogin();
            }
        }

    }

    /**
     * Submits the registration through mobileRegister. On success it only dismisses the dialog and
     * backs out, with no message shown and nothing stored.
     */
    private void gotoLogin() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });


        String timeStamp = System.currentTimeMillis() + "";
        // The hash input lists time, mobile, code, password and repassword, each as a key name
        // joined to its value. The same raw values follow as separate parameters.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/")
                .create(DaiService.class).mobileRegister(timeStamp,
                        SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(mEtPhone), "code" + getEditTextStr(mEtCode),
                                "password" + getEditTextStr(etPsw), "repassword" + getEditTextStr(etPswAgain)),
                        "YOUR_APP_KEY", "3", getEditTextStr(mEtPhone), getEditTextStr(mEtCode), getEditTextStr(etPsw), getEditTextStr(etPswAgain));

        // Both requests on this screen go through toOtherSubscribe.
        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    /**
     * Verifies the phone and code through CheckRegisterCodeMethods, passing the fixed argument
     * "1". It then closes this screen and opens setPswActivity.
     */
    private void gotoCheck() {
        showProgressingDialog();
        CommonSubscriber<UidBean> subscriber = new CommonSubscriber<UidBean>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the response is a UidBean, matching the subscriber's type
                // parameter.
                UidBean bean = (UidBean) o;
                dismissProgressDialog();
                // finish() runs before startActivity, so this screen is no longer in the back
                // stack once the password screen opens.
                finish();
                Intent intent = new Intent(context, setPswActivity.class);
                // The extras are read from the fields when the response arrives, not when the
                // request was sent, so any edits made in between are what get forwarded.
                intent.putExtra("smscode", getEditTextStr(mEtCode));
                intent.putExtra("mobile", getEditTextStr(mEtPhone));
                // bean may be empty. The "uid" extra is added only when EmptyUtils finds it
                // non-empty, so setPswActivity can receive no uid.
                if (EmptyUtils.isNotEmpty(bean)) {
                    intent.putExtra("uid", bean.id);
                }
                startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        CheckRegisterCodeMethods.getInstance().checkMobile(subscriber, getEditTextStr(mEtPhone), "1", getEditTextStr(mEtCode));
        rxManager.add(subscriber);

    }

    private void getCode() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                // The lock starts only after the server accepts the SMS request; an error leaves
                // the button clickable for a retry.
                timeCount.start();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });


        String timeStamp = System.currentTimeMillis() + "";

        Observable observable = PockBaseMethods.getRetrofit("Api/Config/")
                .create(DaiService.class).sendSms(timeStamp,
                        SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(mEtPhone)),
                        "YOUR_APP_KEY", "3", getEditTextStr(mEtPhone));

        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }


    /**
     * Drives mTvGetCode during the lock. Each tick disables it and shows the whole seconds left;
     * onFinish restores clickability and a resend label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mTvGetCode.setText("重新发送");
            mTvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvGetCode.setClickable(false);
            // Integer division drops the remainder: for example, 12 700 ms left shows "12  秒".
            mTvGetCode.setText(millisUntilFinished / 1000 + "  秒");
        }
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("注册");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The timer is null if doLogicFunc never ran; cancelling it stops ticks from touching
        // views after the screen is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
