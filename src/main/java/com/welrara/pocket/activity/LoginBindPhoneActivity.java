/*
 * Links a phone number to the account handed over by a previous screen. The user requests an SMS
 * code; on success, a 60-second countdown starts on the send button. The next-step button then
 * verifies the code, and only a passed check leads to the bind request. That request carries the
 * UserBean's uid and hashid, the authid, the phone and the code. A successful bind stores UID and
 * HASHID in shared preferences and opens MainActivity. The page reuses the activity_find_psw
 * layout.
 */
package com.welrara.pocket.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.carbean.UidBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.methods.BindCarPhoneMethods;
import com.common.retrofit.methods.CheckRegisterCodeMethods;
import com.common.retrofit.methods.GetCodeMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.welrara.pocket.MainActivity;
import com.welrara.pocket.R;

/**
 * 登录绑定手机
 */
public class LoginBindPhoneActivity extends BaseMvpActivity{

    @Override
    protected void onViewCreated() {
        // Callers must supply the USERBEAN extra, because bindPhone reads its uid and hashid with
        // no null check.
        userBean= (UserBean) getIntent().getSerializableExtra(USERBEAN);
        authid=getIntent().getStringExtra(AUTHID);
    }

    @Override
    protected void doLogicFunc() {
        // Runs 60000 ms in 1000 ms steps. Each tick shows whole seconds left; for example, 45300
        // ms left shows "45  秒".
        timeCount=new TimeCount(60000, 1000);
        attachClickListener(mTvNextStep);
        attachClickListener(mTvGetCode);

    }

    @Override
    protected void setNavigation() {
        setNavigationBack("绑定手机");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_psw;
    }

    @Override
    protected void onViewClicked(View view) {
        if(view .getId()==mTvNextStep.getId()){
            // Only the code field is checked here; the phone is read as typed for both requests.
            if(EmptyUtils.isEmpty(getEditTextStr(etCode))){
                showToastMsg("请输入验证码");
                return;
            }
            gotoCheck();
        }else if(view.getId()==mTvGetCode.getId()){
            if(EmptyUtils.isEmpty(getEditTextStr(etPhone))){
                showToastMsg("请输入手机号");
                return;
            }
            getCode();
        }
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no tick or finish callback touches the send button after the activity is
        // gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }



    private TimeCount timeCount;
    private void gotoCheck() {
        CommonSubscriber<UidBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // Binding runs only after the code passes verification. A failed check shows the
                // server message and stops.
                bindPhone();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        CheckRegisterCodeMethods.getInstance().checkMobile(subscriber,
                getEditTextStr(etPhone), "3",getEditTextStr(etCode));
        rxManager.add(subscriber);
    }

    private void bindPhone() {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The stored values come from the intent's UserBean, not from the bind response,
                // which is ignored.
                SPUtils.setShareInt("UID", userBean.uid);
                SPUtils.setShareString("HASHID", userBean.hashid);
               gotoActivity(MainActivity.class);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        BindCarPhoneMethods.getInstance().MobileBind(subscriber,
               userBean.uid, userBean.hashid,authid, getEditTextStr(etPhone), getEditTextStr(etCode));
        rxManager.add(subscriber);
    }

    private void getCode(){
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                // The countdown starts only after the SMS request succeeds. On failure the button
                // stays clickable.
                timeCount.start();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetCodeMethods.getInstance().getCode(subscriber, getEditTextStr(etPhone));
        rxManager.add(subscriber);
    }

    EditText etPhone;
    EditText etCode;
    TextView mTvGetCode;
    TextView mTvNextStep;

    /**
     * Extra keys that callers use for the UserBean and the authid string.
     */
    public static final String USERBEAN="USERBEAN",AUTHID="authid";
    private UserBean userBean;
    private String authid;

    /* 定义一个倒计时的内部类 */
     class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            mTvGetCode.setText("重新发送");
            mTvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished){// 计时过程显示
            // Disabling the button on every tick blocks a second send during the countdown.
            // onFinish turns it back on with the resend label.
            mTvGetCode.setClickable(false);
            mTvGetCode.setText(millisUntilFinished / 1000 + "  秒");
        }
    }

}
