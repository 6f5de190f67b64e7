/*
 * Shows a paged list of bid records for the item passed in through the intent. doLogicFunc reads
 * the item, starts the first request and sets up the list; pull-to-refresh resets to page 1 and
 * load-more advances the page, and both call gotoHttpRep. Its callbacks use the inherited
 * mIsRefreshOrLoadMore flag (0 for refresh, 1 for load more) to decide whether to clear the
 * adapter, and use mIsHasNoData to stop further loading.
 */
package com.welrara.pocket.jifen;

import com.common.Entity.AllRecordEntity;
import com.common.Entity.HomeEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.AllRecordListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有出价
 */

public class AllRecordActivity extends BaseMvpActivity {
    /**
     * Intent extra key; the caller must put a serializable HomeEntity.ListsEntity under it.
     */
    public final static String INFO = "myinfo";
    XRecyclerView recyclerview;
    private HomeEntity.ListsEntity beans;
    private AllRecordAdapter adapter;
    /**
     * Backing list handed to the adapter when it is created, and reassigned to each fetched page.
     */
    List<AllRecordEntity.ListsBean> bean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("出价记录");
    }

    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        beans = (HomeEntity.ListsEntity) getIntent().getSerializableExtra(INFO);
        // Without this extra no request is sent and the list is never set up.
        if (EmptyUtils.isNotEmpty(beans)) {
            // The request is sent before setRecyclerView creates the adapter, and onNext uses the
            // adapter, so both must exist by the time a response arrives.
            gotoHttpRep();
            setRecyclerView();
        }
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1.0F)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);//自动刷新
        recyclerview.setLoadMoreEnabled(true);//是否允许滑动到底部时上拉加载更多,完成时需要调用loadMoreComplete()
        adapter = new AllRecordAdapter(context, bean);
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
                // Once a short page has set mIsHasNoData, load-more only ends the spinner and
                // shows the no-more footer, without sending a request.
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
        CommonSubscriber subscriber = new CommonSubscriber<AllRecordEntity>(new SubscriberListener<AllRecordEntity>() {
            @Override
            public void onNext(AllRecordEntity response) {
                dismissProgressDialog();
                AllRecordEntity bean = response;
                List<AllRecordEntity.ListsBean> beanList = bean.lists;
                recyclerview.loadMoreComplete();
                // A refresh replaces the list, so old rows are cleared before the new page is
                // added; a load-more appends.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beanList)) {
                    AllRecordActivity.this.bean = beanList;
                    adapter.addAll(AllRecordActivity.this.bean);
                } else {
                    // An empty refresh leaves the list cleared and returns before the footer
                    // update and the change notification.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(beanList)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize is taken as the last one: with a page size of
                    // 10, a page of 7 rows sets mIsHasNoData to true, while 10 rows keep loading
                    // enabled.
                    mIsHasNoData = beanList.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);//后续没有内容了
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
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
        // Sends the stored user id and hash, the item's gid, vid and fvid as strings, and the
        // current page; the subscriber is then registered with rxManager.
        AllRecordListMethods.getInstance().allAuction(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"),
                beans.gid + "", beans.vid + "", beans.fvid + "", mPageIndex);
        rxManager.add(subscriber);
    }
}
