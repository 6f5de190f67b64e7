/*
 * Shows one prize round's detail screen: it reads the round ids from the launching Intent,
 * requests the round's details, and fills a banner, the user's own numbers, either an in-progress
 * panel or a revealed-winner panel, and a list of join records. doLogicFunc drives startup: it
 * sets up sharing, starts the detail request and the list, subscribes to a bus event that repeats
 * both, prefetches share data and wires the clickable views. The detail response is kept in beans,
 * and setBanner and the next-round click read it, so both depend on a reply having arrived.
 * Sharing runs through gotoShare, which needs shareEntity loaded first, and a successful share is
 * reported back to the server.
 */
package com.welrara.pocket.jifen;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.Entity.DuoBaoDetailsEntity;
import com.common.Entity.HomeEntity;
import com.common.Entity.ShareEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.banner.CBViewHolderCreator;
import com.common.banner.ConvenientBanner;
import com.common.banner.OnItemClickListener;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.DuoBaoDetailMethods;
import com.common.retrofit.method.GetShareDatasMethods;
import com.common.retrofit.method.ShareSuccessMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.payandlogin.share.ShareListener;
import com.welrara.pocket.R;
import com.welrara.pocket.TempItemBean;
import com.welrara.pocket.home.NetworkImageHolderView;
import com.welrara.pocket.view.FolderTextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Activity that is also the banner's item click listener, so banner taps are routed to
 * onItemClick.
 */
public class AwardDelActivity extends BaseMvpActivity implements OnItemClickListener {


