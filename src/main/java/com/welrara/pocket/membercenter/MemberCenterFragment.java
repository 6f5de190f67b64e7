/*
 * Shows the member center screen: a profile header, order counters and a list of menu rows, filled
 * by two signed network calls and kept current by pull-to-refresh, onResume and an RxBus event.
 * doLogicFunc wires everything once. getUserInfo fills the header and counters, while getShare
 * loads the service phone number and share content into number and dShareBean, then rebuilds the
 * menu so the number appears on its row. Each click handler first checks the saved USERTOKEN and
 * opens the login screen when it is empty. The 在线客服 row requests CALL_PHONE with code 105, and a
 * granted result lands in openPic, which offers a phone call to number or an in-app chat.
 */
package com.welrara.pocket.membercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.method.ShareSuccessMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.TokenGetUserBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.LogUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.itemview.BaseItemLayout;
import com.common.widget.itemview.config.ConfigAttrs;
import com.common.widget.itemview.config.Mode;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.MyJuadgeListActivity;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.membercenter.order.OrderDetailActivity;
import com.welrara.pocket.mine.activity.InfoCompileActivity;
import com.welrara.pocket.mine.activity.SettingActivity;
import com.welrara.pocket.my.AddressListActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 功能描述：会员中心
 */
public class MemberCenterFragment extends BaseMvpFragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_daijiedan)
    TextView tvDaijiedan;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.tv_daishouhuo)
    TextView tvDaishouhuo;
    @BindView(R.id.rl_look_all_order)
    RelativeLayout rlLookAllOrder;
    @BindView(R.id.layout_mine)
    BaseItemLayout layoutMine;
    /**
     * Holds the binding returned by ButterKnife.bind in bindKnife.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;
    @BindView(R.id.inviteCodeTv)
    TextView inviteCodeTv;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_tuikuan)
    TextView tvTuikuan;

    /**
     * Five counter badges filled from order_num_1 to order_num_5 by getUserInfo; each is hidden
     * when its count is the string "0".
     */
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;

    @BindView(R.id.swip_refreshs)
    SwipeRefreshLayout swipRefreshs;
    /**
     * Replaced on every setMineItemView call; describes the menu rows handed to layoutMine.
     */
    private ConfigAttrs attrs;
    /**
     * Service phone number from the config call; it stays empty until getShare succeeds, so the
     * 在线客服 row shows no number and gotoCall does nothing before then.
     */
    private String number = "";
    /**
     * Last successful user-detail response, replaced on each getUserInfo success.
     */
    private TokenGetUserBean userBean;
    /**
     * Share content from the config call; it is null until getShare succeeds, and while it is null
     * the 分享邀请 row ignores taps.
     */
    private DShareBean dShareBean;

    /**
     * Passed to every ShareUtil.shareMedia call; success is silent, while failure and cancel each
     * show a toast.
     */
    private com.welrara.payandlogin.share.ShareListener shareListener = new com.welrara.payandlogin.share.ShareListener() {
        @Override
        public void shareSuccess() {
        }

        @Override
        public void shareFailure(Exception e) {
            showToastMsg("分享失败");
        }

        @Override
        public void shareCancel() {
            showToastMsg("取消分享");
        }
    };

    /**
     * Factory that stores the caller's from value in the arguments bundle under the key "from".
     */
    public static MemberCenterFragment newInstance(String from) {
        MemberCenterFragment memCenterFragment = new MemberCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        memCenterFragment.setArguments(bundle);
        return memCenterFragment;
    }

    /**
     * One-time setup: share SDK init, menu build and listeners, then data loading only when a
     * token is saved; without a token the header keeps the default avatar and no network call is
     * made.
     */
    @Override
    protected void doLogicFunc() {
        //初始化 分享sdk
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxId("YOUR_WX_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET"));

        // Builds the menu while number is still empty; getShare rebuilds it once the number
        // arrives.
        setMineItemView();

        swipRefreshs.setOnRefreshListener(this);

        // Every header and order control is routed to onViewClicked, which checks login before
        // dispatching.
        attachClickListener(ivImg);
        attachClickListener(tvName);
        attachClickListener(tvDaijiedan);
        attachClickListener(tvPingjia);
        attachClickListener(tvDaifukuan);
        attachClickListener(tvDaishouhuo);
        attachClickListener(rlLookAllOrder);
        attachClickListener(tvTuikuan);

        if (EmptyUtils.isNotEmpty(SPUtils.getShareString("USERTOKEN"))) {
            getUserInfo();
        } else {
            // Logged out: show the default round avatar instead of requesting user data.
            ImageLoaderUtils.displayCircle2(ivImg, R.mipmap.defa_centerimg);
        }


        // The subscription is kept in rxManager. Only a MODIFYSUCCESS event whose value is true
        // resets the avatar and reloads the profile; other keys and false values are ignored.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxBusBaseMessage) {
                if (EmptyUtils.isNotEventEmpty(rxBusBaseMessage, "MODIFYSUCCESS")) {
                    // The value is cast to boolean, so a MODIFYSUCCESS event has to carry a
                    // non-null Boolean or this line throws.
                    boolean value = (boolean) rxBusBaseMessage.getValue();
                    if (value) {
                        ImageLoaderUtils.displayCircle(ivImg, R.mipmap.defa_centerimg);
                        getUserInfo();
                    }
                }
            }
        }));

        // The config call also needs the token, because both its signature and its last parameter
        // use it.
        if (EmptyUtils.isNotEmpty(SPUtils.getShareString("USERTOKEN"))) {
            getShare();
        }
        setStatusBar2();
    }

    //获取分享
    private void getShare() {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                dShareBean = (DShareBean) o;
                // Keeps the service number in memory and in shared preferences under sbdianhua,
                // then rebuilds the menu so row 4 shows it.
                number = dShareBean.service_mobile;
                SPUtils.setShareString("sbdianhua", number);
                setMineItemView();
            }

            @Override
            public void onError(String e, int code) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });

        // The timestamp is sent as the first parameter and also fed into SortUtils.getMyHash
        // together with "token" plus the token, so both must use the same string.
        String str = System.currentTimeMillis() + "";
        Observable hto = PockBaseMethods.getRetrofit("Api/Config/")
                .create(DaiService.class)
                .appConfig(str, SortUtils.getMyHash("time" + str, "token" + SPUtils.getShareString("USERTOKEN")),
                        "YOUR_API_KEY", "3", SPUtils.getShareString("USERTOKEN"));

        // Also registered in rxManager alongside this fragment's other subscriptions.
        PockBaseMethods.getInstance().toSubscribe(hto, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewClicked(View v) {
        // Login gate: with no saved token every click opens LoginActivtiy instead of its target.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            gotoActivity(LoginActivtiy.class);
            return;
        }

        // The name and the avatar both open the profile editor.
        if (v.getId() == tvName.getId() || v.getId() == ivImg.getId()) {
            gotoActivity(InfoCompileActivity.class);
        } else if (v.getId() == tvDaijiedan.getId()) {
            // Each order shortcut opens OrderDetailActivity with its own position extra: 1 here, 2
            // for tvDaifukuan, 3 for tvDaishouhuo, 0 for rlLookAllOrder and 6 for tvTuikuan.
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("position", 1);
            context.startActivity(intent);
        } else if (v.getId() == tvPingjia.getId()) {
            gotoActivity(MyJuadgeListActivity.class);
        } else if (v.getId() == tvDaifukuan.getId()) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("position", 2);
            context.startActivity(intent);
        } else if (v.getId() == tvDaishouhuo.getId()) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("position", 3);
            context.startActivity(intent);
        } else if (v.getId() == rlLookAllOrder.getId()) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("position", 0);
            context.startActivity(intent);
        } else if (v.getId() == tvTuikuan.getId()) {
            Intent intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("position", 6);
            context.startActivity(intent);
        }
    }

    @Override
    public void bindKnife() {
        // The @BindView fields stay null until this runs, so doLogicFunc and the callbacks depend
        // on it having been called first.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * 设置Item view
     */
    private void setMineItemView() {
        // Clears the old rows and the layout's own view list before rebuilding; without this, each
        // call (at startup and after every getShare success) would append another copy of the
        // menu.
        if (EmptyUtils.isNotEmpty(layoutMine) && layoutMine.getChildCount() > 0) {
            layoutMine.removeAllViews();
            layoutMine.getViewList().clear();
        }
        // values, resId and rightText are read by index, so a row's title, icon and right text
        // share a position; rightText index 4 carries number beside 在线客服.
        List<String> values = new ArrayList<>();
        List<Integer> resId = new ArrayList<>();
        List<String> rightText = new ArrayList<>();
        rightText.add("");
        rightText.add("");
        rightText.add("");
        rightText.add("");
        rightText.add(number);
        rightText.add("");
        values.add("我的资料");
        values.add("我的积分");
        values.add("我的收益");
        values.add("我的地址");
        values.add("在线客服");
        values.add("分享邀请");
        values.add("系统设置");
        resId.add(R.mipmap.chuzhidetail);
        resId.add(R.mipmap.jifendetails);
        resId.add(R.mipmap.my_income);
        resId.add(R.mipmap.dress_manage);
        resId.add(R.mipmap.datacenter);
        resId.add(R.mipmap.me_share);
        resId.add(R.mipmap.tixian_apply);

        // Each call makes a fresh ConfigAttrs with 25 by 25 icons, text mode, the next arrow and a
        // right margin of 12, and create() then draws the rows.
        attrs = new ConfigAttrs();
        attrs.setValueList(values)
                .setResIdList(resId)
                .setIconWidth(25)
                .setIconHeight(25)
                .setItemMode(Mode.TEXT)
                .setRightText(rightText)
                .setItemMarginTop(1)
                .setArrowResId(R.mipmap.next)
                .setMarginRight(12);
        layoutMine.setConfigAttrs(attrs)
                .create();
        // The click listener is registered again on each rebuild.
        layoutMine.setOnBaseItemClick(new BaseItemLayout.OnBaseItemClick() {
            @Override
            public void onItemClick(int posistion) {
                // Row taps use the same login gate as the header controls.
                if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                    gotoActivity(LoginActivtiy.class);
                    return;
                }
                // Positions follow the order of values, from 0 for 我的资料 to 6 for 系统设置.
                switch (posistion) {
                    case 0:
                        gotoActivity(InfoCompileActivity.class);
                        break;
                    case 1:
                        gotoActivity(JifenDetailsActivity.class);
                        break;
                    case 2:
                        gotoActivity(MyIncomeActivity.class);
                        break;
                    case 3:
                        gotoActivity(AddressListActivity.class);
                        break;
                    case 4:
                        // Request code 105 ties this request to the @PermissionYes(105) and
                        // @PermissionNo(105) handlers and to the result forwarded in
                        // onRequestPermissionsResult.
                        AndPermission.with(MemberCenterFragment.this)
                                .requestCode(105)
                                .permission("android.permission.CALL_PHONE")
                                .rationale(mRationaleListener)
                                .send();
                        break;
                    case 5:
                        // Sharing waits until getShare has filled dShareBean; before that the tap
                        // does nothing.
                        if (EmptyUtils.isNotEmpty(dShareBean)) {
                            gotoShare(dShareBean);
                        }
                        break;
                    case 6:
                        gotoActivity(SettingActivity.class);
                        break;
                }
            }
        });
    }

    //打开分享
    private void gotoShare(DShareBean shareEntity) {
        // Shows the share buttons, then attaches handlers that each pass shareEntity's title,
        // synopsis, content URL and picture URL to shareMedia.
        showShareButton();
        setOnShareClick(new OnShareClick() {
            @Override
            public void wechat() { //微信
                // The same platform code goes to isInstalled and to shareMedia; when the app is
                // missing, only a toast is shown.
                if (ShareUtil.isInstalled(3, context)) {
                    ShareUtil.shareMedia(context, 3, shareEntity.share_title, shareEntity.share_synopsis, shareEntity.share_content_url, shareEntity.share_picture_url, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void wethatCircle() {  //朋友圈
                // The 朋友圈 target uses code 4 in both calls and gives the same 未安装微信 toast when
                // missing.
                if (ShareUtil.isInstalled(4, context)) {
                    ShareUtil.shareMedia(context, 4, shareEntity.share_title, shareEntity.share_synopsis, shareEntity.share_content_url, shareEntity.share_picture_url, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void qq() { //qq
                // QQ uses code 1 in both calls; a missing app gives the 未安装QQ toast.
                if (ShareUtil.isInstalled(1, context)) {
                    ShareUtil.shareMedia(context, 1, shareEntity.share_title, shareEntity.share_synopsis, shareEntity.share_content_url, shareEntity.share_picture_url, shareListener);
                } else {
                    showToastMsg("未安装QQ");
                }
            }
        });
    }

    //分享成功
    private void Sharesuccessfully() {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();

            }

            @Override
            public void onError(String e, int code) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });

        // Reports a completed share using the UID and HASHID saved in shared preferences; the
        // response is ignored and only errors are shown.
        ShareSuccessMethods.getInstance().shareSuccess(subscriber, SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"));
        rxManager.add(subscriber);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the user detail; both result paths stop the spinner.
        getUserInfo();
    }

    //获取用户信息
    private void getUserInfo() {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                swipRefreshs.setRefreshing(false);
                dismissProgressDialog();
                userBean = (TokenGetUserBean) o;
                tvName.setText(userBean.nickname);
                // A missing picture path falls back to the default round avatar.
                if (EmptyUtils.isNotEmpty(userBean.profile_picture_path)) {
                    ImageLoaderUtils.displayCircle2(ivImg, userBean.profile_picture_path);
                } else {
                    ImageLoaderUtils.displayCircle2(ivImg, R.mipmap.defa_centerimg);
                }
                tvJifen.setText("积分值：" + userBean.points);
                inviteCodeTv.setText(userBean.invite_code);
                // Only the exact string "0" hides a badge; any other value, such as "3", makes tv1
                // visible with that text.
                if ("0".equals(userBean.order_num_1)) {
                    tv1.setVisibility(View.GONE);
                } else {
                    tv1.setVisibility(View.VISIBLE);
                    tv1.setText(userBean.order_num_1);
                }
                if ("0".equals(userBean.order_num_2)) {
                    tv2.setVisibility(View.GONE);
                } else {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText(userBean.order_num_2);
                }
                if ("0".equals(userBean.order_num_3)) {
                    tv3.setVisibility(View.GONE);
                } else {
                    tv3.setVisibility(View.VISIBLE);
                    tv3.setText(userBean.order_num_3);
                }
                if ("0".equals(userBean.order_num_4)) {
                    tv4.setVisibility(View.GONE);
                } else {
                    tv4.setVisibility(View.VISIBLE);
                    tv4.setText(userBean.order_num_4);
                }
                if ("0".equals(userBean.order_num_5)) {
                    tv5.setVisibility(View.GONE);
                } else {
                    tv5.setVisibility(View.VISIBLE);
                    tv5.setText(userBean.order_num_5);
                }
            }

            @Override
            public void onError(String e, int code) {
                // On failure the header is reset to the logged-out look: default avatar, 请登录, zero
                // points and all five badges hidden.
                dismissProgressDialog();
                swipRefreshs.setRefreshing(false);
                ImageLoaderUtils.displayCircle2(ivImg, R.mipmap.defa_centerimg);
                tvName.setText("请登录");
                tvJifen.setText("积分值： 0.00");
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tv5.setVisibility(View.GONE);
            }
        });
        // Reads the saved token into the token field; the same value signs the request and is sent
        // as its last parameter.
        token = SPUtils.getShareString("USERTOKEN");
        String str = System.currentTimeMillis() + "";
        // Signed in the same way as getShare: the current time string, a hash of time and token,
        // the API key, a fixed "3" and the token.
        Observable hto = PockBaseMethods.getRetrofit("Api/Users/")
                .create(DaiService.class)
                .userDetail(str, SortUtils.getMyHash("time" + str, "token" + token),
                        "YOUR_API_KEY", "3",
                        token);

        PockBaseMethods.getInstance().toSubscribe(hto, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Runs once CALL_PHONE is granted for request 105: shows the service dialog and binds its
     * voice and text choices.
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        showKeFuDialog();
        setKefu(new Kefu() {
            @Override
            public void yuyin() {
                // Calls the number loaded by getShare; gotoCall returns early while it is empty.
                gotoCall(number);
            }

            @Override
            public void wenzi() {
                // Opens the chat screen only if the chat client reports an earlier login;
                // otherwise this choice does nothing.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    VisitorInfo visitorInfo = new VisitorInfo();
                    visitorInfo.name("laozi");
                    Intent intent = new IntentBuilder(context)
                            .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                            .setTitleName("袋临天下")
                            .setVisitorInfo(visitorInfo)
                            .setShowUserNick(true)
                            .build();
                    startActivity(intent);

                }
            }
        });

    }

    /**
     * ACTION_CALL dials at once, which is why CALL_PHONE is requested before this can be reached;
     * an empty number returns without starting anything.
     */
    private void gotoCall(String number) {
        if (EmptyUtils.isEmpty(number)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    /**
     * A denial for request 105 is only logged.
     */
    @PermissionNo(105)
    private void injectPic() {
        LogUtils.e("失败回调了-->");
    }

    /**
     * Shown when the permission library asks for a rationale; the positive button resumes the
     * pending request and the negative one cancels it.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // 这里使用自定义对话框，如果不想自定义，调用rationale.resume()就可以了。
            new AlertDialog.Builder(context)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // 如果用户同意去设置：
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // 如果用户不同意去设置：
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    /**
     * Forwards every permission result to AndPermission; a success calls openPic and a failure
     * calls injectPic.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 将结果转发给Andpermission分析，不要遗漏。
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                // 权限申请成功回调。
                openPic();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // 权限申请失败回调。
                injectPic();
            }
        });
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter: this fragment makes its network calls directly.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_center;
    }

    /**
     * No per-view setup here; all wiring happens in doLogicFunc.
     */
    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment resumes while a token is saved, so data
        // changed while it was in the background is shown.
        if (EmptyUtils.isNotEmpty(SPUtils.getShareString("USERTOKEN"))) {
            getUserInfo();
        }
    }
}
