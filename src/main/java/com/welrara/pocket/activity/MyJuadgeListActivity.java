/*
 * Shows the user's reviews as a list with pull-to-refresh, loaded through the myCommentList call
 * of the Api/Order/ service. doLogicFunc sends the first request and then sets up the list and its
 * adapter. The refresh and load-more listeners set the base activity's mPageIndex and
 * mIsRefreshOrLoadMore, then call gotoHttpRep again. The response handler reads
 * mIsRefreshOrLoadMore to decide whether to clear the adapter first, and it sets mIsHasNoData. The
 * load-more listener checks mIsHasNoData before it asks for another page.
 */
package com.welrara.pocket.activity;

import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.bean.PingjiaListBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.order.PingJiaAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyJuadgeListActivity extends BaseMvpActivity {
    public static final String POSITION = "position";
    XRecyclerView recyclerview;

    /**
     * Holds the most recent non-empty page. The adapter gets the initial empty list when it is
     * built and receives later pages through addAll.
     */
    List<PingjiaListBean> bean = new ArrayList<>();
    private PingJiaAdapter adapter;
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 10f)));
        recyclerview.setHasFixedSize(true);
        // Shows the refresh indicator straight away for the request already sent from doLogicFunc.
        // onNext or onError ends it with refreshComplete.
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(false);
        adapter = new PingJiaAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh starts again at page 1 and marks the next response as replacing the
                // current list instead of being appended to it.
                MyJuadgeListActivity.this.mPageIndex = 1;
                MyJuadgeListActivity.this.mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData comes from the last response that returned items. Once it is true,
                // scrolling to the end only shows the no-more footer and sends no request.
                if (MyJuadgeListActivity.this.mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {

                    MyJuadgeListActivity.this.mPageIndex++;
                    MyJuadgeListActivity.this.mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    private void gotoHttpRep() {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                List<PingjiaListBean> orderBeen = (ArrayList<PingjiaListBean>) o;
                recyclerview.loadMoreComplete();
                // Only a refresh clears the adapter, so load-more pages are appended after the
                // items already shown.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();

                }

                if (EmptyUtils.isNotEmpty(orderBeen)) {
                    bean = orderBeen;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    // An empty refresh result stops here and leaves the list empty.
                    return;
                }
                if (EmptyUtils.isEmpty(orderBeen)) {
                    recyclerview.setNoMore(true);

                } else {
                    // A page shorter than mPageSize counts as the last one. If mPageSize were 10,
                    // a 7-item page sets mIsHasNoData to true and a 10-item page leaves it false.
                    mIsHasNoData = !(orderBeen.size() >= mPageSize);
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
            public void onError(String msg, int code) {
                dismissProgressDialog();
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // The millisecond timestamp is sent as a parameter. SortUtils.getMyHash also hashes it
        // together with the token to form another request parameter.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .myCommentList(time, SortUtils.getMyHash("time" + time, "token" + token), "24b4e82b3211821151d2f269c23d4f15", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("我的评价");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
