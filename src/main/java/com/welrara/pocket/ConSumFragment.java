/*
 * Paged list of consumption records for the stored user. After the view is created and a session
 * id is stored, setRecyclerView builds the list and its refresh/load-more listener, and gotoHttp
 * requests the current page; the response callback either replaces the rows (refresh) or appends
 * to them (load more) and decides whether more pages exist. mPageIndex and mIsRefreshOrLoadMore,
 * inherited from the base fragment, are the shared state the listener sets before each request and
 * the callbacks read.
 */
package com.welrara.pocket;

import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.ConsumeBean;
import com.common.retrofit.bearusermethod.GetConsumeListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConSumFragment extends BaseMvpFragment {
    @Override
    protected void onViewCreated(View view) {
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }
    @Override
    protected void doLogicFunc() {
        // Without a stored HASHID nothing is set up or requested, so the list stays empty.
        String str = SPUtils.getShareString("HASHID");
        if (EmptyUtils.isNotEmpty(str)) {
            setRecyclerView();
            gotoHttp();
        }

    }

    List<ConsumeBean>  homeReccommedBeans=new ArrayList<ConsumeBean>();

    private void gotoHttp() {
        CommonSubscriber<ArrayList<ConsumeBean>> getMethodsReccommendListSubscriber = new CommonSubscriber<ArrayList<ConsumeBean>>(new SubscriberListener<ArrayList<ConsumeBean>>() {

            @Override
            public void onNext(ArrayList<ConsumeBean> homeReccommedBeans) {
                dismissProgressDialog();
                recyclerview.loadMoreComplete();
                // Mode 0 is a refresh: old rows are cleared before the new page is added.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    homeReccommendListAdapter.clear();

                }
                if (EmptyUtils.isEmpty(homeReccommedBeans)) {
                    // An empty refresh returns here, leaving the list cleared without setting the
                    // no-more state; an empty load-more falls through and marks the end.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                } else {
                    ConSumFragment.this.homeReccommedBeans = homeReccommedBeans;
                    homeReccommendListAdapter.addAll(ConSumFragment.this.homeReccommedBeans);
                }

                if (EmptyUtils.isEmpty(homeReccommedBeans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A short page means the end: with a page size of 10, a page of 10 rows keeps
                    // loading possible, while 7 rows set mIsHasNoData and stop further requests.
                    mIsHasNoData = homeReccommedBeans.size() >= mPageSize ? false : true;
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
            public void onError(String code, int message) {

                // A failed load-more rolls the page back, so if page 3 fails the index returns to
                // 2 and the next load-more asks for page 3 again.
                if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1) {
                    mPageIndex--;
                }
                dismissProgressDialog();
                homeReccommendListAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // The request carries the stored UID, the session HASHID and the current page index.
        GetConsumeListMethods.getInstance().paylist(getMethodsReccommendListSubscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex);
        rxManager.add(getMethodsReccommendListSubscriber);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    private ConsumeAdapter homeReccommendListAdapter;


    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, (float) (5))));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        homeReccommendListAdapter = new ConsumeAdapter(context, homeReccommedBeans);
        recyclerview.setAdapter(homeReccommendListAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 in mode 0.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // Once the last page came back short, load-more sends no request and only shows
                // the no-more state.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttp();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consume;

    }

    XRecyclerView recyclerview;
}
