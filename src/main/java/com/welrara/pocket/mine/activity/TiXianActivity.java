/*
 * Withdrawal-request screen. It shows an amount passed in the launching Intent under MONEY, lets
 * the user choose between two payout forms with a radio group, and posts the chosen form's name
 * and account fields together with the value stored under USERTOKEN. The base-class hooks drive
 * it: onViewCreated fills in the amount and adds a right navigation button, and doLogicFunc sets
 * the default choice and wires the submit view. The isAliPay flag is the state these parts share.
 * It decides which field pair is checked and sent, and which type code goes with the request.
 * Every request's subscriber is registered with rxManager.
 */
package com.welrara.pocket.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallHtmlBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.wallinterface.GetInforMationMethods;
import com.common.wallinterface.WithDrawMethods;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;

public class TiXianActivity extends BaseMvpActivity {

    ImageView ivAlipay;
    ImageView ivWeichat;
    RadioButton rb1;
    RadioButton rb2;
    RadioGroup radioGroup;
    EditText etAlipayName;
    EditText etAlipayCount;
    LinearLayout llAlipay;
    EditText etYinlianName;
    EditText etYinlianCount;
    LinearLayout llYinglian;
    TextView tvTixian;

    /**
     * Starts true to match rb1, which doLogicFunc checks. Only the radio listener changes it.
     */
    private boolean isAliPay = true;
    public static final String MONEY = "money";
    TextView tv_money;
    private  String money;

    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }


    /**
     * 设置右导航样式
     */
    private void setRightNavigationText() {
        // Uses tv_money, so the view fields must already be bound when onViewCreated runs.
        money = getIntent().getStringExtra(MONEY);
        tv_money.setText(money + "元");

        m_navigationBar.setVisibility(View.VISIBLE);
        // The right-hand navigation button opens the explanation page through getInformation.
        WidgetButton sc = new WidgetButton(this, R.string.txinfo);
        sc.getTextView().setTextColor(getResources().getColor(R.color.navigation_background_color));
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInformation();

            }
        });
        m_navigationBar.setRightMenu(sc);
    }

    /**
     * 导航提现说明点击
     */
    private void getInformation() {
        CommonSubscriber<WallHtmlBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                WallHtmlBean userBean = (WallHtmlBean) o;
                Intent intent = new Intent( context, BaseUrlURLActivity.class);
                intent.putExtra("main_url","http://"+userBean.url);
                intent.putExtra("TITLE","提现说明");
                context.startActivity(intent);
            }
            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        // The "2" argument is passed to apiData as is. rxManager then keeps the subscription with
        // the activity's others.
        GetInforMationMethods.getInstance().apiData(subscriber,"2");
        rxManager.add(subscriber);
    }
    @Override
    protected void doLogicFunc() {
        // The check runs before the listener is attached, so this first selection does not reach
        // onCheckedChanged. The initial visibility of the two field groups comes from the layout.
        radioGroup.check(rb1.getId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets isAliPay and shows only its own field group. The hidden group
                // keeps its text, but gotoSubmit does not read it.
                switch (checkedId) {
                    case R.id.rb1:
                        isAliPay = true;
                        llAlipay.setVisibility(View.VISIBLE);
                        llYinglian.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        isAliPay = false;
                        llAlipay.setVisibility(View.GONE);
                        llYinglian.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Only the submit view is attached here, and onViewClicked still compares ids before
        // acting.
        attachClickListener(tvTixian);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvTixian.getId()) {
            // Both branches need a non-empty name and account for the chosen form, and both show
            // the same toast when either is empty. They differ only in shape: an early return
            // versus if/else.
            if (isAliPay) {
                if (EmptyUtils.isEmpty(getEditTextStr(etAlipayName)) || EmptyUtils.isEmpty(getEditTextStr(etAlipayCount))) {
                    showToastMsg("请输入完整信息");
                    return;
                }
                gotoSubmit();
            } else {
                if (!EmptyUtils.isEmpty(getEditTextStr(etYinlianName)) && !EmptyUtils.isEmpty(getEditTextStr(etYinlianCount))) {
                    gotoSubmit();
                } else {
                    showToastMsg("请输入完整信息");
                }
            }
        }
    }

    /**
     * 提交
     */
    private void gotoSubmit() {
        // The dialog shown here is dismissed in both onNext and onError, so it does not stay open
        // after the request ends.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("申请成功！");
                // After a successful request the screen closes itself through onBackPressed.
                onBackPressed();

            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        // Arguments in order: subscriber, stored token, type code ("1" when the first option is
        // chosen, otherwise "2"), then the chosen form's name field and account field.
        WithDrawMethods.getInstance().postal(subscriber,SPUtils.getShareString("USERTOKEN"),isAliPay ? "1": "2",getEditTextStr(isAliPay ? etAlipayName : etYinlianName),getEditTextStr(isAliPay ? etAlipayCount : etYinlianCount));
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("申请提现");//设置导航
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used. All requests are made directly from this activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    public void bindKnife() {
        // Binding goes through TiXianActivity_ViewBinding, which fills every view field, tv_money
        // included.
        ButterKnife.bind(this);

    }

}
