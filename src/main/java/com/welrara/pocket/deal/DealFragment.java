/*
 * Shows a paged two-column list of recent deals fetched for the user id and hash id kept in shared
 * preferences. doLogicFunc sends the first request before setRecyclerView creates the adapter that
 * the response handlers use. Pull-to-refresh goes back to page 1 and replaces the list, while
 * load-more asks for the next page and appends it. The paging state (mPageIndex,
 * mIsRefreshOrLoadMore, mIsHasNoData, mPageSize) comes from the base class and is shared by the
 * loading listener and both response handlers.
 */
package com.welrara.pocket.deal;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.common.Entity.RecentDealEntity;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.RecentDealMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class DealFragment extends BaseMvpFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deal;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    XRecyclerView recyclerview;
    /**
     * This list is handed to the adapter at creation and is reassigned later to each page that
     * comes back.
     */
    List<RecentDealEntity.ListsBean> bean = new ArrayList<>();
    private DealAdapter adapter;

    @Override
    protected void onViewCreated(View view) {
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();
    }


    private void setRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        // Shows the refresh indicator while the first request, already sent from doLogicFunc, is
        // still pending.
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new DealAdapter(context, bean,1);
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
                // Once a short page has set mIsHasNoData, further load-more gestures only stop the
                // spinner and show the no-more state without sending a request.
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

    private void gotoHttpRep() {
        CommonSubscriber<RecentDealEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object mBaseEntity) {
                dismissProgressDialog();
                List<RecentDealEntity.ListsBean> beans = ((RecentDealEntity) mBaseEntity).lists;
                recyclerview.loadMoreComplete();

                //如果是刷新状态
                if (mIsRefreshOrLoadMore == 0) {
                    //刷新完成
                    recyclerview.refreshComplete();
                    //清空数据
                    adapter.clear();
                }

                // A refresh that comes back empty leaves the list cleared and returns early,
                // skipping notifyDataSetChanged and the no-more update below.
                if (EmptyUtils.isNotEmpty(beans)) {
                    //添加数据
                    bean = beans;
                    adapter.addAll(bean);
                } else {
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }

                //是否有更多
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize means the last page was reached; for example,
                    // with mPageSize 10, a page of 7 rows sets no-more and a page of 10 allows
                    // another load.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }

                adapter.notifyDataSetChanged();
                //刷新完成
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();

                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                // A failed load-more takes back the page increment, so the next attempt asks for
                // the same page again.
                if (mIsRefreshOrLoadMore == 1) {
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // Requests page mPageIndex using the user id and hash id that SPUtils reads under the keys
        // "UID" and "HASHID".
        RecentDealMethods.getInstance().newestDeal(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"),mPageIndex);
        rxManager.add(subscriber);
    }
}
