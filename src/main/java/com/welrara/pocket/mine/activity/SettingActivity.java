/*
 * Builds the account settings screen, where each row opens a page, runs a server request, or
 * starts a flow such as dialing support or logging out. doLogicFunc wires every row to
 * onViewClicked, which picks the action by comparing the tapped view's id. On startup it also
 * fetches the app configuration into configureBean; the support-call flow reads that value later,
 * after CALL_PHONE is granted. The document rows all fetch the same rule list and open one entry
 * of it in BaseUrlURLActivity. Each subscription is added to rxManager, and onDestroy clears the
 * handler's pending work.
 */
package com.welrara.pocket.mine.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.carbean.CanShuBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.CheckVersion;
import com.common.retrofit.wallbean.ConfigureBean;
import com.common.retrofit.wallbean.RuleBean;
import com.common.retrofit.wallbean.WallHtmlBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.LogUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.wallinterface.GetConfigureMethods;
import com.common.wallinterface.GetInforMationMethods;
import com.common.widget.dialog.CommonDialog;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.count.ModifyPswActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

import rx.Observable;

/**
 * Passes null as its presenter, so all its logic lives in the activity. Its view fields are filled
 * by SettingActivity_ViewBinding when bindKnife runs.
 */
public class SettingActivity extends BaseMvpActivity {


    /**
     * Package-private and not final, because the binding class in the same package writes these
     * fields directly.
     */
    RelativeLayout mRlAboatUs;
    RelativeLayout mRlClear;
    RelativeLayout mRlDevice;
    RelativeLayout mRlKefu;
    RelativeLayout rl_modify_psw;
    TextView mTvLogout;
    TextView mPrivate_Pro;
    RelativeLayout mUpdateVersion;

    View xieyiLayout;

    View zhengceLayout;

    /**
     * Stays null until the configuration request in doLogicFunc succeeds; gotoCall does nothing
     * while it is null.
     */
    private ConfigureBean configureBean;

    private CanShuBean infoBean;

