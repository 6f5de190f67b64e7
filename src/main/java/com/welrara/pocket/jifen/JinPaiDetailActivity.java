/*
 * Shows the detail screen for one auction item. The item comes from the launching intent and
 * drives a network request, and the response fills the name, description, price, bid button, image
 * banner, countdown or ended state, and the bid record list. doLogicFunc does the setup: it
 * prepares sharing, fetches share content, configures the list, reloads on a matching event-bus
 * event, and issues the first load. Click handlers in onViewClicked read the fields that responses
 * fill (shareEntity, beans), so their actions depend on the matching request having completed. A
 * successful share is reported back to the server once the share SDK calls back.
 */
package com.welrara.pocket.jifen;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.Entity.HomeEntity;
import com.common.Entity.HtmlEntity;
import com.common.Entity.JingPaiEntity;
import com.common.Entity.ShareEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.banner.CBViewHolderCreator;
import com.common.banner.ConvenientBanner;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetHtmlMethods;
import com.common.retrofit.method.GetShareDatasMethods;
import com.common.retrofit.method.JingPaiDetailMethods;
import com.common.retrofit.method.ShareSuccessMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.TimeUtils;
import com.common.widget.CountDown.CountdownView;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.payandlogin.share.ShareListener;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.home.NetworkImageHolderView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 竞拍。。。
 */

public class JinPaiDetailActivity extends BaseMvpActivity {
    public static final String TYPE = "type";
    /**
     * Intent extra key for the serialized item to show; this screen uses it both when it starts
     * and when it opens itself for the next period.
     */
    public static final String INFOBEAN = "infobean";
    /**
     * The view fields are assigned by JinPaiDetailActivity_ViewBinding when bindKnife runs, so
     * they are null before binding and again after unbinding.
     */
    ImageView ivBack;
    ImageView ivShare;
    ConvenientBanner homeViewPager;
    TextView tvName;
    TextView tvInfo;
    TextView tvPrice;
    XRecyclerView recyclerview;
    TextView tvRecords;
    ImageView ivGo;
    RelativeLayout rlPhotoDetails;
    ImageView ivGoo;
    RelativeLayout rlLast;
    ImageView ivGooo;
    RelativeLayout rlRuleJingpai;
    TextView tvGoNext;
    TextView tvGetJinbi;
    TextView tvSupport;
    LinearLayout llOn;
    CountdownView countdownView;
    TextView tvOver;
    RelativeLayout rlAllRecords;
    /**
     * Bid records that back the adapter; the adapter is built on this list, and each non-empty
     * load reassigns it to the response's list before adding those records to the adapter.
     */
    List<JingPaiEntity.AuctionInfoEntity> bean = new ArrayList<>();

