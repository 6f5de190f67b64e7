/*
 * Lets a user change the account password by phone: one button requests an SMS code and another
 * submits the change. Clicks reach onViewClicked through attachClickListener, which checks the
 * relevant fields are non-empty and then calls getCode or goModify. Both methods sign their
 * request with a millisecond timestamp, hand it to PockBaseMethods to subscribe, and register the
 * subscriber with rxManager. When the code request succeeds, a 60-second TimeCount locks the
 * resend button; when the change succeeds, the screen closes. doLogicFunc must run before any
 * click, because it creates the timer and attaches the listeners.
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
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;

import rx.Observable;

public class ModifyPswActivity extends BaseMvpActivity {
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.et_psw_again)
    EditText etPswAgain;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Created in doLogicFunc and cancelled in onDestroy, so its ticks stop writing to the views of
     * a destroyed screen.
     */
    private TimeCount timeCount;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        // Runs 60 000 ms in total with a tick every 1000 ms, so the label counts down about sixty
        // steps before onFinish.
        timeCount = new TimeCount(1000 * 60, 1000);
        attachClickListener(tvFinish);
        attachClickListener(tvGetCode);
    }

    @Override
    protected void onViewClicked(View v) {
        // Views are matched by id, so only the two attached views reach a branch, and any other id
        // does nothing.
        if (v.getId() == tvGetCode.getId()) {
            if (EmptyUtils.isEmpty(getEditTextStr(etPhone))) {
                showToastMsg("请输入手机号");
                return;
            } else {
                getCode();
            }
        } else if (v.getId() == tvFinish.getId()) {
            // Only the two password fields are checked on this path; etPhone is sent as it stands.
            if (EmptyUtils.isEmpty(getEditTextStr(etPsw)) || EmptyUtils.isEmpty(getEditTextStr(etPswAgain))) {
                showToastMsg("请输入完整信息");
                return;
            } else {
                goModify();
            }
        }

    }

    private void goModify() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("修改成功");
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });


        // This one timestamp string is both sent as a parameter and folded into the hash input, so
        // the two always match.
        String timeStamp = System.currentTimeMillis() + "";

        // Each hash argument is a key name joined to its value. The etPsw text goes under "code",
        // etPswAgain under "password", and the token field under "token". The same raw values
        // follow later in the call.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/")
                .create(DaiService.class).editPass(timeStamp,
                        SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(etPhone), "code" + getEditTextStr(etPsw),
                                "password" + getEditTextStr(etPswAgain), "token" + token),
                        "YOUR_APP_KEY", "3", token, getEditTextStr(etPhone), getEditTextStr(etPsw), getEditTextStr(etPswAgain));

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
                // The countdown starts only after the server accepts the SMS request. On error the
                // button stays clickable, so the user can try again.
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

        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    /**
     * Drives the resend label. Each tick disables tvGetCode and shows the whole seconds left;
     * onFinish restores the resend text and makes the label clickable again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvGetCode.setText("重新发送");
            tvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setClickable(false);
            // Integer division drops the fraction: for example, 45 300 ms left shows "45  秒".
            tvGetCode.setText(millisUntilFinished / 1000 + "  秒");
        }
    }


    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("修改密码");
    }

    /**
     * Returns no presenter, because this screen calls the network layer directly from its own
     * methods.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // The timer is null if doLogicFunc never ran.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
}
