/*
 * Binds a phone number to an account that signed in through a third-party login. The account
 * entity arrives in the intent under USERBEAN. The user can request an SMS code, which starts a
 * 60-second countdown on the send link, and then submit phone and code through bindMobile. On
 * success the returned ids are saved in shared preferences and the main screen opens. The screen
 * can also start a fresh third-party login; mLoginListener passes its result to
 * otherLoginSuccesss, which either opens another bind screen or stores the session.
 */
package com.welrara.pocket.count;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.common.Entity.WechatLoginEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.BindPhoneWechatMethods;
import com.common.retrofit.methods.GetCodeMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.welrara.payandlogin.LoginUtil;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.login.LoginListener;
import com.welrara.payandlogin.login.LoginResult;
import com.welrara.payandlogin.login.result.QQUser;
import com.welrara.payandlogin.login.result.WxUser;
import com.welrara.pocket.MainWinActivity;
import com.welrara.pocket.R;

public class LoginBindActivtiy extends BaseMvpActivity {
    EditText mEtPhone;
    EditText mEtPsw;
    TextView mTvRegister;
    TextView mTvIntrue;
    TextView mFlag;
    ImageView mIvQqLogin;

    ImageView mIvWeichatLogin;
    RelativeLayout rl_info;
    TextView tvSendcode;
    /**
     * Set to 1 or 2 just before LoginUtil.login is called, recording which login button was
     * tapped.
     */
    private int type;//1QQ  2微信
    /**
     * Filled from the open id that the third-party login returns.
     */
    private String authId;
    private TimeCount timeCount;
    /**
     * Intent extra key under which a WechatLoginEntity is passed into this screen.
     */
    public static final String USERBEAN = "userbean";
    /**
     * Read from the intent in doLogicFunc, then replaced by the server entity in
     * otherLoginSuccesss.
     */
    private WechatLoginEntity userBean;


    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void doLogicFunc() {

        timeCount = new TimeCount(60000, 1000);
        // Configures the share and login SDK, which must happen before any LoginUtil.login call in
        // onViewClicked.
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET")
                .wxId("YOUR_WX_APP_ID"));
        attachClickListener(mTvRegister);
        attachClickListener(mTvIntrue);
        attachClickListener(mIvQqLogin);
        attachClickListener(mIvWeichatLogin);
        attachClickListener(tvSendcode);
        // The info block is hidden from the start on this screen.
        rl_info.setVisibility(View.GONE);
        // The extra is null when the intent carries no entity, and then the submit path does
        // nothing after validation.
        userBean = (WechatLoginEntity) getIntent().getSerializableExtra(USERBEAN);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == mTvRegister.getId()) {
            gotoActivity(RegisterActivity.class);
        } else if (view.getId() == mTvIntrue.getId()) {

            // Phone is checked first and then the code in mEtPsw. The first empty field shows a
            // toast and stops the tap.
            if (EmptyUtils.isEmpty(getEditTextStr(mEtPhone))) {
                showToastMsg("请输入手机号");
                return;
            }
            if (EmptyUtils.isEmpty(getEditTextStr(mEtPsw))) {
                showToastMsg("请输入验证码");
                return;
            }
            // The bind request needs uid and hashid from userBean, so it runs only when the entity
            // is present.
            if (EmptyUtils.isNotEmpty(userBean))
                gotoLogin();

        } else if (mIvWeichatLogin.getId() == view.getId()) {
            // The platform code passed to LoginUtil is 3 here and 1 for the other button.
            // mLoginListener switches on the same two codes.
            type = 2;
            LoginUtil.login(this, 3, mLoginListener);
        } else if (mIvQqLogin.getId() == view.getId()) {
            type = 1;
            LoginUtil.login(this, 1, mLoginListener);
        } else if (view.getId()==tvSendcode.getId()){
            getCode();
        }


    }


    private void getCode() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object UserBen) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                timeCount.start();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // Sends the current phone text to the shared code service. Subscribing and adding to
        // rxManager follow the same pattern as the other requests.
        GetCodeMethods.getInstance().getCode(subscriber, getEditTextStr(mEtPhone));
        rxManager.add(subscriber);
    }

    private void gotoLogin() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber;
        subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object materialEntity) {

                // Persists the session keys (UID, HASHID, USERNAME and the two HX values) before
                // the main screen opens.
                SPUtils.setShareInt("UID", userBean.uid);
                SPUtils.setShareString("HASHID", userBean.hashid);
                SPUtils.setShareString("USERNAME", userBean.username);
                SPUtils.setShareString("HX_USERNAME", userBean.hx_username);
                SPUtils.setShareString("HX_PASSWORD", userBean.hx_password);
                dismissProgressDialog();
                gotoActivity(MainWinActivity.class);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The account is identified by uid and hashid from userBean. The code is read from mEtPsw.
        BindPhoneWechatMethods.getInstance().bindMobile(subscriber, userBean.uid, userBean.hashid, getEditTextStr(mEtPhone), getEditTextStr(mEtPsw));
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_bind;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour.
        super.onBackPressed();
    }

    private LoginListener mLoginListener = new LoginListener() {
        @Override
        public void loginSuccess(LoginResult loginResult) {
            // Only platform codes 1 and 3 are handled. Any other code falls out of the switch with
            // no action.
            int platforms = loginResult.getPlatform();
            switch (platforms) {
                case 1://QQ
                    QQUser qqUser = (QQUser) loginResult.getUserInfo();
                    String token = qqUser.getOpenId();
                    authId = qqUser.getOpenId();
                    String userName = qqUser.getNickname();
                    String head_pic = qqUser.getHeadImageUrl();
                    String sex = qqUser.getSex() + "";
                    // The open id is passed as the token argument, and the last argument is empty
                    // for this platform.
                    otherLoginSuccesss(token, userName, head_pic, sex, "");
                    break;
                case 3://微信
                    WxUser wxUser = (WxUser) loginResult.getUserInfo();
                    String wx_token = loginResult.getToken().getAccessToken();
                    String openId = wxUser.getOpenId();
                    authId = wxUser.getOpenId();
                    String wx_userName = wxUser.getNickname();
                    String wx_head_pic = wxUser.getHeadImageUrl();
                    String wx_sex = wxUser.getSex() + "";
                    // The open id is passed both as the token and as authId.
                    otherLoginSuccesss(openId, wx_userName, wx_head_pic, wx_sex, authId);
                    break;

            }
        }

        @Override
        public void loginFailure(Exception e) {
            Toast.makeText(LoginBindActivtiy.this, "登录失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void loginCancel() {
            Toast.makeText(LoginBindActivtiy.this, "登录取消", Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Builds the subscriber that handles the account entity returned for a third-party login. The
     * result is cast to WechatLoginEntity, which sends the user either to phone binding or
     * straight to the main screen.
     */
    private void otherLoginSuccesss(String token, String userName, String head_pic, String sex, String authId) {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object Obudien) {
                dismissProgressDialog();
           userBean = (WechatLoginEntity) Obudien;
                // is_bind_mobile equal to 0 means no phone is bound yet, so a new bind screen
                // opens with the entity in its extras.
                if (EmptyUtils.isNotEmpty(userBean) && userBean.is_bind_mobile == 0) {
                    showToastMsg("去绑定手机");
                    Intent bindPhone = new Intent(context, LoginBindActivtiy.class);
                    bindPhone.putExtra(USERBEAN, userBean);
                    startActivity(bindPhone);
                } else {
                    // Stores UID, HASHID and the two HX values. USERNAME is not written on this
                    // path.
                    SPUtils.setShareInt("UID", userBean.uid);
                    SPUtils.setShareString("HASHID", userBean.hashid);
                    SPUtils.setShareString("HX_USERNAME", userBean.hx_username);
                    SPUtils.setShareString("HX_PASSWORD", userBean.hx_password);
                    dismissProgressDialog();
                    gotoActivity(MainWinActivity.class);
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        rxManager.add(subscriber);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that no tick writes to tvSendcode after destroy.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }
    /**
     * Inner timer that locks tvSendcode on each tick with the seconds remaining, then unlocks it
     * with a resend label when it finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tvSendcode.setText("重新发送");
            tvSendcode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            tvSendcode.setClickable(false);
            tvSendcode.setText(millisUntilFinished / 1000 + "  秒");
        }

    }
}
