/*
 * Paged wash-record list fetched with UseCarRecordsMethods.listData, using type argument 1, and
 * shown in an XRecyclerView through WashRecordAdapter. The view is looked up directly in
 * onViewCreated instead of through a binding. Paging state comes from the base class: mPageIndex,
 * mIsRefreshOrLoadMore (0 for refresh, 1 for load more), mIsHasNoData and mPageSize. The loading
 * listener sets that state before calling gotoHttp, and the response callbacks use it to clear or
 * append rows and to decide whether more pages exist. doLogicFunc sends the first request and then
 * builds the adapter.
 */
package com.welrara.pocket.mine.activity;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.WashCarRecordBean;
import com.common.retrofit.methods.UseCarRecordsMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.adapter.WashRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class WashCarRecordActivity extends BaseMvpActivity {


    XRecyclerView recyclerview;

    private WashRecordAdapter adapter;
    /**
     * Starts as the empty list given to the adapter. Each non-empty page replaces the reference.
     */
    private List<WashCarRecordBean.ListsBean> bean = new ArrayList<>();

    @Override
    protected void onViewCreated() {
        // Must run before doLogicFunc, since setRecyclerView and both callbacks use this field.
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        gotoHttp();
        setRecyclerView();


    }

    /**
     * 设置列表
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1.0F)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        adapter = new WashRecordAdapter(context, bean);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 in mode 0, which makes onNext clear the existing
                // rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;    //刷新数据
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                //判定加载完成
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // Example: if mPageSize is 10 and the last page had 10 rows, this requests the
                // next page number.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;   //加载更多
                gotoHttp();

            }
        });
    }

    /**
     * 网络请求
     */
    private void gotoHttp() {
        CommonSubscriber<WashCarRecordBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                List<WashCarRecordBean.ListsBean> list = ((WashCarRecordBean) o).lists;
                recyclerview.loadMoreComplete();
                // In refresh mode the old rows go before the new page is added.
                if (mIsRefreshOrLoadMore == 0) { //刷新状态
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(list)) {
                    bean = list;
                    adapter.addAll(bean);
                } else {
                    // An empty refresh leaves the list cleared and returns before the no-more
                    // update and notifyDataSetChanged.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(list)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Example with mPageSize 10: 4 rows set mIsHasNoData true and the footer shows
                    // no more.
                    mIsHasNoData = list.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);
                }

                //刷新数据
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                //如果是刷新关闭myProgressDialog
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                // A failed load more moves the index back to the page before, so the next attempt
                // asks for the same page again.
                if (mIsRefreshOrLoadMore == 1) {
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                //如果是刷新关闭myProgressDialog
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }
        });
        // Arguments: the stored UID and HASHID, the current page, an empty string and the type
        // value 1.
        UseCarRecordsMethods.getInstance().listData(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex, "",1);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("洗车记录");//设置导航
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wash_record;
    }

}
