/*
 * Resets a forgotten password in two server calls. Tapping the get-code link checks that the phone
 * field is filled and requests an SMS code; tapping next checks the code and both password fields
 * before sending the reset. Each request is an Rx observable from a Retrofit service, signed by a
 * hash over a millisecond timestamp and the field values, and its subscriber is registered with
 * rxManager. A successful SMS send starts a shared 60-second TimeCount that locks the link, and
 * onDestroy cancels it. A successful reset shows a toast and finishes the screen.
 */
package com.welrara.pocket.count;

import android.graphics.Paint;
import android.os.CountDownTimer;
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

public class FindMyPswActivity extends BaseMvpActivity {
    /**
     * These view fields are assigned by FindMyPswActivity_ViewBinding when bindKnife runs. They
     * are null before binding and again after unbind.
     */
    EditText mEtPhone;
    EditText mEtCode;
    TextView mTvGetCode;
    TextView mTvNextStep;
    EditText etPsw;
    EditText etPswAgain;
    /**
     * Created in doLogicFunc and started only by a successful SMS send. onDestroy cancels it.
     */
    private TimeCount timeCount;


    @Override
    protected void doLogicFunc() {

        // 60000 ms total with 1000 ms ticks. onTick shows whole seconds left, so 45300 ms
        // remaining is shown as "45  秒".
        timeCount = new TimeCount(60000, 1000);
        attachClickListener(mTvNextStep);
        attachClickListener(mTvGetCode);
        // ORs the underline bit into the current paint flags so the flags already set are kept.
        mTvGetCode.getPaint().setFlags(mTvGetCode.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used. Both requests are built and subscribed directly in this activity.
        return null;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, which would otherwise keep writing to mTvGetCode after
        // the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onViewClicked(View view) {
        // The checks run in order and return at the first failure, so at most one toast is shown
        // per tap.
        if (view.getId() == mTvNextStep.getId()) {
            if (EmptyUtils.isEmpty(getEditTextStr(mEtCode))) {
                showToastMsg("请输入验证码");
                return;
            }
            if (EmptyUtils.isEmpty(getEditTextStr(etPsw)) || EmptyUtils.isEmpty(getEditTextStr(etPswAgain))) {
                showToastMsg("请输入密码！");
                return;
            }
            // Plain String.equals, so the two entries must match exactly, including case and
            // spaces.
            if (!getEditTextStr(etPsw).equals(getEditTextStr(etPswAgain))) {
                showToastMsg("两次密码输入不一致！");
                return;
            }

            gotoCheck();
        } else if (view.getId() == mTvGetCode.getId()) {
            if (EmptyUtils.isEmpty(getEditTextStr(mEtPhone))) {
                showToastMsg("请输入手机号");
                return;
            }
            getCode();
        }

    }

    private void gotoCheck() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object UserBen) {
                dismissProgressDialog();
                showToastMsg( "密码修改成功，请登录！");
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The timestamp is read once so the same string goes both into the signature hash and into
        // the time argument.
        String str_time = System.currentTimeMillis() + "";
        // Each hash input is a key name joined to its value, e.g. "mobile" plus the phone text.
        // The same field values are then passed as separate request arguments.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class).forgetPass(str_time, SortUtils.getMyHash("time" + str_time
                , "mobile" + getEditTextStr(mEtPhone), "code" + getEditTextStr(mEtCode),"password" + getEditTextStr(etPsw),"repassword" + getEditTextStr(etPswAgain), "invite_code" + "invite_code")
                , "YOUR_API_KEY", "3", getEditTextStr(mEtPhone), getEditTextStr(mEtCode), getEditTextStr(etPswAgain)
                , getEditTextStr(etPswAgain), "invite_code");

        // Subscribing starts the request. Adding the subscriber to rxManager lets the base
        // activity track it.
        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private void getCode() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object UserBen) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                // The countdown starts only on success, so after a failed send the link stays
                // clickable for a retry.
                timeCount.start();
            }
            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String str_time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).sendSms(str_time, SortUtils.getMyHash("time" + str_time
                , "mobile" + getEditTextStr(mEtPhone))
                , "YOUR_API_KEY", "3", getEditTextStr(mEtPhone));

        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_psw;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {

        setNavigationBack2("找回密码");
    }


    /**
     * Non-static inner class, so it can reach mTvGetCode. onTick locks the link each second and
     * onFinish unlocks it with a resend label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            mTvGetCode.setText("重新发送");
            mTvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mTvGetCode.setClickable(false);
            mTvGetCode.setText(millisUntilFinished / 1000 + "  秒");
        }

    }
}
