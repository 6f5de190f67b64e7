/*
 * Lets a user set a password, entered twice, and give an optional invite code. onViewCreated reads
 * the phone and SMS code from the Intent. A tap on the next-step button checks that both password
 * fields are filled and equal, then calls setPassword. setPassword sends phone, code, both
 * passwords and the invite code to Api/Users/ forgetPass. On success it posts a MODIFYSUCCESS
 * event, opens MainWallActivity and closes this screen; on failure it shows the server message.
 */
package com.welrara.pocket.activity;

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
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.MainWallActivity;
import com.welrara.pocket.R;

import rx.Observable;

/**
 * A new user, just logged in by SMS code, sets a password (and may give an invite code). The
 * phone and the code come from the login screen (PHONE_NUM, MSG_CODE).
 */
public class SetPasswordActivity extends BaseMvpActivity {
    @BindView(R.id.et_psw)
    EditText password;
    @BindView(R.id.et_psw_again)
    EditText repassword;
    @BindView(R.id.et_invite_code)
    EditText inviteCodeEt;
    @BindView(R.id.tv_next_step)
    TextView confirm;

    /**
     * Read once from the Intent extras and sent unchanged with the request.
     */
    private String phone;
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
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
    protected void setNavigation() {
        setNavigationBack("设置密码");
    }

    @Override
    protected void onViewCreated() {
        phone = getIntent().getStringExtra("PHONE_NUM");
        code = getIntent().getStringExtra("MSG_CODE");
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(confirm);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == confirm.getId()) {
            // Emptiness is checked first, so the mismatch message only appears when both fields
            // hold text.
            if (EmptyUtils.isEmpty(getEditTextStr(password)) || EmptyUtils.isEmpty(getEditTextStr(repassword))) {
                showToastMsg("请输入密码！");
                return;
            }
            // Both fields must hold exactly the same string; only then is a request sent.
            if (!getEditTextStr(password).equals(getEditTextStr(repassword))) {
                showToastMsg("两次密码输入不一致！");
                return;
            }
            setPassword();
        }
    }

    // the password is set through forgetPass, which also takes the invite code
    private void setPassword() {
        // The progress dialog is dismissed in both onNext and onError, so every answer closes it.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("设置成功");
                // The event goes out before this screen finishes; receivers match on the key
                // MODIFYSUCCESS and the value true.
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                gotoActivity(MainWallActivity.class);
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // One timestamp string serves as the first parameter and as the time entry of the hash, so
        // both must come from this single value.
        String time = System.currentTimeMillis() + "";
        // Each value sent also enters SortUtils.getMyHash, prefixed with its parameter name, in
        // the same order as the parameters that follow.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class).forgetPass(time,
                SortUtils.getMyHash("time" + time, "mobile" + phone, "code" + code, "password" + getEditTextStr(password),
                        "repassword" + getEditTextStr(repassword), "invite_code" + getEditTextStr(inviteCodeEt)),
                "YOUR_API_KEY", "3", phone, code, getEditTextStr(password), getEditTextStr(repassword), getEditTextStr(inviteCodeEt));
        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        // The subscriber is kept in rxManager with the screen's other subscriptions.
        rxManager.add(subscriber);
    }
}
