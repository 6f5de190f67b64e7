/*
 * Shows a paged list of stored-value records in an XRecyclerView. doLogicFunc requests the current
 * page and then sets up the list. Pull-to-refresh restarts at page 1, and load-more moves to the
 * next page unless the last reply was short. The listener and the reply handler share the
 * base-class paging fields mPageIndex, mIsRefreshOrLoadMore (0 for refresh, 1 for load-more),
 * mIsHasNoData and mPageSize.
 */
package com.welrara.pocket.membercenter;

import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.ChuZhiDetailsBean;
import com.common.retrofit.bearusermethod.ReallyChuZhiDetailsListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.adapter.ChuZhiAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChuZhiDetailsActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    /**
     * Holds the most recently received page. The adapter is built on the initial empty list, and
     * later pages reach it through addAll.
     */
    List<ChuZhiDetailsBean> bean = new ArrayList<>();
    private ChuZhiAdapter adapter;

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        // onNext and onError both use adapter, which setRecyclerView assigns right after this
        // request is issued.
        gotoHttpRep();
        setRecyclerView();
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("储值明细");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    private void setRecyclerView() {
        // 1 = vertical orientation
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1,
                recyclerview);
        recyclerview.addItemDecoration(
                new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new ChuZhiAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 and sets mode 0, so the reply clears the
                // adapter before adding rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData was set by the previous reply. When it is true, no request is sent
                // and the footer shows that there is no more data.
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
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The reply is cast to a list of ChuZhiDetailsBean, and this local variable
                // shadows the field of the same name.
                List<ChuZhiDetailsBean> bean = (List<ChuZhiDetailsBean>) o;
                recyclerview.loadMoreComplete();
                // On refresh the old rows are cleared before the new ones are added, while on
                // load-more the page is appended.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(bean)) {
                    ChuZhiDetailsActivity.this.bean = bean;
                    adapter.addAll(ChuZhiDetailsActivity.this.bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(bean)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize is taken as the last page. For example, with
                    // mPageSize 10, a reply of 7 rows sets mIsHasNoData, so the next load-more
                    // sends no request.
                    mIsHasNoData = bean.size() < mPageSize;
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
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                // A failed load-more steps mPageIndex back: if page 3 fails, the index returns to
                // 2, and the next load-more asks for page 3 again.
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
        // Sends the stored UID as a string, the stored HASHID and the current page index.
        ReallyChuZhiDetailsListMethods.getInstance().savingsList(subscriber, SPUtils.getShareInt("UID") + "", SPUtils.getShareString("HASHID"), mPageIndex);
        rxManager.add(subscriber);
    }
}
