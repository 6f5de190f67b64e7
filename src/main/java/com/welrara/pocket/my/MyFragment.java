/*
 * Shows the signed-in user's profile screen: nickname, coin balance and avatar from the
 * user-detail request, above a list of menu items. doLogicFunc sets up sharing, subscribes to
 * RxBus events that re-fetch the profile, builds the menu, wires the click targets and makes the
 * first fetch. Each header click and menu tap first checks for a stored HASHID and opens the login
 * screen if it is empty. The daily-activity item fetches share data, offers share targets and
 * reports a successful share to the server. The customer-service item requests call permission
 * with code 105 and, once it is granted, offers to dial the first number in the cached user's
 * kefu_list.
 */
package com.welrara.pocket.my;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.common.Entity.ShareEntity;
import com.common.Entity.UserEntity;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetShareDatasMethods;
import com.common.retrofit.method.GetUserInfoMethods;
import com.common.retrofit.method.ShareSuccessMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.GlideCircleTransform;
import com.common.utils.LogUtils;
import com.common.utils.SPUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.itemview.BaseItemLayout;
import com.common.widget.itemview.config.ConfigAttrs;
import com.common.widget.itemview.config.Mode;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.payandlogin.share.ShareListener;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.mine.activity.ChongZhiActivity;
import com.welrara.pocket.mine.activity.InfoCompileActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @description 我的界面
 */

public class MyFragment extends BaseMvpFragment {
    /**
     * These view fields are found by id in onViewCreated, and MyFragment_ViewBinding assigns the
     * same fields directly, so they must stay package-visible rather than private.
     */
    ImageView ivFace;
    TextView tvName;
    ImageView ivSetting;
    TextView tvGold;
    TextView tvChongzhi;
    BaseItemLayout mLayoutMine;

