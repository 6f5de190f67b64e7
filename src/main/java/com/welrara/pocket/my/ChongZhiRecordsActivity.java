/*
 * Shows the user's recharge records as a paged list. `doLogicFunc` requests the first page and
 * sets up the list. Pull-to-refresh and load-more change the page index and mode fields from the
 * base activity, then call `gotoHttpRep` again. Its callback replaces the list in refresh mode (0)
 * or appends to it in load-more mode (1).
 */
package com.welrara.pocket.my;

import com.common.Entity.ChongZhiEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.ChongZhiRecordListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.my.adapter.ChongZhiRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiRecordsActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    private ChongZhiRecordAdapter adapter;
    /**
     * Initial backing list handed to the adapter. Later pages reach the adapter through `addAll`.
     */
    List<ChongZhiEntity.ListsEntity> bean = new ArrayList<>();

    @Override
    protected void setNavigation() {
        setNavigationBack("充值记录");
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
        // Adds one row of spacing, 1dp converted to pixels, between items.
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) (SizeUtils.dp2px(context, 1))));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new ChongZhiRecordAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again at page 1 in mode 0, so the reply replaces the
                // rows already shown.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, no further request is made and the footer is
                // switched to its no-more state.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex = mPageIndex + 1;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });

    }


    private void gotoHttpRep() {
        CommonSubscriber<ChongZhiEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object result) {
                dismissProgressDialog();
                List<ChongZhiEntity.ListsEntity> list = ((ChongZhiEntity) result).lists;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // In refresh mode old rows are cleared before the new page is added, so rows
                    // are never duplicated.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(list)) {
                    bean = list;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    // An empty first page leaves the list empty and stops here, before the no-more
                    // flag is updated.
                    return;
                }
                if (EmptyUtils.isEmpty(list)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than `mPageSize` is treated as the last. For example, with a
                    // page size of 10, a reply of 7 rows sets `mIsHasNoData` to true, while
                    // exactly 10 rows allows another load.
                    mIsHasNoData = (list.size() >= mPageSize) ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                // A failed load-more moves the page index back, so the next attempt asks for the
                // same page instead of skipping it.
                if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1) {
                    mPageIndex = mPageIndex - 1;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // Sends the stored `UID`, `HASHID` and the current page index. The callback reads the mode
        // fields as they stand when the reply arrives.
        ChongZhiRecordListMethods.getInstance().rechargeList(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex);
        rxManager.add(subscriber);
    }


}
