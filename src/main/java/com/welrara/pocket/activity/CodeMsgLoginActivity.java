/*
 * Screen where the user types the SMS code. It shows which number the code went to, checks that
 * the code field is not empty, and posts the typed code on RxBus.
 */
package com.welrara.pocket.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

/**
 * Enter the SMS code sent to phoneNum. The code goes back to the login screen as LOGIN_CODE;
 * the login screen logs in and closes this screen.
 */
public class CodeMsgLoginActivity extends BaseMvpActivity {
    private TextView tvPhone;
    private EditText etCode;
    private TextView tvLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_msg_login;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("输入验证码");
    }

    @Override
    protected void onViewCreated() {
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        tvLogin = (TextView) findViewById(R.id.tv_login);
        // The number comes from the "phoneNum" extra set by the opening screen.
        tvPhone.setText("验证码已发送至 " + getIntent().getStringExtra("phoneNum"));
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvLogin);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvLogin.getId()) {
            // An empty field only shows a toast; nothing is posted.
            if (EmptyUtils.isEmpty(getEditTextStr(etCode))) {
                showToastMsg("请输入验证码");
                return;
            }
            // Posted sticky under LOGIN_CODE. This screen does not finish itself, so a second tap
            // posts the code again.
            RxBus.getDefault().postSticky(new RxKeyEvent(RxKeyEvent.LOGIN_CODE, getEditTextStr(etCode)));
        }
    }
}