    @BindView(R.id.home_viewpager)
    ConvenientBanner homeViewPager;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_chui)
    TextView tvChui;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_qishu)
    TextView tvQishu;
    @BindView(R.id.tv_renci)
    TextView tvRenci;
    @BindView(R.id.tv_remain)
    TextView tvRemain;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_jisuan_details)
    TextView tvJisuanDetails;
    @BindView(R.id.rl_img_details)
    RelativeLayout rlImgDetails;
    @BindView(R.id.rl_last)
    RelativeLayout rlLast;


    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    @BindView(R.id.ll_in)
    LinearLayout llIn;
    @BindView(R.id.ll_on)
    LinearLayout llOn;

    @BindView(R.id.rl_records)
    RelativeLayout rlRecords;
    @BindView(R.id.tv_notIn)
    TextView tvNotIn;
    @BindView(R.id.tv_myInjoin)
    TextView tvMyInjoin;
    @BindView(R.id.ft_numbers)
    FolderTextView ftNumbers;


    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_support)
    TextView tvSupport;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_qihao)
    TextView tvQihao;
    @BindView(R.id.tv_finish_renci)
    TextView tvFinishRenci;
    @BindView(R.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R.id.tv_lucky_num)
    TextView tvLuckyNum;
    @BindView(R.id.rl_next)
    RelativeLayout rlNext;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_get_jifen)
    TextView tvGetJifen;
    @BindView(R.id.rl_on)
    RelativeLayout rlOn;
    @BindView(R.id.tv_stasus)
    TextView tvStasus;

    /**
     * Round ids taken from the Intent extra; its gid, vid and fvid go into the detail request and
     * the screens opened from clicks.
     */
    private TempItemBean tempItemBean;
    /**
     * Last detail response; null until the first request succeeds, and read by setBanner and the
     * tvGo click.
     */
    private DuoBaoDetailsEntity beans;
    /**
     * List handed to the adapter when it is built; each non-empty response replaces it with that
     * response's records.
     */
    List<DuoBaoDetailsEntity.AllRecordBean> bean = new ArrayList<>();
    private JoinRecordAdapter adapter;
    private int[] page_indicatorId;
    private List<String> viewPagerUrl = new ArrayList<>();//轮播图列表
    /**
     * Intent extra key under which callers pass the TempItemBean; tvGo also uses it to open the
     * next round in a new instance of this screen.
     */
    public static final String TEMPBEAN = "tempbean";

    @Override
    protected void onViewCreated() {
        setRightImg();

    }

    /**
     * Shows the navigation bar and puts a share icon on its right that opens the share chooser
     * through gotoShare.
     */
    private void setRightImg() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton button = new WidgetButton(this, getResources().getDrawable(R.mipmap.share_three));
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gotoShare();
            }
        });
        m_navigationBar.setRightMenu(button);
    }

    /**
     * 分享成功
     */
    private void Sharesuccessfully() {
        // Reports a completed share to the server with the base class's uid and hashid; success
        // only closes the progress dialog, while failure also shows the server's message.
        CommonSubscriber<Object> CommonSubscriber = new CommonSubscriber<Object>(new SubscriberListener() {

            @Override
            public void onNext(Object o) {
                //返回成功
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        ShareSuccessMethods.getInstance().shareSuccess(CommonSubscriber, uid, hashid);
        rxManager.add(CommonSubscriber);
    }
    private void gotoShare() {
        // Share data must be loaded before the chooser can open; if it is missing, this only
        // starts the fetch and returns, so the user has to tap share again once it arrives.
        if (shareEntity == null) {
            getShareData();
            return;
        }
        showShareButton();
        setOnShareClick(new OnShareClick() {
            @Override
            public void wechat() {
                // Each branch passes the same platform code to the install check and to the share
                // call. An empty share_title is replaced by a fixed title, and results go to
                // shareListener.
                if (ShareUtil.isInstalled(3, context)) {
                    ShareUtil.shareMedia(context, 3, shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title, shareEntity.share_content, shareEntity.share_url,  shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void wethatCircle() {
                if (ShareUtil.isInstalled(4, context)) {
                    ShareUtil.shareMedia(context, 4, shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title, shareEntity.share_content, shareEntity.share_url,  shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装微信");
                }
            }

            @Override
            public void qq() {
                if (ShareUtil.isInstalled(1, context)) {
                    ShareUtil.shareMedia(context, 1, shareEntity.share_title.equals("")?"拼夺宝":shareEntity.share_title, shareEntity.share_content, shareEntity.share_url,  shareEntity.logo, shareListener);
                } else {
                    showToastMsg("未安装QQ");
                }
            }
        });
    }

    @Override
    protected void doLogicFunc() {
        // Share credentials are set on ShareManager before anything on this screen can share.
        ShareConfig config = ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET")
                .wxId("YOUR_WX_APP_ID");
        ShareManager.init(config);
        // Without the extra, the detail request and list setup are skipped, but the bus
        // subscription, share fetch and click wiring below still run.
        tempItemBean = (TempItemBean) getIntent().getSerializableExtra(TEMPBEAN);
        if (EmptyUtils.isNotEmpty(tempItemBean)) {
            gotoHttpRep();
            setRecyclerView();
        }

        // When the bus posts DUOBAOSUCEESS with a true value, paging resets to refresh mode and
        // both the request and the list setup rerun, so the screen shows the updated round.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                    if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "DUOBAOSUCEESS") && (Boolean) rxKeyEvent.getValue()) {
                        if (EmptyUtils.isNotEmpty(tempItemBean)) {
                            mPageIndex = 1;
                            mIsRefreshOrLoadMore = 0;
                            gotoHttpRep();
                            setRecyclerView();
                        }
                    }
            }
        }));
        getShareData();
        attachClickListener(tvGo);
        attachClickListener(rlLast);
        attachClickListener(rlImgDetails);
        attachClickListener(tvJisuanDetails);
        attachClickListener(tvSupport);
        attachClickListener(tvGetJifen);
        // beans is still null here, so this first call shows an empty banner; the response handler
        // calls setBanner again once the album is known.
        setBanner();
        // Initial bar fill, shown until an in-progress response replaces it with the value derived
        // from openratio.
        progress.setSecondaryProgress(25);
    }

    //轮播图初始化
    private void setBanner() {
        // The album is copied only while viewPagerUrl is empty, so later reloads keep the first
        // album rather than appending it a second time.
        if (null != beans) {
            if (beans.good_info.goods_album.size() > 0) {
                //轮播图

                if (viewPagerUrl.size() == 0)
                    for (int i = 0; i < beans.good_info.goods_album.size(); i++) {
                        viewPagerUrl.add(beans.good_info.goods_album.get(i));
                    }
            }
        }

        // Two indicator drawables, one for unselected pages and one for the selected page.
        page_indicatorId = new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};
        //设置小红点
        homeViewPager.setPageIndicator(page_indicatorId);
        homeViewPager.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, viewPagerUrl);

        homeViewPager.setOnItemClickListener(this);
        // Auto-advances the banner every 5 * 1000 = 5000 ms.
        homeViewPager.startTurning(5 * 1000);
    }


    /**
     * No presenter is created; the requests are made directly from this activity.
     */
    @Override
    protected BasePresenter createPresenterInstance() {

        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("奖品详情");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_award_del;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onViewClicked(View view) {

        // beans.new_activity holds the next round's ids; when it is empty, the new screen receives
        // a TempItemBean without ids.
        if (view.getId() == tvGo.getId()) {
            Intent intent = new Intent(context, AwardDelActivity.class);
            TempItemBean tempItemBean = new TempItemBean();
            if (EmptyUtils.isNotEmpty(beans.new_activity)) {
                tempItemBean.fvid = beans.new_activity.fvid;
                tempItemBean.gid = beans.new_activity.gid;
                tempItemBean.vid = beans.new_activity.vid;
            }

            intent.putExtra(TEMPBEAN, tempItemBean);
            startActivity(intent);

        } else if (view.getId() == rlLast.getId()) {
            // The history screen gets the current ids under the same key string as TEMPBEAN.
            Intent intent = new Intent(context, DuoBaoWangQiActivity.class);
            intent.putExtra("tempbean", tempItemBean);
            startActivity(intent);

        } else if (view.getId() == rlImgDetails.getId()) {
            // The image details screen receives only gid, converted to a String.
            Intent intent = new Intent(context, PhotoDetailsAcitivity.class);
            intent.putExtra("gid", tempItemBean.gid + "");
            startActivity(intent);
        } else if (view.getId() == tvJisuanDetails.getId()) {
            Intent intent = new Intent(context, JiSuanActivity.class);
            intent.putExtra("tempbena", tempItemBean);
            startActivity(intent);
        } else if (view.getId() == tvSupport.getId()) {
            // Copies the current ids into a HomeEntity.ListsEntity, parsing gid with
            // Integer.valueOf, and passes it to the join-with-money screen.
            Intent intent = new Intent(context, UseMoneyJoinAcitivity.class);
            HomeEntity.ListsEntity listsEntity = new HomeEntity.ListsEntity();
            listsEntity.fvid = tempItemBean.fvid;
            listsEntity.gid = Integer.valueOf(tempItemBean.gid);
            listsEntity.vid = tempItemBean.vid;
            intent.putExtra("JINGPAIBEAN", listsEntity);
            startActivity(intent);
        } else if (view.getId() == tvGetJifen.getId()) {
            showToastMsg("请到头条文章打赏获得积分！");
        }


    }


    /**
     * Requests the round's details with the stored UID and HASHID and the Intent's gid, vid and
     * fvid, then fills every panel. mIsRefreshOrLoadMore tells the handler whether to replace (0)
     * or append (1) the record list.
     */
    private void gotoHttpRep() {
        CommonSubscriber CommonSubscriber = new CommonSubscriber<>(new SubscriberListener() {

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                beans = (DuoBaoDetailsEntity) o;
                tvInfo.setText(beans.good_info.goods_name);
                tvChui.setText(beans.good_info.goods_desc);
                tvTime.setText("("+beans.record_start_time+"开始)");

                setBanner();


                // An empty mybuy_record shows the not-joined text. Otherwise the numbers are
                // joined with two spaces each, so records 101 and 102 give "101  102  ".
                if (beans.mybuy_record.size() == 0) {
                    tvNotIn.setVisibility(View.VISIBLE);
                    llIn.setVisibility(View.GONE);
                } else {
                    tvNotIn.setVisibility(View.GONE);
                    llIn.setVisibility(View.VISIBLE);
                    tvMyInjoin.setText("您参与了：" + beans.mybuy_total + "人次");
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < beans.mybuy_record.size(); i++) {
                        stringBuilder.append(beans.mybuy_record.get(i) + "  ");

                    }
                    ftNumbers.setText(stringBuilder.toString());
                }


                // Only open_state 1 shows the in-progress panel with counts and progress. Any
                // other value shows the revealed panel with the winner's details.
                if (beans.open_state == 1) {
                    //进行中
                    rlNext.setVisibility(View.GONE);
                    llOn.setVisibility(View.VISIBLE);
                    tvStasus.setText("进行中");
                    rlOn.setVisibility(View.VISIBLE);
                    rlFinish.setVisibility(View.GONE);
                    tvQishu.setText(beans.activity_progress.fvid);
                    tvRenci.setText(beans.activity_progress.total_num);
                    tvRemain.setText(beans.activity_progress.last_num);
                    // openratio is scaled to a percentage and truncated by the int cast, so 0.376
                    // gives 37.6 and then 37.
                    progress.setSecondaryProgress((int) ((beans.activity_progress.openratio * 100) * 1.0));
                } else {
                    //已揭晓
                    tvStasus.setText("已揭晓");
                    rlOn.setVisibility(View.GONE);
                    rlFinish.setVisibility(View.VISIBLE);
                    rlNext.setVisibility(View.VISIBLE);
                    llOn.setVisibility(View.GONE);
                    // The winner's name and address are wrapped in a colored font tag and rendered
                    // through Html.fromHtml in the next line.
                    String textTemp = String.format("获奖者 ：<font color=\"#15B56F\">%s", beans.open_info.nickname + " (" + beans.open_info.address + ")");
                    tvName.setText(Html.fromHtml(textTemp));
                    tvId.setText("用户id:" + beans.open_info.userid + "(用户唯一标识)");
                    tvQihao.setText("期号：" + beans.open_info.fvid);
                    // The font tag is closed after the count and before the 人次 suffix, so only the
                    // count is colored.
                    String textTemp2 = String.format("本次参与 ：<font color=\"#FF0E41\">%s", beans.open_info.partake_num);
                    tvFinishRenci.setText(Html.fromHtml(textTemp2 + "</font>人次"));
                    tvFinishTime.setText("揭晓时间：" + beans.open_info.opentime);
                    tvLuckyNum.setText("幸运号码：" + beans.open_info.lucky_num);
                    ImageLoaderUtils.display(ivImg, beans.open_info.face);
                }


                List<DuoBaoDetailsEntity.AllRecordBean> allRecordBeans = beans.all_record;

                recyclerview.loadMoreComplete();

                // In refresh mode the spinner stops and old records are cleared before new ones
                // are added; in load-more mode the records are appended.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }

                if (EmptyUtils.isNotEmpty(allRecordBeans)) {
                    //暂时没有添加是否添加UI的动画
                    bean = allRecordBeans;
                    adapter.addAll(bean);

                } else {
                    // A refresh that returns no records exits here, leaving the cleared list
                    // without the setNoMore and notifyDataSetChanged calls below.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(allRecordBeans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A reply with fewer records than mPageSize marks the end of the data, and
                    // onLoadMore checks this flag before asking for another page.
                    mIsHasNoData = allRecordBeans.size() < mPageSize ? true : false;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }

            // On failure the dialog closes and both list indicators stop, and the adapter keeps
            // whatever records it already holds.
            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        DuoBaoDetailMethods.getInstance().duobaoGoods(CommonSubscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), tempItemBean.gid + "", tempItemBean.vid + "", tempItemBean.fvid);
        rxManager.add(CommonSubscriber);

    }

    /**
     * Configures the one-column list with 1 dp dividers and the refresh/load-more callbacks;
     * load-more is off, as the request sends no page. It is called again on each reload event.
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        // The count check keeps repeated calls from stacking a second divider on the list.
        if (recyclerview.getItemDecorationCount() == 0) recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(false);
        // A new adapter is built on every call, wrapping the current bean list.
        adapter = new JoinRecordAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // After a short reply, load-more only closes its footer. Otherwise it increments
                // mPageIndex and switches to append mode before requesting again.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }


    /**
     * Banner taps are received here but nothing is done with them.
     */
    @Override
    public void onItemClick(int position) {

    }

    /**
     * Share title, text, link and logo from the server; null until getShareData succeeds, and
     * gotoShare checks it before opening the chooser.
     */
    private ShareEntity shareEntity;

    /**
     * Fetches share content for the current uid and hashid; it runs at startup and again from
     * gotoShare while shareEntity is still null.
     */
    private void getShareData() {
        CommonSubscriber<ShareEntity> CommonSubscriber = new CommonSubscriber<ShareEntity>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                shareEntity = (ShareEntity) o;
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        GetShareDatasMethods.getInstance().share(CommonSubscriber, uid, hashid);
        rxManager.add(CommonSubscriber);
    }

    //分享回调
    private ShareListener shareListener = new ShareListener() {
        /**
         * 分享成功的回调
         */
        @Override
        public void shareSuccess() {

           // Besides the toast, a successful share is reported to the server through
           // Sharesuccessfully.
           showToastMsg("分享成功");
           Sharesuccessfully();
        }


        /**
         * 分享失败的回调
         *
         * @param t 失败的异常
         */
        @Override
        public void shareFailure(Exception t) {
            showToastMsg("分享失败");
        }

        /**
         * 分享取消的回调
         */
        @Override
        public void shareCancel() {
            showToastMsg("取消分享");
        }
    };

}
