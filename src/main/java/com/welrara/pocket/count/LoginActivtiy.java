/*
 * Runs the login screen, offering password login, SMS-code login and QQ or WeChat login, then
 * sends the user on to MainWallActivity or to a follow-up screen. Most server calls follow one
 * pattern: build a CommonSubscriber for the result, sign the current millisecond timestamp plus
 * the request fields with SortUtils.getMyHash, create the DaiService call on a PockBaseMethods
 * retrofit for an "Api/Users/" or "Api/Config/" path, subscribe, and add the subscriber to
 * rxManager. Password, SMS and returning third-party logins write the returned token and Huanxin
 * chat credentials to SPUtils before using them. The main button does nothing until the agreement
 * flag isTongyi is set, and isPswLogin decides whether it logs in with a password or requests an
 * SMS code.
 */
package com.welrara.pocket.count;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common.Entity.WechatLoginEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.bean.FangLoginBean;
import com.common.retrofit.bean.WallThreeLoginBean;
import com.common.retrofit.methods.GetCodeMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.RuleBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.ActivityStack;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.widget.navigation.WidgetButton;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.welrara.payandlogin.LoginUtil;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.login.LoginListener;
import com.welrara.payandlogin.login.LoginResult;
import com.welrara.payandlogin.login.result.QQUser;
import com.welrara.payandlogin.login.result.WxUser;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.CodeMsgLoginActivity;
import com.welrara.pocket.activity.SetPasswordActivity;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Action1;

/**
 * 登录页面
 */
