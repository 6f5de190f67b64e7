/*
 * Screen where the user types a password twice and, once both entries are filled in and match,
 * submits them to a registration call together with the mobile number and SMS code taken from the
 * launching intent. On success it finishes itself and opens the login screen. On failure it shows
 * the server's error text and stays open so the user can retry.
 */
package com.welrara.pocket.count;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.FirstSetPswMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

public class setPswActivity extends BaseMvpActivity {
    private String mCode;
    private String mMobile;
    private String mMUid="";
    public static final String SMSCODE = "smscode";
    public static final String MOBILE = "mobile";
    public static final String UID = "uid";

    EditText mEtPsw;
    EditText mEtPswAgain;
    TextView mTvFinnsh;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_psw;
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
    protected void onViewCreated() {
        // getStringExtra returns null for an extra the caller did not supply, so mCode, mMobile
        // and mMUid can be null here; mMUid then loses its empty-string default.
        mCode = getIntent().getStringExtra(SMSCODE);
        mMobile = getIntent().getStringExtra(MOBILE);
        mMUid = getIntent().getStringExtra(UID);
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(mTvFinnsh);
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == mTvFinnsh.getId()) {
            // The empty check comes first, so the mismatch message appears only when both fields
            // have text. A mismatch also clears both fields so the user types them again from
            // scratch.
            if (EmptyUtils.isEmpty(getEditTextStr(mEtPsw)) || EmptyUtils.isEmpty(getEditTextStr(mEtPswAgain))) {
                showToastMsg("请填写密码");
                return;
            } else if (!getEditTextStr(mEtPsw).equals(getEditTextStr(mEtPswAgain))) {
                showToastMsg("两次密码输入不一样");
                mEtPsw.setText("");
                mEtPswAgain.setText("");
                return;
            }
            gotoHttp();
        }
    }

    private void gotoHttp() {
        showProgressingDialog();
        // Both outcomes dismiss the progress dialog shown just above. On success this screen is
        // finished before the login screen is launched.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object mBaseEntity) {
                dismissProgressDialog();
                finish();
                gotoActivity(LoginActivtiy.class);
            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }

        });
        // Both password entries are sent, not just one, along with the mobile number and the SMS
        // code. The subscriber is then added to rxManager.
        FirstSetPswMethods.getInstance().mobileRegister(subscriber, mMobile, getEditTextStr(mEtPsw), getEditTextStr(mEtPswAgain), mCode);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("设置密码");
    }
}
