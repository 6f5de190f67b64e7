/*
 * Logs a user in with a phone number and an SMS code. The two attached clicks lead to getCode,
 * which asks the server to text a code and then starts a 60-second countdown on the send button,
 * or to gotoPhoneLogin, which signs and sends the phone and code. A successful login stores the
 * returned token and chat credentials in shared preferences, logs in to the Hyphenate chat client
 * with them, and then opens MainWallActivity. Requests are signed with a millisecond timestamp and
 * registered with rxManager. doLogicFunc must run before any click, because it creates the timer.
 */
package com.welrara.pocket.count;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.FangLoginBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.hyphenate.chat.ChatClient;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;

import rx.Observable;

public class PhoneLoginActivity extends BaseMvpActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendcode)
    TextView tvSendcode;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Built in doLogicFunc and cancelled in onDestroy, so no tick runs against the views of a
     * closed screen.
     */
    private TimeCount timeCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        timeCount = new TimeCount(1000 * 60, 1000);
        attachClickListener(tvSendcode);
        attachClickListener(tvLogin);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvSendcode.getId()) {
            // Sending a code needs only the phone number; an empty value shows a toast and sends
            // nothing.
            if (EmptyUtils.isEmpty(getEditTextStr(etPhone))) {
                showToastMsg("请输入手机号");
                return;
            } else {
                getCode();
            }
        } else if (v.getId() == tvLogin.getId()) {
            // Only the code is required on this path; the phone field is not checked again and is
            // sent as it stands.
            if (EmptyUtils.isEmpty(getEditTextStr(etCode))) {
                showToastMsg("请输入验证码");
                return;
            } else {
                gotoPhoneLogin();
            }
        }

    }

    private void gotoPhoneLogin() {
        showProgressingDialog();
        // The listener receives a plain Object, so the cast below depends on the response really
        // being a FangLoginBean.
        CommonSubscriber<FangLoginBean> subscriber = new CommonSubscriber<FangLoginBean>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                FangLoginBean fangLoginBean = (FangLoginBean) o;
                // These values are saved before the chat login starts, so the token and chat
                // credentials persist even when that login fails. They are stored under the
                // literal keys shown.
                SPUtils.setShareString("USERTOKEN", fangLoginBean.token);
                SPUtils.setShareString("HUANXIN_PASSWORD", fangLoginBean.huanxin_password);
                SPUtils.setShareString("HUANXIN_UUID", fangLoginBean.huanxin_uuid);
                SPUtils.setShareString("HUANXIN_USERNAME", fangLoginBean.huanxin_username);

                // Opens the main screen whether or not the chat login succeeds
                ChatClient.getInstance().login(fangLoginBean.huanxin_username, fangLoginBean.huanxin_password, new com.hyphenate.helpdesk.callback.Callback() {
                    @Override
                    public void onSuccess() {
                        gotoActivity(MainWallActivity.class);

                    }

                    @Override
                    public void onError(int i, String s) {
                        // Navigation is posted to the UI thread, and the error code and message
                        // are not used, so a failed chat login is not reported to the user.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gotoActivity(MainWallActivity.class);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });


        // The same timestamp string goes into the hash and into the request parameters, so the two
        // always match.
        String timeStamp = System.currentTimeMillis() + "";

        // The hash input lists code, time and mobile in that order, each as a key name joined to
        // its value. The raw phone and code are passed again as separate parameters.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/")
                .create(DaiService.class).smsLogin(timeStamp,
                        SortUtils.getMyHash("code" + getEditTextStr(etCode), "time" + timeStamp, "mobile" + getEditTextStr(etPhone)),
                        "YOUR_APP_KEY", "3", getEditTextStr(etPhone), getEditTextStr(etCode));

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }


    private void getCode() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                // The countdown starts only once the SMS request succeeds; after an error the
                // button stays usable for another try.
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
                        SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(etPhone)),
                        "YOUR_APP_KEY", "3", getEditTextStr(etPhone));

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    /**
     * The same countdown as on the password screen, but bound to tvSendcode. Each tick disables it
     * and shows the whole seconds left (for example, 30 900 ms shows "30  秒"), and onFinish
     * re-enables it with a resend label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendcode.setText("重新发送");
            tvSendcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendcode.setClickable(false);
            tvSendcode.setText(millisUntilFinished / 1000 + "  秒");
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if the screen closes before doLogicFunc ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("手机验证码登录");
    }

    /**
     * Returns no presenter; both requests are made directly in this activity.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