public class LoginActivtiy extends BaseMvpActivity {
    /**
     * ButterKnife fills these views in bindKnife; the password panel uses mEtPhone and mEtPsw, the
     * SMS panel uses etPhoneMsg and etCodeMsg.
     */
    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_psw)
    EditText mEtPsw;
    @Bind(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @Bind(R.id.tv_intrue)
    TextView mTvIntrue;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.iv_weichat_login)
    ImageView mIvWeichatLogin;
    @Bind(R.id.iv_qq_login)
    ImageView mIvQqLogin;
    @Bind(R.id.flag)
    LinearLayout mFlag;
    @Bind(R.id.switch_login)
    CheckBox mSwitchLogin;
    @Bind(R.id.rl_info)
    RelativeLayout rlInfo;
    @Bind(R.id.tv_user_protocol)
    TextView tvUserProtocol;
    @Bind(R.id.ll_11)
    LinearLayout ll11;
    @Bind(R.id.tv_psw_login)
    TextView tvPswLogin;
    @Bind(R.id.view_psw)
    View viewPsw;
    @Bind(R.id.ll_22)
    LinearLayout ll22;
    @Bind(R.id.tv_msg_login)
    TextView tvMsgLogin;
    @Bind(R.id.view_msg_login)
    View viewMsgLogin;
    @Bind(R.id.img_select)
    ImageView selectImg;
    @Bind(R.id.ll_psw_login)
    LinearLayout llPswLgin;
    @Bind(R.id.ll_msg_login)
    LinearLayout llMsgLogin;
    @Bind(R.id.et_phone_msg)
    EditText etPhoneMsg;
    @Bind(R.id.tv_get_code_msg)
    TextView tvGetCodeMsg;
    @Bind(R.id.et_code_msg)
    EditText etCodeMsg;
    @Bind(R.id.tv_regeter_again)
    TextView tvRegeterAgain;
    ImageView ivProtocol;
    ImageView iv_img;
    TextView tvProtocol;
    TextView tv_phone_login;
    /**
     * Last app-config response from getShare, whose service_mobile is also saved under
     * "sbdianhua".
     */
    private DShareBean dShareBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is created; every request below is built and subscribed directly in this
        // activity.
        return null;
    }

    @Override
    protected void onViewCreated() {

        // Span bounds come from bracket positions: in this 25-character text the first "《" is at
        // 12 and the first "》" at 17, so the first title spans [12, 18); lastIndexOf gives [19,
        // 25) for the second, brackets included.
        SpannableString spanable = new SpannableString("已阅读并同意以下协议: 《用户协议》和《隐私协议》");
        // 用户协议
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getInformation();
            }

            // Overriding without calling super drops ClickableSpan's default link color and
            // underline, so the title takes only the ForegroundColorSpan color set below.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, spanable.toString().indexOf("《"), spanable.toString().indexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私协议
        spanable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                getInformation2();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, spanable.toString().lastIndexOf("《"), spanable.toString().lastIndexOf("》") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 协议文字颜色
        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                spanable.toString().indexOf("《"), spanable.toString().indexOf("》") + 1, 33);

        // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
        // highlight hides the press background.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserProtocol.setHighlightColor(Color.TRANSPARENT);
        tvUserProtocol.setText(spanable);

        // 协议文字颜色
        spanable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)),
                spanable.toString().lastIndexOf("《"), spanable.toString().lastIndexOf("》") + 1, 33);

        // Same view setup again, now that the color span for the second title has been added as
        // well.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        tvUserProtocol.setHighlightColor(Color.TRANSPARENT);
        tvUserProtocol.setText(spanable);

        // Restores the agreement choice saved by the img_select click, so a user who agreed
        // earlier sees the box already ticked.
        isTongyi = SPUtils.getShareBoolean("isTongyi");
        if (isTongyi) {
            selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.protocol_choose));
        } else {
            selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.protol_nochoose));
        }
    }

    /**
     * Fetches the rule list and opens its sixth entry (index 5) in BaseUrlURLActivity titled as
     * the privacy agreement; the dialog closes on either outcome.
     */
    private void getInformation2() {
        showProgressingDialog();
        CommonSubscriber<Object> infoSubscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // onNext receives the whole list, so the cast assumes ruleConfig emits an
                // ArrayList of RuleBean.
                ArrayList<RuleBean> infoBeans = (ArrayList<RuleBean>) o;
                //拿到协议内容再次跳到详情页
                RuleBean infoBean = infoBeans.get(5);
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", infoBean.url);
                intent.putExtra("TITLE", "隐私协议");

                context.startActivity(intent);
            }

            @Override
            public void onError(String errormsg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(errormsg);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // token is not declared in this class, so it comes from a superclass; it is both part of
        // the signature and the last request parameter.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .ruleConfig(timeStamp, tokenSgin, "YOUR_API_KEY", "3", token);
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, infoSubscriber);
        rxManager.add(infoSubscriber);
    }

    /**
     * Shows the navigation bar with a white Register button that opens RegisterActivity.
     */
    private void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton rightButton = new WidgetButton(this, R.string.register);
        rightButton.getTextView().setTextColor(getResources().getColor(R.color.white));
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(RegisterActivity.class);
            }
        });
        m_navigationBar.setRightMenu(rightButton);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private String jpushid = "";
    /**
     * true while the password panel is active; the ll11/ll22 tabs and the mSwitchLogin branches
     * set it, and the main button reads it.
     */
    private boolean isPswLogin = true;

    @Override
    protected void doLogicFunc() {
        // 60 000 ms in 1 000 ms steps gives the one-minute resend cooldown that getCode starts
        // after a successful send.
        timeCount = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // The QQ and WeChat app ids and secret are configured here, before either social icon can
        // start LoginUtil.login.
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET")
                .wxId("YOUR_WX_APP_ID"));
        attachClickListener(mTvRegister);
        attachClickListener(mTvIntrue);
        attachClickListener(mIvQqLogin);
        attachClickListener(mIvWeichatLogin);
        attachClickListener(tvProtocol);
        attachClickListener(tvForgetPsw);
        attachClickListener(tv_phone_login);
        attachClickListener(ll11);
        attachClickListener(ll22);
        attachClickListener(tvGetCodeMsg);
        attachClickListener(tvRegeterAgain);
        attachClickListener(mSwitchLogin);
        attachClickListener(selectImg);

        // An RxKeyEvent keyed "LOGIN_CODE" carries an SMS code; it is written into etCodeMsg and
        // gotoPhoneLogin then submits it together with etPhoneMsg.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent rxKeyEvent) {
                        if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "LOGIN_CODE")) {
                            etCodeMsg.setText(rxKeyEvent.getValue().toString());
                            gotoPhoneLogin();
                        }
                    }
                }));

        // performClick toggles the checkbox and runs its click handling, so onViewClicked sets
        // isPswLogin, the visible panel and the button texts to match the new checked state.
        mSwitchLogin.performClick();
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    //验证码发送倒计时
    class TimeCount extends CountDownTimer {
        /**
         * millisInFuture is the total duration and countDownInterval the tick spacing, both in
         * milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Once the countdown ends, the label reads "resend" and the code view accepts taps
            // again.
            tvGetCodeMsg.setText("重新发送");
            tvGetCodeMsg.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick keeps the view unclickable and shows whole seconds left by integer
            // division, e.g. 59 400 ms shows "59  秒".
            tvGetCodeMsg.setClickable(false);
            tvGetCodeMsg.setText(millisUntilFinished / 1000 + "  秒");
        }
    }

    private TimeCount timeCount;
    /**
     * Third-party type sent to thirdLogin and BindBearPhoneActivity: 1 for WeChat, 2 for QQ; it is
     * set when the icon is tapped and read when the login callback arrives.
     */
    private int type;
    private WechatLoginEntity userBean;
    private static final String USERBEAN = "userbean";

    /**
     * Whether the user accepted the agreements; only the img_select click changes it, and it is
     * persisted under "isTongyi".
     */
    private boolean isTongyi;

    @Override
    protected void onViewClicked(View v) {
        // This first chain is separate from the one below, so every click, including one handled
        // here, is still compared against the ids in the second chain.
        if (v.getId() == tvForgetPsw.getId()) {
            gotoActivity(FindMyPswActivity.class);
        } else if (v.getId() == R.id.img_select) {
            // Flips the agreement flag, updates the tick icon and saves the value so onViewCreated
            // can restore it.
            isTongyi = !isTongyi;
            if (isTongyi) {
                selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.protocol_choose));
            } else {
                selectImg.setImageDrawable(getResources().getDrawable(R.mipmap.protol_nochoose));
            }
            SPUtils.setShareBoolean("isTongyi", isTongyi);
        }
        if (v.getId() == mTvRegister.getId()) {
            gotoActivity(RegisterActivity.class);
        } else if (v.getId() == mTvIntrue.getId()) {
            // The agreement check comes first, so empty fields are reported only after the user
            // has agreed.
            if (!isTongyi) {
                showToastMsg("请先同意用户协议");
                return;
            }
            // Password mode needs both account and password before gotoLogin; SMS mode needs only
            // the phone number and sends the code through getCode2.
            if (isPswLogin) {
                if (EmptyUtils.isEmpty(getEditTextStr(mEtPhone))) {
                    showToastMsg("请输入账号");
                    return;
                }
                if (EmptyUtils.isEmpty(getEditTextStr(mEtPsw))) {
                    showToastMsg("请输入密码");
                    return;
                }
                gotoLogin();
            } else {
                if (EmptyUtils.isEmpty(getEditTextStr(etPhoneMsg))) {
                    showToastMsg("请输入手机号");
                    return;
                }
                getCode2();
            }
        } else if (mIvWeichatLogin.getId() == v.getId()) {
            // The WeChat icon records type 1 but asks LoginUtil for platform 3; mLoginListener's
            // case 3 then calls otherLoginSuccesss, which sends type 1 to the server.
            type = 1;
            LoginUtil.login(context, 3, mLoginListener);
        } else if (mIvQqLogin.getId() == v.getId()) {
            // The QQ icon records type 2 and asks LoginUtil for platform 1, matching case 1 in
            // mLoginListener.
            type = 2;
            LoginUtil.login(this, 1, mLoginListener);
        } else if (ivProtocol.getId() == v.getId()) {
            // Toggles isChoose, which starts as true, and swaps the ivProtocol background to
            // match.
            if (isChoose) {
                isChoose = false;
                ivProtocol.setBackground(getResources().getDrawable(R.mipmap.protol_nochoose));
            } else {
                ivProtocol.setBackground(getResources().getDrawable(R.mipmap.protocol_choose));
                isChoose = true;
            }
        } else if (tvProtocol.getId() == v.getId()) {
            getInformation();
        } else if (tv_phone_login.getId() == v.getId()) {
            gotoActivity(PhoneLoginActivity.class);
        } else if (v.getId() == ll11.getId()) {
            // The tabs switch panels, colors and underlines like the mSwitchLogin branches, but
            // leave the button and switch texts unchanged.
            isPswLogin = true;
            llPswLgin.setVisibility(View.VISIBLE);
            llMsgLogin.setVisibility(View.GONE);
            tvPswLogin.setTextColor(getResources().getColor(R.color.Three_three));
            tvMsgLogin.setTextColor(getResources().getColor(R.color.Nine_nine));
            viewPsw.setVisibility(View.VISIBLE);
            viewMsgLogin.setVisibility(View.GONE);
        } else if (v.getId() == ll22.getId()) {
            isPswLogin = false;
            llPswLgin.setVisibility(View.GONE);
            llMsgLogin.setVisibility(View.VISIBLE);
            tvPswLogin.setTextColor(getResources().getColor(R.color.Nine_nine));
            tvMsgLogin.setTextColor(getResources().getColor(R.color.Three_three));
            viewPsw.setVisibility(View.GONE);
            viewMsgLogin.setVisibility(View.VISIBLE);
        } else if (tvGetCodeMsg.getId() == v.getId()) {
            // Same phone check as the main button in SMS mode, then the same getCode2 request.
            if (EmptyUtils.isEmpty(getEditTextStr(etPhoneMsg))) {
                showToastMsg("请输入手机号");
                return;
            }
            getCode2();
        } else if (v.getId() == tvRegeterAgain.getId()) {
            gotoActivity(RegisterActivity.class);
        } else if (v.getId() == mSwitchLogin.getId()) {
            // Checked means password mode with a "login" button; unchecked means SMS mode, where
            // the main button reads "send code" and the switch offers password login.
            if (mSwitchLogin.isChecked()) {
                isPswLogin = true;
                llPswLgin.setVisibility(View.VISIBLE);
                llMsgLogin.setVisibility(View.GONE);
                tvPswLogin.setTextColor(getResources().getColor(R.color.Three_three));
                tvMsgLogin.setTextColor(getResources().getColor(R.color.Nine_nine));
                viewPsw.setVisibility(View.VISIBLE);
                viewMsgLogin.setVisibility(View.GONE);
                mTvIntrue.setText("登录");
                mSwitchLogin.setText("验证码登录");
            } else {
                isPswLogin = false;
                llPswLgin.setVisibility(View.GONE);
                llMsgLogin.setVisibility(View.VISIBLE);
                tvPswLogin.setTextColor(getResources().getColor(R.color.Nine_nine));
                tvMsgLogin.setTextColor(getResources().getColor(R.color.Three_three));
                viewPsw.setVisibility(View.GONE);
                viewMsgLogin.setVisibility(View.VISIBLE);
                mTvIntrue.setText("发送验证码");
                mSwitchLogin.setText("密码登录");
            }
        }
    }

    private boolean isChoose = true;

    /**
     * Fetches the rule list and opens its first entry (index 0) in BaseUrlURLActivity titled as
     * the user registration agreement.
     */
    private void getInformation() {
        showProgressingDialog();
        CommonSubscriber<Object> infoSubscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                ArrayList<RuleBean> infoBeans = (ArrayList<RuleBean>) o;
                //拿到协议内容再次跳到详情页
                RuleBean infoBean = infoBeans.get(0);
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", infoBean.url);
                intent.putExtra("TITLE", "用户注册协议");

                context.startActivity(intent);
            }

            @Override
            public void onError(String errormsg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(errormsg);
            }
        });

        String timeStamp = System.currentTimeMillis() + "";
        // The signature uses the bare key "token" and the request sends an empty token, whereas
        // getInformation2 signs and sends the stored token.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "token");
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .ruleConfig(timeStamp, tokenSgin, "YOUR_API_KEY", "3", "");
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, infoSubscriber);
        rxManager.add(infoSubscriber);
    }

    /**
     * Requests a code for the number in mEtPhone through GetCodeMethods instead of DaiService.
     */
    private void getCode() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");
                // The cooldown starts only after the server confirms the send, so a failed request
                // leaves the code view clickable.
                timeCount.start();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        GetCodeMethods.getInstance().getCode(subscriber, getEditTextStr(mEtPhone));
        rxManager.add(subscriber);
    }

    /**
     * Password login: on success it saves the credentials, loads app config, starts the chat
     * login, posts MODIFYSUCCESS and opens MainWallActivity.
     */
    private void gotoLogin() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                FangLoginBean infoBean = (FangLoginBean) o;
                // The credentials must be written before getShare, which reads USERTOKEN back from
                // SPUtils to sign and send its request.
                SPUtils.setShareString("USERTOKEN", infoBean.token);
                SPUtils.setShareString("HUANXIN_PASSWORD", infoBean.huanxin_password);
                SPUtils.setShareString("HUANXIN_UUID", infoBean.huanxin_uuid);
                SPUtils.setShareString("HUANXIN_USERNAME", infoBean.huanxin_username);
                getShare();

                // The chat login callbacks are empty, so navigation below does not wait for the
                // chat login to finish or depend on its result.
                ChatClient.getInstance().login(infoBean.huanxin_username, infoBean.huanxin_password, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });

                // Posts MODIFYSUCCESS with true through postSticky, then closes the dialog and
                // opens MainWallActivity.
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                dismissProgressDialog();
                gotoActivity(MainWallActivity.class);
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // The signature covers time, mobile and password, the same values sent as request
        // parameters.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(mEtPhone),
                "password" + getEditTextStr(mEtPsw));
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .mobileLogin(timeStamp, tokenSgin, "YOUR_API_KEY", "3", getEditTextStr(mEtPhone), getEditTextStr(mEtPsw));
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 获取分享和服务电话
     */
    private void getShare() {
        // Loads app config and keeps the customer-service number; it shows no progress dialog, and
        // a failure only raises a toast.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dShareBean = (DShareBean) o;
                SPUtils.setShareString("sbdianhua", dShareBean.service_mobile);

            }

            @Override
            public void onError(String message, int code) {
                showToastMsg(message);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // Reads USERTOKEN from SPUtils instead of a field, so it must run after gotoLogin has
        // saved the new token.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "token" + SPUtils.getShareString("USERTOKEN"));
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .appConfig(timeStamp, tokenSgin, "YOUR_API_KEY", "3", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 三方登录
     *
     * @param thirdId 三方平台的 openid
     */
    private void otherLoginSuccesss(String openId, String qqauthName, String qqauthHead, String qqauthGender, String thirdId) {
        // Exchanges the third-party openid (thirdId) and the current type for a session. A
        // first-time user ("1" in is_first) is sent to BindBearPhoneActivity with the profile
        // data; otherwise the credentials are saved and the chat login runs before navigation.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                WallThreeLoginBean wallThreeLoginBean = (WallThreeLoginBean) o;
                if (EmptyUtils.isNotEmpty(wallThreeLoginBean) && "1".equals(wallThreeLoginBean.is_first)) {
                    showToastMsg("去绑定手机");
                    Intent intent = new Intent(context, BindBearPhoneActivity.class);
                    intent.putExtra("NICKNAME", qqauthName);
                    // type is sent as a string extra, e.g. "1" after a WeChat login.
                    intent.putExtra("TYPE", type + "");
                    intent.putExtra("OPENID", thirdId);
                    intent.putExtra("gender", qqauthGender);
                    intent.putExtra("PROFILE_URL", qqauthHead);
                    startActivity(intent);
                } else {
                    SPUtils.setShareString("USERTOKEN", wallThreeLoginBean.token);
                    SPUtils.setShareString("HUANXIN_PASSWORD", wallThreeLoginBean.huanxin_password);
                    SPUtils.setShareString("HUANXIN_UUID", wallThreeLoginBean.huanxin_uuid);
                    SPUtils.setShareString("HUANXIN_USERNAME", wallThreeLoginBean.huanxin_username);
                    ChatClient.getInstance().login(wallThreeLoginBean.huanxin_username, wallThreeLoginBean.huanxin_password, new Callback() {
                        @Override
                        public void onSuccess() {
                            // runOnUiThread puts the event post, dialog dismissal and navigation
                            // on the main thread, whatever thread the chat callback runs on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));


                                    dismissProgressDialog();
                                    gotoActivity(MainWallActivity.class);
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void onError(int i, String s) {
                            // A failed chat login still posts MODIFYSUCCESS and opens
                            // MainWallActivity; this branch does not call finish(), so the login
                            // screen stays on the stack.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));

                                    dismissProgressDialog();
                                    gotoActivity(MainWallActivity.class);

                                }
                            });

                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // Signs time, openid and type; type must already hold the value set by the icon click,
        // because it is read here rather than passed in.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "openid" + thirdId, "type" + type);
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .thirdLogin(timeStamp, tokenSgin, "YOUR_API_KEY", "3", thirdId,type);
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private String authId;
    /**
     * Receives LoginUtil results: platform 1 is QQ and 3 is WeChat, and in both cases the openid
     * is passed as both openId and thirdId to otherLoginSuccesss.
     */
    private LoginListener mLoginListener = new LoginListener() {
        @Override
        public void loginSuccess(LoginResult loginResult) {
            switch (loginResult.getPlatform()) {
                case 1:///QQ登录
                    QQUser qqUser = (QQUser) loginResult.getUserInfo();
                    String openid = qqUser.getOpenId();
                    authId = qqUser.getOpenId();
                    String qqauthName = qqUser.getNickname();
                    String qqauthHead = qqUser.getHeadImageUrl();
                    // Concatenating with "" turns getSex's result into the gender string sent as
                    // the "gender" extra.
                    String qqauthGender = "" + qqUser.getSex();
                    otherLoginSuccesss(openid, qqauthName, qqauthHead, qqauthGender,  openid);
                    break;
                case 3:///微信登录
                    WxUser wxUser = (WxUser) loginResult.getUserInfo();
                    loginResult.getToken().getAccessToken();
                    String wxtoken = wxUser.getOpenId();
                    authId = wxUser.getOpenId();
                    String weixinauthName = wxUser.getNickname();
                    String weixinauthHead = wxUser.getHeadImageUrl();
                    String weixinauthGender = "" + wxUser.getSex();
                    otherLoginSuccesss(wxtoken, weixinauthName, weixinauthHead, weixinauthGender, wxtoken);
                    break;
            }
        }

        @Override
        public void loginFailure(Exception e) {
            // Failure and cancel only show a toast, so the user stays on this screen and can try
            // again.
            Toast.makeText(LoginActivtiy.this, "登录失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void loginCancel() {
            Toast.makeText(LoginActivtiy.this, "登录取消", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Sends an SMS code to etPhoneMsg and, on success, opens CodeMsgLoginActivity with the number
     * in "phoneNum"; this path does not start the TimeCount cooldown.
     */
    private void getCode2() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("短信发送成功");

                Intent intent = new Intent(LoginActivtiy.this, CodeMsgLoginActivity.class);
                intent.putExtra("phoneNum", getEditTextStr(etPhoneMsg));
                startActivity(intent);
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // Signs time and mobile, the same two values that sendSms sends.
        String tokenSgin = SortUtils.getMyHash("time" + timeStamp, "mobile" + getEditTextStr(etPhoneMsg));
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .sendSms(timeStamp, tokenSgin, "YOUR_API_KEY", "3", getEditTextStr(etPhoneMsg));
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Submits the phone number and the code from etCodeMsg to smsLogin; it is reached through the
     * "LOGIN_CODE" RxBus event.
     */
    private void gotoPhoneLogin() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                FangLoginBean infoBean = (FangLoginBean) o;
                SPUtils.setShareString("USERTOKEN", infoBean.token);
                SPUtils.setShareString("HUANXIN_PASSWORD", infoBean.huanxin_password);
                SPUtils.setShareString("HUANXIN_UUID", infoBean.huanxin_uuid);
                SPUtils.setShareString("HUANXIN_USERNAME", infoBean.huanxin_username);
                // A "1" in is_new sends the user to SetPasswordActivity with the code and number;
                // otherwise the user goes straight to MainWallActivity.
                if ("1".equals(infoBean.is_new)) {

                    Intent intent = new Intent(LoginActivtiy.this, SetPasswordActivity.class);
                    intent.putExtra("MSG_CODE", getEditTextStr(etCodeMsg));
                    intent.putExtra("PHONE_NUM", getEditTextStr(etPhoneMsg));
                    startActivity(intent);
                    // ActivityStack is searched by class name, and the null check covers the case
                    // where CodeMsgLoginActivity is not on the stack.
                    Activity loginActivity = ActivityStack.getInstance().getActivity(CodeMsgLoginActivity.class.getName());
                    if (loginActivity != null) {
                        loginActivity.finish();
                    }
                } else {
                    Activity loginActivity = ActivityStack.getInstance().getActivity(CodeMsgLoginActivity.class.getName());
                    if (loginActivity != null) {
                        loginActivity.finish();
                    }
                    gotoActivity(MainWallActivity.class);
                    // The chat login runs on a new thread after navigation has started, so the
                    // move to MainWallActivity does not wait for it.
                    new Thread() {
                        @Override
                        public void run() {
                            Huanxinlogin(infoBean);
                        }
                    }.start();

                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timeStamp = System.currentTimeMillis() + "";
        // The signature here lists code, time and mobile, while smsLogin sends the number before
        // the code.
        String tokenSgin = SortUtils.getMyHash("code" + getEditTextStr(etCodeMsg), "time" + timeStamp,
                "mobile" + getEditTextStr(etPhoneMsg));
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .smsLogin(timeStamp, tokenSgin, "YOUR_API_KEY", "3", getEditTextStr(etPhoneMsg), getEditTextStr(etCodeMsg));
        PockBaseMethods pockBaseMethods = PockBaseMethods.getInstance();
        pockBaseMethods.toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Logs into the Huanxin chat client with the saved username and password; all three callbacks
     * are empty, so its outcome is not reported anywhere.
     */
    private void Huanxinlogin(FangLoginBean infoBean) {
        ChatClient.getInstance().login(infoBean.huanxin_username, infoBean.huanxin_password, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }
}