    // 定义回调
    private RationaleListener mRationaleListener = new RationaleListener() {
        // Shown when the permission library asks for a rationale before it requests CALL_PHONE
        // again.
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // 这里使用一个Dialog询问用户是否继续授权。
            new AlertDialog.Builder(SettingActivity.this)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户同意授权，执行：
                            dialog.cancel();
                            // Lets the paused permission request go on to the system prompt.
                            rationale.resume();

                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户中断授权，执行：
                            dialog.cancel();
                            // Drops the pending request, so the call flow does not start.
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void doLogicFunc() {

        // Registers the ten views whose ids onViewClicked compares. A view left out here never
        // reaches its branch.
        attachClickListener(mRlClear);
        attachClickListener(mRlDevice);
        attachClickListener(mTvLogout);
        attachClickListener(mRlAboatUs);
        attachClickListener(mRlKefu);
        attachClickListener(rl_modify_psw);
        attachClickListener(mPrivate_Pro);
        attachClickListener(mUpdateVersion);
        attachClickListener(xieyiLayout);
        attachClickListener(zhengceLayout);

        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing; the next line turns it back on.
        mPrivate_Pro.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPrivate_Pro.getPaint().setAntiAlias(true);//抗锯齿
        // The service number that gotoCall offers comes from the app configuration.
        CommonSubscriber<ConfigureBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                // Kept for gotoCall, which reads sg_service as the number to dial.
                configureBean = (ConfigureBean) t;
            }

            @Override
            public void onError(String msg, int erroCode) {
            }
        });
        GetConfigureMethods.getInstance().apiDetail(subscriber, token);
        // Tracked so the request can be released together with the activity.
        rxManager.add(subscriber);
    }




    /**
     * Fetches the rule list and opens entry 3 as the about page. This relies on the list having at
     * least four entries.
     */
    private void gotoConfigure() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                List<RuleBean> config = (List<RuleBean>) t;
                dismissProgressDialog();
                Intent intent=new Intent(context,BaseUrlURLActivity.class);
                // Uses the index mapping noted in getInformation2: 0 is the registration
                // agreement, 3 is about, 5 is the privacy policy.
                intent.putExtra("main_url",config.get(3).url);
                intent.putExtra("TITLE","关于我们");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg,int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // Millisecond timestamp that is sent as a parameter and also goes into the hash.
        String time = System.currentTimeMillis() + "";
        // The hash takes the labelled pairs "time"+time and "token"+token; for example, time "123"
        // with token "abc" gives "time123" and "tokenabc".
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    @Override
    protected void onViewCreated() {
    }

    private Handler handler=new Handler();

    @Override
    protected void onDestroy() {
        // Drops the delayed clear-cache runnable, so it cannot touch dialogs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onViewClicked(View v) {
        // Compares by id, so the first matching branch handles the tap and any other view is
        // ignored.
        if (v.getId() == mRlClear.getId()) {
            showProgressingDialog();
            // Keeps the progress dialog up for 1500 ms, then dismisses it and shows the done
            // toast.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    showToastMsg("清理完毕！");
                }
            },1500);

        } else if (v.getId() == mRlDevice.getId()) {
            gotoActivity(DeviceActivity.class);

        } else if (mTvLogout.getId() == v.getId()) {
            showgoBackDialogEx();
        } else if (mRlAboatUs.getId() == v.getId()) {
            gotoConfigure();
        } else if (mRlKefu.getId() == v.getId()) {
            // Request code 105 ties this request to the @PermissionYes/@PermissionNo methods and
            // to onRequestPermissionsResult.
            AndPermission.with(this)
                    .requestCode(105)
                    .permission(Manifest.permission.CALL_PHONE)
                    .rationale(mRationaleListener).send();

        }else if(rl_modify_psw.getId()==v.getId()){
            gotoActivity(ModifyPswActivity.class);
        }else if(mPrivate_Pro.getId()==v.getId()) {
            getInformation_new();
        }else if(mUpdateVersion.getId()==v.getId()) {
            checkVersion();
        }else if(xieyiLayout.getId()==v.getId()){
            getInformation1();
        }else if(zhengceLayout.getId()==v.getId()){
            getInformation2();
        }
    }

    /**
     * Opens entry 0 of the rule list as the registration agreement. It is signed with the user's
     * token.
     */
    private void getInformation1() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                List<RuleBean> config = (List<RuleBean>) t;
                dismissProgressDialog();
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                intent.putExtra("main_url", config.get(0).url);
                intent.putExtra("TITLE", "用户注册协议");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg,int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }



    /**
     * Same request as getInformation1, but it opens entry 5, so the list must hold at least six
     * entries.
     */
    private void getInformation2() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                List<RuleBean> config = (List<RuleBean>) t;
                dismissProgressDialog();
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                //0 用户注册协议  3关于我们  5 隐私协议
                intent.putExtra("main_url", config.get(5).url);
                intent.putExtra("TITLE", "隐私协议");

                context.startActivity(intent);
            }

            @Override
            public void onError(String msg,int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    private void getInformation() {
        showProgressingDialog();
        CommonSubscriber<WallHtmlBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                WallHtmlBean config = (WallHtmlBean) t;
                dismissProgressDialog();

                Intent intent=new Intent(context,BaseUrlURLActivity.class);
                intent.putExtra("main_url","http://"+config.url);
                intent.putExtra("TITLE","关于我们");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg,int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        GetInforMationMethods.getInstance().apiData(subscriber,"3");
        rxManager.add(subscriber);
    }

    /**
     * Reached from the underlined text; it opens entry 0 like getInformation1.
     */
    private void getInformation_new() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                List<RuleBean> config = (List<RuleBean>) t;
                dismissProgressDialog();
                Intent intent = new Intent(context, BaseUrlURLActivity.class);
                //0 用户注册协议  3关于我们  5 隐私协议
                intent.putExtra("main_url", config.get(0).url);
                intent.putExtra("TITLE", "用户注册协议");
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg,int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Unlike the other rule requests, the hash pair is the bare label "token" and the token
        // argument is empty, so the request carries no user token.
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).ruleConfig(time, SortUtils.getMyHash("time" + time, "token"), "YOUR_APP_KEY", "3", "");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    /**
     * Logout confirmation built on CommonDialog; its submit action does the same steps as
     * showgoBackDialogEx.
     */
    private void showgoBackDialog() {
        final CommonDialog dialog = newCommonDialog("你确实退出当前账号？");
        dialog.setSubmit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.setShareString("USERTOKEN", "");
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                //退出登陆
                dialog.dismiss();
                onBackPressed();
                gotoActivity(LoginActivtiy.class);
            }
        });
    }

    /**
     * Inflates a custom logout layout into an AlertDialog and wires its two buttons by id.
     */
    private void showgoBackDialogEx() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.logout_layout, null, false);

        // Not cancelable, so only the neutral or positive button closes the dialog.
        builder.setCancelable(false);
        builder.setView(dialogView);
        final AlertDialog dialog =builder.show();

        View neturalBtn=dialogView.findViewById(R.id.neutral_button);
        neturalBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        View positionBtn=dialogView.findViewById(R.id.positive_button);
        positionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认退出登陆
                dialog.dismiss();
                // Clears the saved token first, then posts sticky events so screens that subscribe
                // later still see the logout. After that it leaves this screen and opens the login
                // page.
                SPUtils.setShareString("USERTOKEN", "");
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                //退出登陆
                onBackPressed();
                gotoActivity(LoginActivtiy.class);
            }
        });
    }


    @Override
    protected void setNavigation() {
        setNavigationBack2("系统设置");

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Having no presenter means there is nothing for the base class to attach.
        return null;
    }

    @Override
    public void bindKnife() {
        // Runs the generated SettingActivity_ViewBinding, which fills the view fields before
        // doLogicFunc uses them.
        ButterKnife.bind(this);
    }

    /**
     * 成功的方法。
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        // Called for the granted result of request 105; it shares gotoCall with onSucceed below.
        gotoCall();
    }

    /**
     * Offers to dial the configured service number.
     */
    private void gotoCall() {
        // Nothing happens if the configuration has not arrived, has failed, or has an empty
        // number.
        if(configureBean == null || EmptyUtils.isEmpty(configureBean.sg_service)){
            return;
        }
        showTwoDialog("客服",
                "请联系我们，客服电话"+configureBean.sg_service,
                "拨打", "取消");

        // Only the left button acts; singleViewClick is left empty.
        setOnDialogViewClick(new OnDialogViewClick() {
            @Override
            public void leftViewClick() {
                //呼叫
                Intent intent = new Intent();
                // ACTION_CALL dials at once without the dialer's confirmation, which is why
                // CALL_PHONE is requested first.
                intent. setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + configureBean.sg_service);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void singleViewClick() {

            }
        });
    }

    /**
     * Sends the installed version code; any successful reply is reported as already up to date.
     */
    private void checkVersion() {
        showProgressingDialog();
        CommonSubscriber<CheckVersion> subscriber = new CommonSubscriber<>(new SubscriberListener<CheckVersion>() {
            @Override
            public void onNext(CheckVersion info) {
                dismissProgressDialog();

                // The reply's content is not inspected here.
                ToastUtils.showShort("已经是最新版本的");
            }

            @Override
            public void onError(String msg, int erroCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Integer version code as a string; for example, 12 becomes "12".
        String version = String.valueOf(AppUtils.getAppVersionCode());
        // The hash uses "time"+time and "version_code"+version; for example, "time123" and
        // "version_code12".
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .checkVersion(time, SortUtils.getMyHash("time" + time, "version_code" + version), "YOUR_APP_KEY", "3", version);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 失败的方法。
     */
    @PermissionNo(105)
    private void injectPic() {
        // Only logs; a denied permission leaves the screen unchanged.
        LogUtils.e("失败回调了-->");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to AndPermission, which dispatches on request code 105: a grant
        // calls gotoCall and a denial calls injectPic.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                LogUtils.e("成功回调了-->");
                // 权限申请成功回调。
                gotoCall();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // 权限申请失败回调。
                injectPic();
            }
        });
    }
}
