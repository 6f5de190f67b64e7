/*
 * Splash screen that either forwards to MainWallActivity after a one-second delay or, until the
 * user has agreed, first shows a modal consent dialog. The dialog text carries two clickable
 * bracketed titles; each tap fetches the rule configuration list from the server and opens one
 * entry's URL in BaseUrlURLActivity. Agreeing initialises the application, stores the "isAgreePro"
 * flag and then starts the same delayed forward. Declining finishes the activity. Pending timers
 * and requests go into rxManager, which the base activity shares with these handlers.
 */
package com.welrara.pocket;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.RuleBean;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SplashActivity extends BaseMvpActivity {

    private ImageView ivSplash;


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; every piece of logic lives in this activity.
        return null;
    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        // Hides the base class status bar so the splash layout fills the screen.
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {

        // The stored flag decides the path: false shows the consent dialog, true goes straight to
        // the delayed navigation.
        boolean isAgree = SPUtils.getShareBoolean("isAgreePro");
        if (!isAgree) {
            SpannableString spannableString = new SpannableString("\u4eb2,\u611f\u8c22\u60a8\u5bf9\u65b9\u5e95\u888b\u4e00\u76f4\u4ee5\u6765\u7684\u4fe1\u4efb!\u6211\u4eec\u4f9d\u636e\u6700\u65b0\u7684\u76d1\u7ba1\u8981\u6c42\u66f4\u65b0\u4e86\u65b9\u5e95\u888b\u300a\u670d\u52a1\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b,\u7279\u5411\u60a8\u8bf4\u660e\u5982\u4e0b:\n1.\u4e3a\u5411\u60a8\u63d0\u4f9b\u4ea4\u6613\u76f8\u5173\u57fa\u672c\u529f\u80fd,\u6211\u4eec\u4f1a\u6536\u96c6\u3001\u4f7f\u7528\u5fc5\u8981\u7684\u4fe1\u606f;\n2.\u57fa\u4e8e\u60a8\u7684\u660e\u793a\u6388\u6743,\u6211\u4eec\u53ef\u80fd\u4f1a\u83b7\u53d6\u60a8\u7684\u4f4d\u7f6e(\u4e3a\u60a8\u63d0\u4f9b\u9644\u8fd1\u7684\u5546\u54c1\u3001\u5e97\u94fa\u53ca\u4f18\u60e0\u8d44\u8baf\u7b49\u8bbe\u5907\u53f7\u4fe1\u606f(\u4ee5\u4fdd\u969c\u60a8\u8d26\u53f7\u4e0e\u4ea4\u6613\u5b89\u5168)\u7b49\u4fe1\u606f,\u60a8\u6709\u6743\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743;\n3.\u6211\u4eec\u4f1a\u91c7\u53d6\u4e1a\u754c\u5148\u8fdb\u7684\u5b89\u5168\u63aa\u65bd\u4fdd\u62a4\u60a8\u7684\u4fe1\u606f\u5b89\u5168;\n4.\u672a\u7ecf\u60a8\u540c\u610f,\u6211\u4eec\u4e0d\u4f1a\u4ece\u7b2c\u4e09\u65b9\u5904\u83b7\u53d6\u3001\u5171\u4eab\u6216\u5411\u5176\u63d0\u4f9b\u60a8\u7684\u4fe1\u606f;\n5.\u60a8\u53ef\u4ee5\u67e5\u8be2\u3001\u66f4\u6b63\u3001\u5220\u9664\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f,\u6211\u4eec\u4e5f\u63d0\u4f9b\u8d26\u6237\u6ce8\u9500\u7684\u6e20\u9053\u3002");
            // First clickable range runs from the first "《" up to and including the first "》"; the
            // +1 makes the end exclusive just past the closing bracket.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getInformation();

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);// 去掉下划线
                }

            }, spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Second range uses lastIndexOf, so it covers the final bracketed title, which opens
            // entry 5 instead of entry 0.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    getInformation2();

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);// 去掉下划线
                }

            }, spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View contentView = LayoutInflater.from(this).inflate(R.layout.private_pro_dialog_layout, null, false);
            TextView content = (TextView) contentView.findViewById(R.id.content);
            content.setText(spannableString);
            // The same two ranges also get the main colour, so the clickable titles stand out
            // without an underline.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), spannableString.toString().indexOf("《"), spannableString.toString().indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans; a
            // transparent highlight keeps a tapped title from being tinted.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setHighlightColor(Color.TRANSPARENT);
            content.setText(spannableString);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), spannableString.toString().lastIndexOf("《"), spannableString.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setHighlightColor(Color.TRANSPARENT);
            content.setText(spannableString);
            // 设置参数
            builder.setCancelable(false);
            builder.setView(contentView);
            // show() returns the dialog, which the button handlers below need in order to dismiss
            // it.
            final AlertDialog dialog = builder.show();
            contentView.findViewById(R.id.neutral_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Declining closes the splash without saving the flag, so the dialog appears
                    // again on the next launch.
                    finish();
                }
            });

            contentView.findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The application is initialised only after consent, and the flag is saved
                    // next so later launches take the else branch.
                    MainApplication.getInstance().init();
                    SPUtils.setShareBoolean("isAgreePro", true);
                    dialog.dismiss();
                    // One-second delay before leaving the splash; the result is observed on the
                    // main thread so starting an activity and finishing are done there.
                    rxManager.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long dou) {
                                    gotoActivity(MainWallActivity.class);
                                    finish();
                                }
                            }));
                }
            });
        } else {
            // Same delayed forward as after agreeing, registered with rxManager together with
            // other subscriptions of this screen.
            rxManager.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long dou) {
                            gotoActivity(MainWallActivity.class);
                            finish();
                        }
                    }));
        }


    }

    /**
     * Requests the rule configuration list and opens its first entry's URL with the title
     * "用户注册协议", showing a progress dialog for the call.
     */
    private void getInformation() {
        showProgressingDialog();
        SubscriberListener listener = new SubscriberListener<List<RuleBean>>() {
            @Override
            public void onNext(List<RuleBean> bean) {
                dismissProgressDialog();
                // Expects a non-empty list; the first element supplies the URL.
                RuleBean ruleBean = bean.get(0);
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", ruleBean.url);
                intent.putExtra("TITLE", "用户注册协议");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // On failure the progress dialog is closed and the server message is shown instead
                // of opening a page.
                showToastMsg(msg);
            }

        };
        CommonSubscriber subscriber = new CommonSubscriber(listener);

        // The current millisecond timestamp, as a string, is sent and also combined with the token
        // into the hash passed as the signature argument.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time
                , SortUtils.getMyHash("time" + time, "token" + token)
                , "YOUR_API_KEY", "3", token);
        // The base methods subscribe the request; adding the subscriber to rxManager ties it to
        // the same container as the timers.
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Same request as getInformation, but it opens entry 5 under the title "隐私协议".
     */
    private void getInformation2() {
        showProgressingDialog();
        SubscriberListener listener = new SubscriberListener<List<RuleBean>>() {
            @Override
            public void onNext(List<RuleBean> bean) {
                dismissProgressDialog();
                // Needs at least six entries in the list, since index 5 is the sixth.
                RuleBean ruleBean = bean.get(5);
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", ruleBean.url);
                intent.putExtra("TITLE", "隐私协议");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }

        };
        CommonSubscriber subscriber = new CommonSubscriber(listener);

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time
                , SortUtils.getMyHash("time" + time, "token" + token)
                , "YOUR_API_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Left empty so back does nothing here; the screen is left only by the timer or the dialog
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }
}