    private int[] page_indicatorId;
    private ShareEntity shareEntity;
    private String type;
    private HomeEntity.ListsEntity infoBean;
    /**
     * Callbacks from the share SDK; only a successful share triggers the server report in
     * Sharesuccessfully, while failure and cancel just show a toast.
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


    private ChuJiaRecordAdapter adapter;
    //    viewpager
    private List<String> viewPagerUrl = new ArrayList<>();

    @Override
    protected void onViewCreated() {
        // A missing extra leaves infoBean null, and gotoHttpRep then skips every load, so the
        // screen never requests details.
        infoBean = (HomeEntity.ListsEntity) getIntent().getSerializableExtra(INFOBEAN);
    }

    @Override
    protected void doLogicFunc() {
        // Configures the share SDK with app credentials before any share can be attempted from the
        // share button.
        ShareManager.init(ShareConfig.instance().qqId("YOUR_QQ_APP_ID").wxSecret("YOUR_WX_APP_SECRET").wxId("YOUR_WX_APP_ID"));
        // Fetched up front so the share button usually finds shareEntity ready; if it is not
        // ready, the button only refetches.
        getShareData();
        setRecyclerView();
        // An event with this key carrying true triggers a full reload of details and records; the
        // value is cast to Boolean, so a value of any other type fails the cast.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "JINGPAISUCEESS")) {
                    boolean isSuccess = (Boolean) rxKeyEvent.getValue();
                    if (isSuccess && EmptyUtils.isNotEmpty(infoBean))
                        gotoHttpRep();
                }
            }
        }));
        // Initial load; with no item, nothing is requested and the views keep their layout
        // defaults.
        if (EmptyUtils.isNotEmpty(infoBean)) {
            gotoHttpRep();
            EmptyUtils.isNotEmpty(infoBean.roomIds);
        }
        // All nine clickable views route into onViewClicked, which tells them apart by view id.
        attachClickListener(ivBack);
        attachClickListener(tvGoNext);
        attachClickListener(tvSupport);
        attachClickListener(ivShare);
        attachClickListener(rlAllRecords);
        attachClickListener(rlPhotoDetails);
        attachClickListener(rlLast);
        attachClickListener(tvGetJinbi);
        attachClickListener(rlRuleJingpai);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests the share title, text, link and logo for the current user; the result is only
     * stored, so a failure leaves shareEntity null and a later share tap retries the request.
     */
    private void getShareData() {
        CommonSubscriber<ShareEntity> subscriber = new CommonSubscriber<>(new SubscriberListener<ShareEntity>() {
            @Override
            public void onNext(ShareEntity response) {
                dismissProgressDialog();
                shareEntity = response;
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetShareDatasMethods.getInstance().share(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }

    @Override
    protected void onViewClicked(View view) {
        // Dispatches by comparing ids with the bound views; each branch opens another screen,
        // shows a toast or starts a request.
        if (view.getId() == ivBack.getId()) {
            onBackPressed();
        } else if (view.getId() == rlAllRecords.getId()) {
            Intent intent = new Intent(context, AllRecordActivity.class);
            intent.putExtra("myinfo", infoBean);
            startActivity(intent);
        } else if (view.getId() == tvGoNext.getId()) {//跳转下一期
            // new_activity describes the following period, and its gid is a string converted with
            // Integer.valueOf, so a non-numeric value throws NumberFormatException; gotoHttpRep
            // makes this view visible only when open_state is 2.
            if (EmptyUtils.isNotEmpty(beans.new_activity) && EmptyUtils.isNotEmpty(beans.new_activity.gid)) {
                Intent intent = new Intent(context, JinPaiDetailActivity.class);
                // Opens a fresh instance of this screen for the next period, carrying just fvid,
                // gid and vid, the three item values that gotoHttpRep sends.
                HomeEntity.ListsEntity bean = new HomeEntity.ListsEntity();
                bean.fvid = beans.new_activity.fvid;
                bean.gid = Integer.valueOf(beans.new_activity.gid);
                bean.vid = beans.new_activity.vid;
                intent.putExtra(INFOBEAN, bean);
                startActivity(intent);
            } else {
                showToastMsg("敬请期待！");
            }
        } else if (view.getId() == rlPhotoDetails.getId()) {//图文详情
            Intent intent = new Intent(context, PhotoDetailsAcitivity.class);
            intent.putExtra("gid", infoBean.gid + "");
            startActivity(intent);
        } else if (view.getId() == ivShare.getId()) {//分享
            // Without share content, the tap only refetches it; the user has to tap again once it
            // arrives.
            if (shareEntity == null) {
                getShareData();
                return;
            }
            showShareButton();
            // Each platform handler checks installation and shares with the same numeric code, and
            // uses a default title when the server title is empty.
            setOnShareClick(new OnShareClick() {
                @Override
                public void wechat() {
                    if (ShareUtil.isInstalled(3, context)) {
                        ShareUtil.shareMedia(context, 3, shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title, shareEntity.share_content, shareEntity.share_url, shareEntity.logo, shareListener);
                    } else {
                        showToastMsg("未安装微信");
                    }
                }

                @Override
                public void wethatCircle() {
                    if (ShareUtil.isInstalled(4, context)) {
                        ShareUtil.shareMedia(context, 4, shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title, shareEntity.share_content, shareEntity.share_url, shareEntity.logo, shareListener);
                    } else {
                        showToastMsg("未安装微信");
                    }
                }

                @Override
                public void qq() {
                    if (ShareUtil.isInstalled(1, context)) {
                        ShareUtil.shareMedia(context, 1, shareEntity.share_title.equals("") ? "拼夺宝" : shareEntity.share_title, shareEntity.share_content, shareEntity.share_url, shareEntity.logo, shareListener);
                    } else {
                        showToastMsg("未安装QQ");
                    }
                }
            });
        } else if (view.getId() == tvSupport.getId()) {
            // beans stays null until the first detail response arrives, and the next screen needs
            // the per-bid point cost taken from it.
            if (beans == null) {
                return;
            }
            Intent intent = new Intent(context, UseMoneyJoinAcitivity.class);
            intent.putExtra("jifen", beans.good_info.single_score + "");
            intent.putExtra("JINGPAIBEAN", infoBean);
            startActivity(intent);
        } else if (view.getId() == rlLast.getId()) {//上期揭晓
            Intent intent = new Intent(context, JingPaiLastJieXiaoActivity.class);
            intent.putExtra("gid", infoBean.gid + "");
            startActivity(intent);
        } else if (view.getId() == tvGetJinbi.getId()) {
            showToastMsg("请到头条文章打赏获得积分！");
        } else if (view.getId() == rlRuleJingpai.getId()) {
            // The rules URL is fetched on every tap; when the guize field is empty, nothing opens
            // and no message is shown.
            CommonSubscriber<HtmlEntity> subscriber = new CommonSubscriber<>(new SubscriberListener<HtmlEntity>() {
                @Override
                public void onNext(HtmlEntity response) {
                    dismissProgressDialog();
                    HtmlEntity entity = response;
                    if (EmptyUtils.isNotEmpty(entity.guize)) {
                        Intent intent = new Intent(context, BaseUrlURLActivity.class);
                        intent.putExtra("main_url", entity.guize);
                        intent.putExtra("TITLE", "规则");
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onError(String msg, int code) {
                    dismissProgressDialog();
                    showToastMsg(msg);
                }
            });
            GetHtmlMethods.getInstance().h5(subscriber, uid, hashid);
            rxManager.add(subscriber);
        }
    }

    /**
     * 掉分享成功接口
     */
    private void Sharesuccessfully() {
        // The response is ignored apart from closing the progress dialog; errors are shown as a
        // toast.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        ShareSuccessMethods.getInstance().shareSuccess(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }

    /**
     * Latest detail response; null until gotoHttpRep succeeds, and read by the next-period, bid
     * and banner code.
     */
    private JingPaiEntity beans;

    /**
     * Loads the item detail and bid records and refreshes every dependent view. The other requests
     * pass the inherited uid and hashid, but this one reads them from the UID and HASHID
     * shared-preference keys, and it sends the item's gid, vid and fvid as strings.
     */
    private void gotoHttpRep() {
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener<JingPaiEntity>() {
            @Override
            public void onNext(JingPaiEntity response) {
                dismissProgressDialog();
                beans = response;
                tvName.setText(beans.good_info.goods_name);
                tvInfo.setText(beans.good_info.goods_desc);
                tvPrice.setText(beans.good_info.goods_price);
                tvSupport.setText("出价" + beans.good_info.single_score + "积分/次");
                tvRecords.setText("全部出价记录" + beans.auction_total + "条");
                setBanner();

                // When open_state is 2, the countdown and bid controls are hidden and the ended
                // label and next-period link are shown; any other value shows the countdown and
                // bid controls.
                int time = beans.open_state;
                if (time == 2) {
                    //结束准备显示下一期
                    countdownView.setVisibility(View.GONE);
                    tvOver.setVisibility(View.VISIBLE);
                    llOn.setVisibility(View.GONE);
                    tvGoNext.setVisibility(View.VISIBLE);
                } else {
                    countdownView.setVisibility(View.VISIBLE);
                    tvOver.setVisibility(View.GONE);
                    //倒计时
                    long tims = TimeUtils.getStringToDate(beans.good_info.remainingdatestr) - Long.valueOf(TimeUtils.getTime());
                    countdownView.start(tims);
                    llOn.setVisibility(View.VISIBLE);
                    tvGoNext.setVisibility(View.GONE);
                }

                List<JingPaiEntity.AuctionInfoEntity> lists = beans.auction_info;
                recyclerview.loadMoreComplete();
                // When mIsRefreshOrLoadMore is 0, as onRefresh sets it, the old records are
                // cleared so the response replaces the list instead of appending to it.
                if (mIsRefreshOrLoadMore==0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(lists)) {
                    bean = lists;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore==0){
                    return;
                }
                if (EmptyUtils.isEmpty(lists)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A short page marks the end: for example, with mPageSize 10, seven records
                    // set mIsHasNoData to true, and onLoadMore then stops requesting.
                    mIsHasNoData = lists.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();

                if (mIsRefreshOrLoadMore==0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // On error, the list is only redrawn and the refresh and load-more indicators are
                // stopped; the text fields keep their earlier values.
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();

                if (mIsRefreshOrLoadMore==0) {
                    dismissProgressDialog();
                }
            }
        });
        // This guard also covers the loading listener, which calls this method without checking
        // infoBean.
        if (EmptyUtils.isNotEmpty(infoBean)) {
            JingPaiDetailMethods.getInstance().jingpaiGoods(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), "" + infoBean.gid, "" + infoBean.vid, "" + infoBean.fvid);
            rxManager.add(subscriber);
        }
    }

    private void setBanner() {
        // The album is copied only while viewPagerUrl is empty, so later reloads keep showing the
        // first response's images.
        if (beans != null && beans.good_info.goods_album.size() > 0) {
            if (viewPagerUrl.size() == 0) {
                for (int i = 0; i < beans.good_info.goods_album.size(); i++) {
                    viewPagerUrl.add(beans.good_info.goods_album.get(i));
                }
            }
        }
        page_indicatorId = new int[]{R.drawable.ic_page_indicator,
                R.drawable.ic_page_indicator_focused};
        // Indicator drawables are given as unselected, then selected; the pages are set again on
        // every load, and turning restarts with a 5000 ms interval.
        homeViewPager.setPageIndicator(page_indicatorId);
        homeViewPager.setPages(
                new CBViewHolderCreator<NetworkImageHolderView>() {
                    @Override
                    public NetworkImageHolderView createHolder() {
                        return new NetworkImageHolderView();
                    }
                }, viewPagerUrl);
        //轮播时间
        homeViewPager.startTurning(5000);
    }

    /**
     * 初始化出价记录列表
     */
    private void setRecyclerView() {
        // Pull-to-refresh and load-more are both off. onRefresh is reached only when refresh
        // is triggered in code.
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        // A 1 dp margin decoration separates rows, and dp2px converts that 1 dp to pixels for the
        // device density.
        recyclerview.addItemDecoration(new MarginDecoration(1, ((int) (SizeUtils.dp2px(context, 1)))));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        // The adapter starts on the shared bean list, which stays empty until the first response.
        adapter = new ChuJiaRecordAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh resets to the first page and to mode 0, so gotoHttpRep clears the list
                // before adding records.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // When the last response was short, load-more just closes its footer instead of
                // requesting.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // Mode 1 keeps the existing rows and appends the next response's records.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; every request is issued directly from this activity.
        return null;
    }

    @Override
    protected void setStatusBar() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_jinpai_details;
    }

    @Override
    public void bindKnife() {
        // ButterKnife finds JinPaiDetailActivity_ViewBinding for this class and fills the view
        // fields; the Unbinder it returns is not stored here.
        ButterKnife.bind(this);
    }
}
