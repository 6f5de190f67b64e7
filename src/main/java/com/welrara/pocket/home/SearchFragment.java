/*
 * Shows a paged vertical list of search results for one sort type, driven by search keys posted on
 * the app-wide RxBus. Each key event sets the search text, resets to page 1 in refresh mode, and
 * sends a request with the stored UID and HASHID, the text, the sort type and the page index.
 * Pull-to-refresh and load-more reuse the same request. The mIsRefreshOrLoadMore flag tells the
 * reply handler whether to replace the list or append to it, and mIsHasNoData stops further
 * load-more once a short page arrives.
 */
package com.welrara.pocket.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.BearSearchBean;
import com.common.retrofit.bearusermethod.GetSearchListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.home.adapter.BearSearhAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class SearchFragment extends BaseMvpFragment {
    XRecyclerView recyclerview;
    private String search;
    private BearSearhAdapter homeReccommendListAdapter;
    private List<BearSearchBean> homeReccommedBeans=new ArrayList<>();
    /**
     * Sort order sent to the server; onViewCreated reads it back from the fragment arguments.
     */
    private int sort_type;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    public SearchFragment() {
    }

    /**
     * Stores sort_type in the arguments bundle as well as in the field, because Android recreates
     * fragments through the no-argument constructor and restores only their arguments.
     */
    public SearchFragment(int sort_type){
        this.sort_type=sort_type;
        Bundle args = new Bundle();
        args.putInt("sort_type", sort_type);
        setArguments(args);
    }

    @Override
    protected void onViewCreated(View view) {
        sort_type = getArguments().getInt("sort_type");
        recyclerview=(XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        setRecyclerView();
        // Events that EmptyUtils.isNotEventEmpty accepts for the "SEARCH_KEY" key carry the new
        // search text and start a first-page refresh; every other RxKeyEvent is ignored.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class)
                .subscribe((Action1<RxKeyEvent>) event -> {
                    if(EmptyUtils.isNotEventEmpty(event, "SEARCH_KEY")){
                   search =(String) event.getValue();
                   mPageIndex=1;
                   mIsRefreshOrLoadMore=0;
                   gotoHttp();
                    }

                }));
    }

    private void gotoHttp() {
        // The local subscriber is named search and shadows the field, so the request below passes
        // it as the subscriber and passes this.search as the search text.
        CommonSubscriber<ArrayList<BearSearchBean>> search = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
                ArrayList<BearSearchBean> be = (ArrayList<BearSearchBean>) response;

                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // On a refresh the old rows are dropped before the new page is added; on
                    // load-more the new rows are appended after them.
                    homeReccommendListAdapter.clear();
                }
                if (EmptyUtils.isNotEmpty(be)) {
                    homeReccommedBeans = be;
                    homeReccommendListAdapter.addAll(homeReccommedBeans);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }

                if (EmptyUtils.isEmpty(be)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize ends paging: with a page size of 20, a reply
                    // of 12 rows sets mIsHasNoData, so the next load-more only shows the no-more
                    // footer.
                    mIsHasNoData = be.size() >= BaseMvpFragment.mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                homeReccommendListAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 1) {
                    // Rolls back the increment made in onLoadMore, so the next load-more asks for
                    // the same page again: a failed request for page 3 returns the index to 2, and
                    // the retry increments it back to 3.
                    mPageIndex--;
                } else {
                    // A failed refresh empties the list; a failed load-more keeps the shown rows.
                    // Either way the server's own message is shown.
                    homeReccommendListAdapter.clear();
                }
                homeReccommendListAdapter.notifyDataSetChanged();
                showToastMsg(message);
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        GetSearchListMethods.getInstance().goodsSearch(search, SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"),this.search,sort_type,mPageIndex);
        rxManager.add(search);
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init()
              .setRecycleLineLayout(context, LinearLayoutManager.VERTICAL, recyclerview);
        // Adds a margin decoration whose 5 dp spacing is converted to pixels for the current
        // screen density.
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 5f)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);//首次加载时使自动加载loading
        recyclerview.setLoadMoreEnabled(true);
        homeReccommendListAdapter = new BearSearhAdapter(context, homeReccommedBeans);
        recyclerview.setAdapter(homeReccommendListAdapter);
        //数据加载刷新监听
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, load-more sends no request and only shows the
                // no-more footer.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                //加载
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttp();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        m_statusBar.setVisibility(View.GONE);
    }

}