    /**
     * Menu configuration, rebuilt from scratch on each setMineItemView call.
     */
    private ConfigAttrs attrs;
    /**
     * Last user detail that loaded successfully; it stays null until the first onNext, and openPic
     * reads its kefu_list from here.
     */
    private UserEntity entity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; each request goes straight through a *Methods singleton with a
        // CommonSubscriber.
        return null;
    }

    @Override
    protected void setStatusBar() {

    }


    @Override
    protected void onViewCreated(View mRootView) {
        ivFace=(ImageView) mRootView.findViewById(R.id.iv_face);
        tvName=(TextView) mRootView.findViewById(R.id.tv_name);
        ivSetting=(ImageView) mRootView.findViewById(R.id.iv_setting);
        tvGold=(TextView) mRootView.findViewById(R.id.tv_gold);
        tvChongzhi=(TextView) mRootView.findViewById(R.id.tv_chongzhi);
        mLayoutMine=(BaseItemLayout) mRootView.findViewById(R.id.layout_mine);
    }

    @Override
    protected void doLogicFunc() {
        // Sharing must be initialised before any ShareUtil.shareMedia call in gotoShare, and this
        // runs every time doLogicFunc runs.
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET")
                .wxId("YOUR_WX_APP_ID"));

        // The subscription is held in rxManager together with the request subscribers, so it keeps
        // listening for as long as rxManager holds it.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "MODIFYSUCCESS")) {
                    // The event's value must be a Boolean; a value that is not a Boolean fails
                    // this cast with a ClassCastException.
                    boolean value = (Boolean) rxKeyEvent.getValue();
                    if (value) {
                        getUserInfo();
                    }
                }
            }
        }));
        // The menu and the click listeners are set up before the first fetch, so the screen is
        // usable while the profile is still loading.
        setMineItemView();
        attachClickListener(ivSetting);
        attachClickListener(tvChongzhi);
        attachClickListener(ivFace);
        getUserInfo();
    }

    private void getUserInfo() {
        CommonSubscriber<UserEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // Cached so that a later call-permission grant can read kefu_list from it.
                entity=(UserEntity) o;
                tvName.setText(entity.nickname);
                // The balance sits between a prefix and a suffix, so an account of 50 shows as
                // "金币：50个".
                tvGold.setText("金币："+entity.account+"个");
                if(EmptyUtils.isNotEmpty(entity.face)){
                    ImageLoaderUtils.displayCircle(ivFace,entity.face);
                }else {
                    // This sets the image itself, so it replaces any image an earlier
                    // displayCircle call set.
                    ivFace.setImageResource(R.mipmap.myperson);
                }

            }

            @Override
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                // On failure the avatar is reset to the default image, center-cropped and
                // circle-transformed at high priority, before the error text is shown.
                RequestOptions options = new RequestOptions().centerCrop()
                        .error(R.mipmap.myperson)
                        .placeholder(R.mipmap.myperson)
                        .priority(Priority.HIGH)
                        .transform(new GlideCircleTransform());
                Glide.with((Context) context).load("").apply(options).into(ivFace);
                showToastMsg(msg);
            }
        });
        // These assign the uid and hashid fields inherited from the base fragment, not locals as
        // in getShareData and Sharesuccessfully.
        uid = SPUtils.getShareInt("UID");
        hashid =SPUtils.getShareString("HASHID");
        GetUserInfoMethods.getInstance().userDetail(subscriber,uid,hashid);
        rxManager.add(subscriber);
    }

    /**
     * The login gate runs before any id is compared, so a user without a HASHID never reaches
     * these screens, and both the settings icon and the avatar open the same edit screen.
     */
    @Override
    protected void onViewClicked(View mView) {
        if(EmptyUtils.isEmpty(SPUtils.getShareString("HASHID"))){
            gotoActivity(LoginActivtiy.class);
            return;
        }
        if(mView.getId()==ivSetting.getId()){
            gotoActivity(InfoCompileActivity.class);
        }else if(mView.getId()==tvChongzhi.getId()){
            gotoActivity(ChongZhiActivity.class);
        }else if(mView.getId()==ivFace.getId()){
            gotoActivity(InfoCompileActivity.class);
        }
    }


    /**
     * 我的条目
     */
    private void setMineItemView() {
        // Clearing both the child views and the layout's own view list lets repeated calls rebuild
        // the menu without duplicating items; the isNotEmpty check also guards against a null
        // layout.
        if (EmptyUtils.isNotEmpty(mLayoutMine) && mLayoutMine.getChildCount() > 0) {
            mLayoutMine.removeAllViews();
            mLayoutMine.getViewList().clear();
        }
        // The order of these names fixes the positions 0 to 6 that the switch in onItemClick
        // relies on, so reordering them changes which screen each row opens; iconResId stays empty
        // and the rows use Mode.TEXT.
        List<String> iconName = new ArrayList<>();
        ArrayList<Integer> iconResId = new ArrayList<>();
        iconName.add("中奖纪录");
        iconName.add("我的积分");
        iconName.add("我的晒单");
        iconName.add("充值记录");
        iconName.add("收货地址");
        iconName.add("每日活动");
        iconName.add("客服");

        attrs = new ConfigAttrs();
        attrs.setValueList(iconName).setResIdList(iconResId).setIconWidth(25).setIconHeight(25)
                .setItemMode(Mode.TEXT)
                .setItemMarginTop(1)
                .setArrowResId(R.mipmap.next)
                .setMarginRight(12);
        mLayoutMine.setConfigAttrs(attrs).create();
        mLayoutMine.setOnBaseItemClick(new BaseItemLayout.OnBaseItemClick() {
            @Override
            public void onItemClick(int position) {
                if(EmptyUtils.isEmpty(SPUtils.getShareString("HASHID"))){
                    gotoActivity(LoginActivtiy.class);
                    return;
                }
                // Positions follow the iconName order. For example, a tap on the sixth row
                // ("每日活动") gives position 5 and starts the share flow, and the seventh row ("客服")
                // gives 6 and asks for call permission.
                switch (position) {
                    case 0:
                        gotoActivity(ZhongJiangRecordAcitvity.class);
                        break;
                    case 1:
                        gotoActivity(MyJiFenActivity.class);
                        break;
                    case 2:
                        gotoActivity(MyShareOrderActivity.class);
                        break;
                    case 3:
                        gotoActivity(ChongZhiRecordsActivity.class);
                        break;
                    case 4:
                        gotoActivity(AddressListActivity.class);
                        break;
                    case 5:
                        getShareData();
                        break;
                    case 6:
                        // Request code 105 links this request to the @PermissionYes(105) and
                        // @PermissionNo(105) methods and to the handling in
                        // onRequestPermissionsResult.
                        AndPermission.with(MyFragment.this)
                                .requestCode(105)
                                .permission("android.permission.CALL_PHONE")
                                .rationale(mRationaleListener)
                                .send();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Shown when AndPermission asks for a rationale: the positive button resumes the pending
     * permission request and the negative button cancels it, and each button closes the dialog
     * first.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            new AlertDialog.Builder(context)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    /**
     * Runs once call permission is granted, through the annotation and also directly from
     * onSucceed. It does nothing unless the user detail has loaded and kefu_list has at least one
     * entry, and then it uses only the first number.
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        if (EmptyUtils.isNotEmpty(entity)) {
            if (EmptyUtils.isNotEmpty(entity.kefu_list)) {
                if(entity.kefu_list.size()>0){
                    gotoCall(entity.kefu_list.get(0));
                }
            }
        }
    }

    /**
     * Fetches the share content with the stored uid and hashid, and opens the share choices only
     * when the response is not empty.
     */
    private void getShareData() {
        CommonSubscriber<ShareEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                ShareEntity shareEntity =(ShareEntity) o;
                if(EmptyUtils.isNotEmpty(shareEntity)){
                    gotoShare(shareEntity);
                }
            }

            @Override
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        int uid = SPUtils.getShareInt("UID");
        String hashid = SPUtils.getShareString("HASHID");
        GetShareDatasMethods.getInstance().share(subscriber,uid,hashid);
        rxManager.add(subscriber);
    }

    /**
     * Shows the share buttons and then registers the handler that reads the captured shareEntity.
     * Each option checks that its target is installed before calling shareMedia with the same
     * platform code, and otherwise shows a toast.
     */
    private void gotoShare(final ShareEntity shareEntity) {
        showShareButton();
        setOnShareClick(new OnShareClick() {
            @Override
            public void wechat() {
                // The same code 3 goes to both the install check and shareMedia, and the two must
                // match.
                if (ShareUtil.isInstalled(3, context)) {
                    ShareUtil.shareMedia(context, 3,
                            shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title,shareEntity.share_content,
                            shareEntity.share_url,shareEntity.logo,shareListener);

                } else {
                    showToastMsg("未安装微信");
                }
            }
            @Override
            public void wethatCircle() {
                if (ShareUtil.isInstalled(4, context)) {
                    ShareUtil.shareMedia(context, 4,
                            shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title,shareEntity.share_content,
                            shareEntity.share_url,shareEntity.logo,shareListener);

                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void qq() {
                if (ShareUtil.isInstalled(1, context)) {
                    ShareUtil.shareMedia(context, 1,
                            shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title,shareEntity.share_content,
                            shareEntity.share_url,shareEntity.logo,shareListener);

                } else {
                    showToastMsg("未安装QQ");
                }
            }
        });
    }

    /**
     * Only shareSuccess reports back to the server; failure and cancel only show a toast.
     */
    private ShareListener shareListener= new ShareListener() {
        @Override
        public void shareSuccess() {
            showToastMsg("分享成功");
            Sharesuccessfully();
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
     * Reports a completed share with the stored uid and hashid; a successful reply only closes the
     * progress dialog, and an error shows its message.
     */
    private void Sharesuccessfully() {
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        int uid = SPUtils.getShareInt("UID");
        String hashid = SPUtils.getShareString("HASHID");
        ShareSuccessMethods.getInstance().shareSuccess(subscriber,uid,hashid);
        rxManager.add(subscriber);
    }

    /**
     * An empty number returns before any dialog, so nothing is shown.
     */
    private void gotoCall(final String phone) {
        if(EmptyUtils.isEmpty(phone)){
            return;
        }
        showTwoDialog("提示", phone, "拨打", "取消");
        setOnDialogViewClick(new OnDialogViewClick() {
            @Override
            public void leftViewClick() {
                // ACTION_CALL places the call without a confirmation step, which needs CALL_PHONE
                // granted; this path is reached only through openPic after code 105 succeeds.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:"+phone));
                startActivity(intent);
            }

            @Override
            public void singleViewClick() {

            }
        });
    }

    /**
     * Denial of call permission is only logged; the user gets no message.
     */
    @PermissionNo(105)
    private void injectPic() {
        LogUtils.e("失败回调了-->");
    }


    /**
     * AndPermission matches the result to the request, but this listener ignores requestCode and
     * goes straight to openPic or injectPic.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                // 权限申请成功回调。
                // 这里的requestCode就是申请时设置的requestCode。
                // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
                openPic();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // 权限申请失败回调。
                injectPic();
            }
        });
    }
}
