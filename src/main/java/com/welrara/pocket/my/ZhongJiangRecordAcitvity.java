/*
 * Shows the records returned by ZhongJiangListMethods.openList as a paged list with
 * pull-to-refresh and load-more. doLogicFunc sends the first page request and then builds the list
 * and its adapter, which the response handlers use once the reply arrives. The paging fields
 * mPageIndex, mIsRefreshOrLoadMore (0 for refresh, 1 for load more) and mIsHasNoData are declared
 * outside this class. The loading listener sets them and the handlers read them. Each subscriber
 * is added to rxManager.
 */
package com.welrara.pocket.my;

import com.common.Entity.ZhongJiangEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.ZhongJiangListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.my.adapter.ZhongJiangRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhongJiangRecordAcitvity extends BaseMvpActivity {

    XRecyclerView recyclerview;
    private ZhongJiangRecordAdapter adapter;
    /**
     * Starts empty and is handed to the adapter; onNext reassigns it to each non-empty page just
     * before adding that page.
     */
    List<ZhongJiangEntity.ListsBean> bean = new ArrayList<>();
    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);

    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();

    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);

        adapter = new ZhongJiangRecordAdapter(context, bean);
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
                // Once a short page has set mIsHasNoData, further load-more attempts stop at once
                // and show the no-more footer without sending a request.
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
        CommonSubscriber<ZhongJiangEntity> recordSub = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // A failed load-more rolls the page index back, so the next attempt asks for the
                // same page again. For example, if page 3 fails, the index returns to 2 and the
                // next load-more requests 3 again.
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
            public void onNext(Object value) {
                dismissProgressDialog();
                List<ZhongJiangEntity.ListsBean> data = ((ZhongJiangEntity) value).lists;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // A refresh replaces the list: old rows are cleared before the new page is
                    // added.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(data)) {
                    bean = data;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(data)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize means the end has been reached. With a page
                    // size of 10, a reply of 7 rows sets mIsHasNoData and the no-more footer,
                    // while exactly 10 rows keep loading enabled.
                    mIsHasNoData = data.size() >= mPageSize ? false : true;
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
        // Requests page mPageIndex using the int stored under UID and the string stored under
        // HASHID in shared preferences.
        ZhongJiangListMethods.getInstance().openList(recordSub, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex);
        rxManager.add(recordSub);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("中奖纪录");
    }
}
