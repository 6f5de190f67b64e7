/*
 * Lets the user type a review and send it to one of two comment endpoints. The intent's "type"
 * extra picks the endpoint, and the "activityid" extra is the target. onViewCreated reads both
 * extras and then builds a submit button in the navigation bar. A tap checks that the text is not
 * empty, then calls gotoHttpJuade or gotoRecommendHttpJuade. Both calls show a progress dialog and
 * send the current text together with the user id and hash read from SPUtils. On success they post
 * a sticky JUADEACTIVE_SUCCESS event and close the screen.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.EditText;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bearusermethod.JuadeActiveMethods;
import com.common.retrofit.bearusermethod.JuadeRecommedMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;

public class JudgeActivity extends BaseMvpActivity {
    /**
     * Intent extra key for the endpoint selector; only the exact string "1" picks the
     * active-comment endpoint.
     */
    public static final String TYPE = "type";
    /**
     * Intent extra key for the id of the item being reviewed.
     */
    public static final String ACTIVITYID = "activityid";
    private EditText etContent;
    /**
     * Null if the launching intent carried no ACTIVITYID extra; it is sent to the server
     * unchanged.
     */
    private String actvityid;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_judge;
    }

    @Override
    protected void onViewCreated() {
        etContent = (EditText) findViewById(R.id.et_content);
        actvityid = getIntent().getStringExtra(ACTIVITYID);
        // Must be read before the submit button can be tapped, since the click handler branches on
        // it.
        type = getIntent().getStringExtra(TYPE);
        setRightNavigationText();
    }

    private void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton button = new WidgetButton(this, R.string.submit);
        button.getTextView().setTextColor(getResources().getColor(R.color.main_color));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input counts as content only if EmptyUtils treats it so; the
                // request itself re-reads the field, so what is sent is whatever the field holds
                // at send time.
                if (EmptyUtils.isEmpty(getEditTextStr(etContent))) {
                    showToastMsg("请输入评价内容");
                    return;
                }
                // Constant-first equals handles a missing extra: a null type, or any value other
                // than "1", falls through to the recommend endpoint.
                if ("1".equals(type)) {
                    gotoHttpJuade();
                } else {
                    gotoRecommendHttpJuade();
                }
            }
        });
        m_navigationBar.setRightMenu(button);
    }

    /**
     * Same request flow as gotoHttpJuade, but it goes through
     * JuadeRecommedMethods.recommendComment.
     */
    private void gotoRecommendHttpJuade() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object resultOther) {
                dismissProgressDialog();
                // Posted sticky, so a listener that registers after this screen closes still gets
                // the success event.
                RxBus.getDefault().postSticky(new RxKeyEvent("JUADEACTIVE_SUCCESS", true));
                showToastMsg("评价成功");
                // The screen closes only on success. On error it stays open with the typed text
                // kept, so the user can retry.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        JuadeRecommedMethods.getInstance().recommendComment(subscriber,
                SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"),
                actvityid,
                getEditTextStr(etContent));
        // Registers the subscriber with rxManager alongside the activity's other subscriptions.
        rxManager.add(subscriber);
    }

    private void gotoHttpJuade() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object resultOther) {
                dismissProgressDialog();
                RxBus.getDefault().postSticky(new RxKeyEvent("JUADEACTIVE_SUCCESS", true));
                showToastMsg("评价成功");
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // Takes the same four arguments as the recommend call; only the endpoint differs.
        JuadeActiveMethods.getInstance().addComment(subscriber,
                SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"),
                actvityid,
                getEditTextStr(etContent));
        rxManager.add(subscriber);
    }

    @Override
    protected void doLogicFunc() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("我的评价");
    }
}
