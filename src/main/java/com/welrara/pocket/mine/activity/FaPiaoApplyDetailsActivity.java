/*
 * Screen that collects five text entries, checks that none is empty, and submits them through
 * ApplyFpMethods.addInvoice together with the type taken from the launching intent and the
 * inherited uid and hashid. The type extra also picks which label tvFpType shows. The view fields
 * are filled by bindKnife before onViewCreated reads tvFpType. A progress dialog covers the
 * request: success shows a toast and leaves the screen, and failure shows the server message.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.ApplyFpMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

public class FaPiaoApplyDetailsActivity extends BaseMvpActivity {
    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; the request is made directly from this activity.
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("发票申请");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_apply_details;
    }

    @Override
    protected void onViewCreated() {
        // A missing extra gives null, which, like any value other than "1", falls to the else
        // label.
        type = getIntent().getStringExtra(TYPE);
        if ("1".equals(type)) {
            tvFpType.setText("专用发票");
        } else {
            tvFpType.setText("普通发票");
        }
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvIntrue);
    }

    public static final String TYPE = "type";
    private String type = "";

    @Override
    protected void onViewClicked(View v) {
        // Only tvIntrue gets a listener in doLogicFunc, so this branch handles the submit tap.
        if (v.getId() == tvIntrue.getId()) {
            // All five entries must be non-empty; a single blank one stops the request before the
            // dialog opens.
            if (EmptyUtils.isEmpty(getEditTextStr(etAddress)) ||
                    EmptyUtils.isEmpty(getEditTextStr(etColor)) ||
                    EmptyUtils.isEmpty(getEditTextStr(etCompanyName)) ||
                    EmptyUtils.isEmpty(getEditTextStr(etPhone)) ||
                    EmptyUtils.isEmpty(getEditTextStr(etShuihao))) {
                showToastMsg("请完整填写信息");
                return;
            }
            gotoApplyFP();
        }
    }

    private void gotoApplyFP() {
        // Both callbacks dismiss this dialog, so it closes whichever way the request ends.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                showToastMsg("申请成功");
                dismissProgressDialog();
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        ApplyFpMethods
                .getInstance()
                .addInvoice(subscriber, uid, hashid, type, getEditTextStr(etShuihao), getEditTextStr(etCompanyName),
                        getEditTextStr(etAddress), getEditTextStr(etColor), getEditTextStr(etPhone));
        // Hands the subscriber to the inherited rxManager once the call has been started with it.
        rxManager.add(subscriber);
    }

    /**
     * These fields are package-private so that FaPiaoApplyDetailsActivity_ViewBinding, in the same
     * package, can assign them. They stay null until binding runs.
     */
    ImageView ivNext;
    TextView tvFpType;
    EditText etShuihao;
    EditText etCompanyName;
    EditText etAddress;
    EditText etColor;
    EditText etPhone;
    TextView tvIntrue;
}
