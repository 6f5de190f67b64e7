/*
 * Shows a prize notice screen and lets the user share it to WeChat, WeChat Moments or QQ.
 * doLogicFunc reads the HomeHeadEntity passed in the intent and fills the issue number and goods
 * name. It also starts an async request whose result lands in shareEntity. gotoShare checks
 * shareEntity before opening the share panel. A successful share triggers a second request that
 * reports the share to the server. The view fields are filled by ButterKnife in bindKnife, which
 * must run before doLogicFunc touches them.
 */
package com.welrara.pocket.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.Entity.HomeHeadEntity;
import com.common.Entity.ShareEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetShareDatasMethods;
import com.common.retrofit.method.ShareSuccessMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.payandlogin.share.ShareListener;
import com.welrara.pocket.R;

public class ZhongJiangTipActivity extends BaseMvpActivity {

    /**
     * Intent extra key under which the caller passes the Serializable HomeHeadEntity shown on this
     * screen.
     */
    public static final String INFO = "info";
    private HomeHeadEntity homeHeadEntity;
    FrameLayout flLl;
    TextView tvInfo;
    TextView tvQi;
    ImageView ivClose;
    TextView tv_share;
    /**
     * Stays null until getShareData's request succeeds; gotoShare uses null to mean the share
     * content is not loaded yet.
     */
    private ShareEntity shareEntity;


    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; both network calls go straight through the method singletons with
        // subscribers registered in rxManager.
        return null;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhongjiang_tip;
    }

    @Override
    protected void doLogicFunc() {
        //微信分享
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET")
                .wxId("YOUR_WX_APP_ID"));
        homeHeadEntity = (HomeHeadEntity) getIntent().getSerializableExtra(INFO);
        // getSerializableExtra returns null when the extra is absent; in that case both labels
        // keep their layout text.
        if (EmptyUtils.isNotEmpty(homeHeadEntity)) {
            // The issue number is wrapped in brackets with a label, e.g. fvid 12 shows as
            // "[期号：12]".
            tvQi.setText("[期号：" + homeHeadEntity.luck_info.fvid + "]");
            tvInfo.setText(homeHeadEntity.luck_info.goods_name);
        }
        // The share content is fetched at startup so that it is usually ready by the time the user
        // taps share.
        getShareData();
        // Both clicks are routed to onViewClicked, which tells them apart by view id.
        attachClickListener(tv_share);
        attachClickListener(ivClose);


    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tv_share.getId()) {
            gotoShare();
        }else if(view.getId()==ivClose.getId()){
            onBackPressed();
        }
    }

    private void gotoShare() {
        // If the share content has not arrived, or its earlier request failed, the user is told to
        // retry and a new fetch starts; the panel is not shown until a later tap.
        if (shareEntity == null) {
            showToastMsg("分享数据加载中，请稍后再试");
            getShareData();
            return;
        }
        showShareButton();
        setOnShareClick(new OnShareClick() {
            @Override
            public void wechat() {
                // Each handler passes one platform code to both the install check and shareMedia
                // (3 here, 4 for Moments, 1 for QQ), so the app checked is the same one shared to.
                if (ShareUtil.isInstalled(3, context)) {
                    // An empty share_title is replaced by the default title "拼夺宝"; the other
                    // fields are passed as received.
                    ShareUtil.shareMedia(context, 3,
                            shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title,
                            shareEntity.share_content,
                            shareEntity.share_url
                            , shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void wethatCircle() {
                if (ShareUtil.isInstalled(4, context)) {
                    ShareUtil.shareMedia(context, 4,
                            shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title,
                            shareEntity.share_content,
                            shareEntity.share_url
                            , shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void qq() {
                if (ShareUtil.isInstalled(1, context)) {
                    ShareUtil.shareMedia(context, 1,
                            shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title,
                            shareEntity.share_content,
                            shareEntity.share_url
                            , shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装QQ");
                }
            }
        });
    }
    /**
     * Shared by all three platform handlers; only a successful share goes on to report to the
     * server, while failure and cancel just show a toast.
     */
    private ShareListener shareListener = new ShareListener() {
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
     * Reports the completed share with uid and hashid; the response body is ignored, and errors
     * are only shown as a toast.
     */
    private void Sharesuccessfully() {
      CommonSubscriber<Object>  subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
            }
            @Override
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        ShareSuccessMethods.getInstance().shareSuccess(subscriber,uid,hashid);
        // Registering the subscriber with rxManager puts it in the screen's managed set of
        // subscriptions.
        rxManager.add(subscriber);
    }
    @Override
    protected void setNavigation() {
        super.setNavigation();
        // The base class sets up navigation first, then this screen hides the status bar view.
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Requests the share content for uid and hashid and stores it in shareEntity on success; on
     * error shareEntity keeps its old value.
     */
    private void getShareData() {
       CommonSubscriber<ShareEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                // The listener hands back Object, so the result is cast to the ShareEntity type
                // this subscriber was created for.
                shareEntity = (ShareEntity) data;

            }
            @Override
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetShareDatasMethods.getInstance().share(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }
}
