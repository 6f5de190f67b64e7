/*
 * Shows a paged, pull-to-refresh list of articles for the user whose UID and HASHID are kept in
 * shared preferences. doLogicFunc sends the first page request and then builds the list with its
 * adapter and loading listener. Refresh and load-more both go through gotoHttpRep. The inherited
 * fields mPageIndex, mIsRefreshOrLoadMore (0 for refresh, 1 for load more) and mIsHasNoData carry
 * the paging state from the listener to the response callbacks.
 */
package com.welrara.pocket.toutiao;

import android.view.View;

import com.common.Entity.ArticalEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.TouTiaoListMethods;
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

public class TouTiaoFragment extends BaseMvpFragment {

    XRecyclerView recyclerview;
    /**
     * Initial backing list handed to the adapter; each response with items reassigns this field to
     * the received page.
     */
    List<ArticalEntity.ListsBean> bean = new ArrayList<>();
    private TouTiaoAdapter adapter;
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toutiao;
    }

    @Override
    protected void onViewCreated(View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context,1,recyclerview);
        //添加分割线
        recyclerview.addItemDecoration(new MarginDecoration(1,(int)SizeUtils.dp2px(context,1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new TouTiaoAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and marks the request as a refresh so that onNext
                // clears the rows first.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData is set by the previous response, so once a short page has arrived,
                // further pulls only stop the footer and request nothing.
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
        CommonSubscriber<ArticalEntity> subscriber=new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // A failed load-more undoes the increment from onLoadMore. For example, a failed
                // page 3 sets the index back to 2, so the next pull asks for page 3 again.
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

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                List<ArticalEntity.ListsBean> lists = ((ArticalEntity) o).lists;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    //刷新
                    recyclerview.refreshComplete();
                    // Only a refresh empties the rows; a load-more page is appended to what is
                    // already shown.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(lists)) {
                    bean=lists;
                    adapter.addAll(bean);
                } else {
                    // An empty refresh returns here with the rows already cleared and the refresh
                    // indicator stopped, so it skips the no-more update and the notify below.
                    if (mIsRefreshOrLoadMore == 0) {
                        //处理数据为空

                        return;
                    }
                }
                if (EmptyUtils.isEmpty(lists)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize is treated as the last one. With mPageSize 10,
                    // a page of 7 sets mIsHasNoData and shows the no-more footer, while a page of
                    // 10 keeps loading enabled.
                    mIsHasNoData = lists.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {

                    dismissProgressDialog();
                }

            }

        });
        // Reads the user id and hash from shared preferences on each call and requests the page
        // held in mPageIndex at that moment.
        TouTiaoListMethods.getInstance().articleList(subscriber, SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),mPageIndex);
        rxManager.add(subscriber);
    }
}
