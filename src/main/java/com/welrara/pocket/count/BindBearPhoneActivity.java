/*
 * Binds a mobile number to an account that arrived from a third-party login. The launching intent
 * supplies openid, type, nickname, gender and profile URL, which doLogicFunc normalizes; it also
 * shows the password fields when an openid is present. Tapping the get-code text requests an SMS
 * code and, on success, starts a 60-second countdown that keeps the text unclickable. Tapping next
 * submits every field to the bind endpoint. A successful bind stores the returned token and chat
 * credentials, then logs into the chat client before opening the main screen.
 */
package com.welrara.pocket.count;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.Entity.WechatLoginEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.WallThreeBindPhoneBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;

import rx.Observable;

public class BindBearPhoneActivity extends BaseMvpActivity {
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.tv_get_code)
  TextView tvGetCode;
  @BindView(R.id.tv_next_step)
  TextView tvNextStep;
  @BindView(R.id.et_psw_again)
  EditText et_psw_again;

  @BindView(R.id.et_psw)
  EditText et_psw;
  private String nickName;
  private String profile_url;
  private String openid;
  private String sex;
  /**
   * Keys for the intent extras read in doLogicFunc; the launching screen must put its values under
   * these same names.
   */
  public static final String OPENID = "OPENID";

  private  String gender;
  public static final String NICKNAME = "NICKNAME";
  public static final String PROFILE_URL = "PROFILE_URL";
  public static final String GENDER = "gender";
  public static final String USERBEAN = "userbean";
  /**
   * Created in doLogicFunc and cancelled in onDestroy, so no tick updates the views after the
   * activity is gone.
   */
  private TimeCount timeCount;
  private String type;
  public static final String TYPE = "TYPE";
  private WechatLoginEntity userBean;

  @Override
  protected BasePresenter createPresenterInstance() {
    return null;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override
  protected void onViewCreated() {
  }

  @Override
  protected void doLogicFunc() {

    nickName = getIntent().getStringExtra(NICKNAME);
    type = getIntent().getStringExtra(TYPE);
    gender = getIntent().getStringExtra(GENDER);
    // A gender of "0" is sent as "1"; any other value, including null, passes through unchanged.
    if (TextUtils.equals(gender,"0")){
      gender = "1";
    }
    profile_url = getIntent().getStringExtra(PROFILE_URL);
    // A null or empty profile URL is replaced by the literal "default", so the bind request and
    // its hash always carry a value for it.
    if (TextUtils.isEmpty(profile_url)){
      profile_url = "default";
    }
    openid = getIntent().getStringExtra(OPENID);
    // The password fields are made visible only when an openid was passed; otherwise they keep the
    // layout's visibility, yet their text is still sent in the bind request.
    if (EmptyUtils.isNotEmpty(openid)){
      et_psw.setVisibility(View.VISIBLE);
      et_psw_again.setVisibility(View.VISIBLE);
    }
    // Runs 60000 ms in total with one tick every 1000 ms; the tick text shows whole seconds by
    // integer division, so 42,700 ms left shows "42  秒".
    timeCount = new TimeCount(60000, 1000);
    attachClickListener(tvGetCode);
    // ORing in UNDERLINE_TEXT_FLAG underlines the text while keeping the paint's other flags.
    tvGetCode.getPaint().setFlags(tvGetCode.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    attachClickListener(tvNextStep);
  }

  @Override
  protected void onViewClicked(View v) {
    if (v.getId() == tvGetCode.getId()){
      // Only emptiness is checked here; any error the request reports is shown as a toast by
      // onError.
      if (EmptyUtils.isEmpty(getEditTextStr(etPhone))){
        showToastMsg("请输入手机号");
        return;
      }
      getCode();
    }else if (v.getId() == tvNextStep.getId()){
      // Next needs only a non-empty code; the phone and password fields are not checked here and
      // are sent as they are.
      if (EmptyUtils.isEmpty(getEditTextStr(etCode))){
        showToastMsg("请输入验证码");
        return;
      }
      gotoLogin();
    }
  }


  private void getCode() {
    showProgressingDialog();
    CommonSubscriber subscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
      @Override
      public void onNext(Object object) {
        dismissProgressDialog();
        showToastMsg("短信发送成功");
        // The countdown starts only after the SMS request succeeds, so a failed request leaves the
        // get-code text clickable.
        timeCount.start();
      }

      @Override
      public void onError(String msg, int code) {
        dismissProgressDialog();
        showToastMsg(msg);
      }
    });
    String time = System.currentTimeMillis()+"";
    Observable mPlaylistsObservable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
            .sendSms(
                    time,
                    SortUtils.getMyHash("time"+time,"mobile"+getEditTextStr(etPhone)),
                    "YOUR_APP_KEY",
                    "3",
                    getEditTextStr(etPhone)
            );
    PockBaseMethods.getInstance().toOtherSubscribe(mPlaylistsObservable, subscriber);
    rxManager.add(subscriber);
  }

  private void gotoLogin() {
    showProgressingDialog();
    CommonSubscriber subscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
      @Override
      public void onNext(Object object) {
        dismissProgressDialog();
        showToastMsg("绑定成功");
        // The cast assumes the bind stream emits a WallThreeBindPhoneBean; any other type throws
        // here, after the success toast has been shown.
        WallThreeBindPhoneBean bindPhoneBean = (WallThreeBindPhoneBean) object;

        // Stored under "USERTOKEN", the key that later requests read for their token argument and
        // hash input.
        SPUtils.setShareString("USERTOKEN",bindPhoneBean.token);

        SPUtils.setShareString("HUANXIN_PASSWORD",bindPhoneBean.huanxin_password);
        SPUtils.setShareString("HUANXIN_UUID",bindPhoneBean.huanxin_uuid);
        SPUtils.setShareString("HUANXIN_USERNAME",bindPhoneBean.huanxin_username);

        // the main screen is opened whether or not the chat login succeeds
        ChatClient.getInstance().login(bindPhoneBean.huanxin_username,bindPhoneBean.huanxin_password, new Callback() {
          @Override
          public void onSuccess() {
            gotoActivity(MainWallActivity.class);
            finish();
          }

          @Override
          public void onError(int i, String s) {
            gotoActivity(MainWallActivity.class);
            finish();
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
    String time = System.currentTimeMillis()+"";
    // Each hash input is the key name joined to its value, so a mobile of "123" contributes
    // "mobile123". The same time string and field values are also passed as separate arguments
    // after the fixed key string and "3".
    Observable mPlaylistsObservable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
            .bindMobile(
                    time,
                    SortUtils.getMyHash("time"+time,"mobile"+getEditTextStr(etPhone),
                            "openid"+openid,
                            "type"+type,
                            "nickname"+nickName,
                            "sex"+gender,
                            "profile_url"+profile_url,
                            "code"+getEditTextStr(etCode),
                            "password"+getEditTextStr(et_psw),
                            "repassword"+getEditTextStr(et_psw_again)
                    ),
                    "YOUR_APP_KEY" ,
                    "3",
                    openid,
                    type,
                    nickName,
                    gender,
                    profile_url,
                    getEditTextStr(etPhone),
                    getEditTextStr(etCode),
                    getEditTextStr(et_psw),
                    getEditTextStr(et_psw_again)
            );
    PockBaseMethods.getInstance().toSubscribe(mPlaylistsObservable, subscriber);
    rxManager.add(subscriber);
  }

  @Override
  protected void setNavigation() {
    setNavigationBack2("绑定手机号");
  }

  @Override
  public void bindKnife() {
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    if (timeCount != null) {
      timeCount.cancel();
    }
    super.onDestroy();
  }

  /**
   * While running, each tick makes tvGetCode unclickable and shows the remaining seconds; onFinish
   * restores the "重新发送" text and clickability.
   */
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      tvGetCode.setClickable(false);
      tvGetCode.setText((millisUntilFinished / 1000)+"  秒" );
    }

    @Override
    public void onFinish() {
      tvGetCode.setText("重新发送");
      tvGetCode.setClickable(true);
    }
  }
}
