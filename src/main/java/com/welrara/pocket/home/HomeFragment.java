/*
 * Builds the home tab: a banner carousel, a scrolling announcement line, a goods list, a list
 * built from the response's industry entries, the current district and a search entry. doLogicFunc
 * wires clicks and pull-to-refresh. It then starts the home content request and a location lookup,
 * plus a config request when no service phone is cached. A successful home response is kept in
 * homeBean, and every section is rebuilt from it in one pass. Search and location clicks and
 * banner taps all require a stored USERTOKEN and send the user to login without one.
 */
package com.welrara.pocket.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.common.banner.CBViewHolderCreator;
import com.common.banner.ConvenientBanner;
import com.common.banner.OnItemClickListener;
import com.common.location.LocationSubscriber;
import com.common.location.RxLocation;
import com.common.marquee.MarqueeFactory;
import com.common.marquee.MarqueeView;
import com.common.marquee.NoticeMF;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.utils.EmptyUtils;
import com.common.utils.LocalManagerUtil;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.common.widget.toast.ToastManager;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.user.HomeAddAdapter;
import com.welrara.pocket.home.user.HomeRecommendAdapter;
import com.welrara.pocket.member.SearchAndMemberListActivity;
import com.welrara.pocket.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 首页
 */
public class HomeFragment extends BaseMvpFragment implements OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Handle returned by ButterKnife.bind in bindKnife.
     */
    Unbinder unbinder;
    /**
     * These view fields are assigned directly by HomeFragment_ViewBinding, so they must stay
     * non-private.
     */
    MarqueeView marqueeView;
    LinearLayout llSearch;
    SwipeRefreshLayout swipRefresh;
    ConvenientBanner homeViewPager;
    XRecyclerView recyclerviewRecommend;
    TextView tv_location;
    ImageView iv_location;

    /**
     * The two banner dot drawables, unfocused first and then focused, rebuilt on each setBanner.
     */
    private int[] pageIndicatorId;
    XRecyclerView recyclerview_add;
    /**
     * Latest successful home response. It is null until the first one arrives and stays unchanged
     * when a refresh fails.
     */
    private WallHomeBean homeBean;
    /**
     * Banner image paths in banner order, so a page position matches the same index in
     * homeBean.Data.banners.
     */
    private List<String> viewPagerUrl = new ArrayList<>();
    private DShareBean dShareBean;

    /**
     * Stores the given string in the arguments bundle under "from".
     */
    public static Fragment newInstance(String from) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onViewCreated(View view) {
    }

    /**
     * Fetches the app config and caches its service_mobile under "sbdianhua", which is the key
     * doLogicFunc checks before calling this method.
     */
    private void getShare() {  //获取客服电话
        CommonSubscriber subscriber = new CommonSubscriber<DShareBean>(new SubscriberListener() {

            @Override
            public void onNext(Object object) {
                dShareBean = (DShareBean) object;
                SPUtils.setShareString("sbdianhua", dShareBean.service_mobile);
            }

            // Failures are dropped, so the key stays empty and the next doLogicFunc run asks
            // again.
            @Override
            public void onError(String msg, int code) {
            }
        });
        // The same millisecond string is sent as the timestamp and hashed together with the user
        // token, so both request fields come from one value.
        String timestamp = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .appConfig(timestamp, SortUtils.getMyHash("time" + timestamp, "token" + SPUtils.getShareString("USERTOKEN")), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void doLogicFunc() {
        // Pulling the layout down calls onRefresh below.
        swipRefresh.setOnRefreshListener(this);
        swipRefresh.setColorSchemeResources(R.color.DF4A4A);
        attachClickListener(llSearch);
        attachClickListener(tv_location);
        attachClickListener(iv_location);


        getHeadDatas();
        getLocation();
        //设置启用沉浸式模式
        setStatusBar2();

        // The phone is requested only when nothing is cached under the key.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("sbdianhua"))) {
            getShare();
        }

    }


    private void getLocation() {

        // Checks location services first; when they are off, no lookup starts and only a toast is
        // shown.
        if (LocalManagerUtil.isLocationEnabled(context)) {
            RxLocation.get()
                    .locate(context)
                    .subscribe(new LocationSubscriber() {
                        @Override
                        public void onLocatedSuccess(AMapLocation aMapLocation) {
                            // On success the district name replaces the label text.
                            if (aMapLocation != null) {
                                tv_location.setText(aMapLocation.getDistrict());
                            }

                        }

                        @Override
                        public void onLocatedFail(AMapLocation aMapLocation) {
                            // The failure toast depends on whether location was switched off in
                            // the meantime. The label shows the failure text either way.
                            if (!LocalManagerUtil.isLocationEnabled(context)) {
                                ToastUtil.showToast(context, "获取位置失败，请打开位置设置");
                            } else {
                                ToastUtil.showToast(context, "获取位置失败");
                            }
                            tv_location.setText("获取位置失败");
                        }
                    });
        } else {
            ToastUtil.showToast(context, "打开位置设置");
        }

    }

    /**
     * Requests home content and rebuilds all sections on success. Both doLogicFunc and onRefresh
     * call this.
     */
    private void getHeadDatas() { //获取首页数据
        CommonSubscriber subscriber = new CommonSubscriber<WallHomeBean>(new SubscriberListener() {

            @Override
            public void onNext(Object object) {
                // Stops both the pull-to-refresh spinner and the progress dialog before the
                // sections are built.
                swipRefresh.setRefreshing(false);
                dismissProgressDialog();
                // homeBean must be set before the four set methods, because they all read it.
                homeBean = (WallHomeBean) object;
                setBanner();
                setRecommendRecyclerView();
                setAddRecyclerView();
                setMarQuee();
            }

            @Override
            public void onError(String msg, int code) {
                // On failure, homeBean and the sections keep their previous content; only the
                // spinners stop and the server message is shown.
                dismissProgressDialog();
                swipRefresh.setRefreshing(false);
                showToastMsg(msg);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        // Unlike getShare, the hash here appends nothing to "token" and the token argument is
        // empty, so the user's token is not sent.
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .indexContent(timestamp, SortUtils.getMyHash("time" + timestamp, "token"), "APP_KEY_PLACEHOLDER", "3", "");
        PockBaseMethods.getInstance().toOtherSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private void setMarQuee() {  //商家通告
        // Each call creates a new factory with the current announcements and restarts flipping.
        MarqueeFactory<TextView, String> marqueeFactory = new NoticeMF(context);
        List<String> info = new ArrayList<String>();
        // If homeBean or the announcement list is missing, info stays empty, and the empty list is
        // still set on the marquee.
        if (homeBean != null) {
            if (homeBean.Data.announcements != null) {
                if (homeBean.Data.announcements.size() > 0) {
                    for (int i = 0; i < homeBean.Data.announcements.size(); i++) {
                        info.add(homeBean.Data.announcements.get(i).content);
                    }
                }
            }
        }
        marqueeFactory.setData(info);
        marqueeView.setMarqueeFactory(marqueeFactory);
        marqueeView.startFlipping();
        marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView, String>() {
            @Override
            public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {

            }
        });

    }

    @Override
    protected void onViewClicked(View view) {

        // Every click goes to login first when no token is stored, so even refreshing the location
        // needs a login.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            gotoActivity(LoginActivtiy.class);
            return;
        }
        if (view.getId() == llSearch.getId()) {
            gotoActivity(SearchAndMemberListActivity.class);
        } else if (view.getId() == tv_location.getId()) {
            getLocation();
        } else if (view.getId() == iv_location.getId()) {
            getLocation();
        }
    }

    //创建viewPager
    private void setBanner() {
        // Creates a fresh list instead of clearing the old one, so the list handed to the previous
        // setPages is left untouched.
        viewPagerUrl = new ArrayList<>();
        if (homeBean != null) {
            if (homeBean.Data.banners.size() > 0) {
                for (int i = 0; i < homeBean.Data.banners.size(); i++) {
                    viewPagerUrl.add(homeBean.Data.banners.get(i).picture_path);
                }
            }
        }
        pageIndicatorId = new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};
        // 开始设置轮播
        homeViewPager.setPageIndicator(pageIndicatorId);
        homeViewPager.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {

            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }

        }, viewPagerUrl);
        // 设置Item点击监听
        homeViewPager.setOnItemClickListener(this);
        // Auto-turning restarts, with 5000 as the interval, on every rebuild.
        homeViewPager.startTurning(5000);
    }

    @Override
    public void onItemClick(int position) {
        // Taps need a stored token; without one a toast is shown and the login screen opens.
        if (TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            ToastManager.showLongToast("请先登录");
            startActivity(new Intent(context, LoginActivtiy.class));
            return;
        }
        if (homeBean != null) {
            if (homeBean.Data.banners.size() > 0) {
                // position indexes homeBean.Data.banners, in the same order viewPagerUrl was
                // built. A banner without banner_url does nothing; otherwise its url and title go
                // to BaseUrlURLActivity as "main_url" and "TITLE".
                if (EmptyUtils.isNotEmpty(homeBean.Data.banners.get(position).banner_url)) {
                    Intent intent = new Intent(context, BaseUrlURLActivity.class);
                    intent.putExtra("main_url", homeBean.Data.banners.get(position).banner_url);
                    intent.putExtra("TITLE", homeBean.Data.banners.get(position).title);
                    context.startActivity(intent);
                }
            }
        }
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the home content; location and the service phone are not
        // fetched again.
        getHeadDatas();
    }

    @Override
    public void bindKnife() {
        // view is the fragment root that the binding searches for the fields' ids.
        unbinder = ButterKnife.bind(this, view);
    }


    /**
     * 设置首页推荐
     */
    private void setRecommendRecyclerView() {

        // Single-column vertical list. Refresh and load-more are turned off, so its rows change
        // only when getHeadDatas rebuilds the section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerviewRecommend.setLayoutManager(gridLayoutManager);
        recyclerviewRecommend.setHasFixedSize(true);
        recyclerviewRecommend.setRefreshEnabled(false);  //刷新
        recyclerviewRecommend.setLoadMoreEnabled(false);//加载更多
        // Each successful response replaces the old adapter with a new one over the latest goods.
        HomeRecommendAdapter homeRecommendAdapter = new HomeRecommendAdapter(context, homeBean.Data.goods);
        recyclerviewRecommend.setAdapter(homeRecommendAdapter);
    }

    /**
     * 设置新增入驻商家
     */
    private void setAddRecyclerView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview_add.setLayoutManager(gridLayoutManager);
        recyclerview_add.setHasFixedSize(true);
        recyclerview_add.setRefreshEnabled(false);  //刷新
        recyclerview_add.setLoadMoreEnabled(false);//加载更多
        // Same setup as the goods list, fed with homeBean.Data.industry and replaced on each
        // response.
        HomeAddAdapter homeRecommendAdapter = new HomeAddAdapter(context, homeBean.Data.industry);
        recyclerview_add.setAdapter(homeRecommendAdapter);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; requests are issued directly from the fragment.
        return null;
    }
}
