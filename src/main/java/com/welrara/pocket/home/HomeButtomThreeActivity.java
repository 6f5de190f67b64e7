/*
 * Shows one of the home screen's lists in a single screen, chosen by the "type" intent extra.
 * setNavigation reads that extra and sets the title. doLogicFunc then builds the list and fetches
 * its first page, but only for type "3"; other types get only a title. Pages flow from
 * GoodsListMethods.apiListData into HomeLoveListAdapter. The inherited fields mPageIndex,
 * mIsRefreshOrLoadMore and mIsHasNoData are shared between the list's refresh and load-more
 * callbacks and the response handlers, so each request uses the page number and mode its callback
 * set just before it.
 */
package com.welrara.pocket.home;

import android.support.v7.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.HomeReccommedBean;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallGoodsListBean;
import com.common.utils.EmptyUtils;
import com.common.wallinterface.GoodsListMethods;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.home.user.HomeReccommendListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeButtomThreeActivity extends BaseMvpActivity {
    /**
     * Intent extra key for the list kind. setNavigation maps "1", "2" and "3" to titles, and only
     * "3" loads data.
     */
    public static final String TYPE = "type";


    /**
     * Assigned directly by HomeButtomThreeActivity_ViewBinding, so it must stay non-private.
     */
    XRecyclerView recyclerview;


    private String type;
    List<HomeReccommedBean> homeReccommedBeans = new ArrayList<>();
    List<WallGoodsListBean> homeListNewBeans = new ArrayList<>();
    private HomeReccommendListAdapter homeReccommendListAdapter;
    private HomeNewListAdapter homeNewListAdapter;
    private HomeLoveListAdapter homeLoveListAdapter;


    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        // Reads the type stored by setNavigation, so that method has to have run first.
        switch (type) {
            case "3":  //猜你喜欢
                // The adapter must exist before gotoLoveHttp runs, because its callbacks call
                // clear, addAll and notifyDataSetChanged on it.
                setLikeRecyclerView();
                gotoLoveHttp();
                break;
        }
    }

    /**
     * Requests page mPageIndex. The handlers below use mIsRefreshOrLoadMore to decide whether to
     * replace the rows (0) or append to them (1).
     */
    private void gotoLoveHttp() {
        CommonSubscriber<ArrayList<WallGoodsListBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {

            @Override
            public void onNext(Object object) {
                dismissProgressDialog();
                List<WallGoodsListBean> homeBeen=(ArrayList<WallGoodsListBean>) object;
                recyclerview.loadMoreComplete();
                // On a refresh the old rows are cleared before the new page is added, so pulling
                // down does not duplicate items.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    homeLoveListAdapter.clear();

                }

                if (EmptyUtils.isEmpty(homeBeen)) {
                    // An empty first page returns here, which skips the no-more flag and the
                    // notify and complete calls below.
                    if (mIsRefreshOrLoadMore == 0) {
                        // 没有数据了
                        return;
                    }
                } else {
                    homeListNewBeans = homeBeen;
                    homeLoveListAdapter.addAll(homeListNewBeans);
                }
                // A short page marks the end. With mPageSize at 10, a page of 7 items sets
                // mIsHasNoData, and the next onLoadMore stops without a request. An empty
                // load-more page sets no-more directly.
                if (EmptyUtils.isEmpty(homeBeen)) {
                    recyclerview.setNoMore(true);
                } else {
                    // 判断是否有下一页数据
                    if (homeBeen.size() < mPageSize) {
                        // 没有了
                        mIsHasNoData = true;
                    } else {
                        mIsHasNoData = false;
                    }
                    recyclerview.setNoMore(mIsHasNoData);  //当没有更多数据时，关闭loadmore功能
                }
                homeLoveListAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                homeLoveListAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();

                } else {
                    // A failed load-more undoes the increment from onLoadMore. For example, page 3
                    // falls back to 2, so the next scroll retries page 3.
                    mPageIndex--;
                }
            }
        });
        // Only mPageIndex varies between calls; both refresh and load-more requests come through
        // here.
        GoodsListMethods.getInstance().apiListData(subscriber,"","","",mPageIndex);
        rxManager.add(subscriber);

    }


    /**
     * 设置猜你喜欢RecyclerView
     */
    private void setLikeRecyclerView() {
        // A one-span vertical grid, so the rows stack as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);  //刷新
        recyclerview.setLoadMoreEnabled(true);//加载更多
        homeLoveListAdapter = new HomeLoveListAdapter(context, homeListNewBeans);
        recyclerview.setAdapter(homeLoveListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 in replace mode.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoLoveHttp();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, load-more only stops its spinner and keeps the
                // no-more footer instead of requesting past the end.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoLoveHttp();
                }
            }
        });
    }

    @Override
    protected void setNavigation() {
        // 从Intent中获取参数
        type = getIntent().getStringExtra(TYPE);
        // A type other than these three leaves the title unset.
        switch (type) {
            case "1": //设计师推荐
                setNavigationBack("设计师推荐");
                break;
            case "2":  //新款到店
                setNavigationBack("新款到店");
                break;
            case "3":  //猜你喜欢
                setNavigationBack("商品列表");
                break;
        }
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; requests are made directly from the activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }





}
