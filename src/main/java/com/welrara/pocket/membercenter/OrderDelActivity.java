/*
 * Shows one order's detail: its order number and a list of its entries. doLogicFunc reads the
 * order id from the launching intent and, only when it is non-empty, sets up the list and requests
 * the detail with the stored user token. The subscriber then writes the order number and fills the
 * adapter. Paging state lives in inherited fields: the page index, the refresh-or-load-more flag,
 * the no-more flag and the page size. The loading listener and the response handler share these
 * fields. Load-more is disabled here, so only the refresh path re-runs the request.
 */
package com.welrara.pocket.membercenter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.OrderDetailWallMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WuliuBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.order.OrderDelAdapter;

import java.util.ArrayList;
import java.util.List;

//订单详情
public class OrderDelActivity extends BaseMvpActivity {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private OrderDelAdapter adapter;
    /**
     * Backing list handed to the adapter at construction; onNext reassigns it to the latest
     * non-empty response list.
     */
    private List<WuliuBean.DataEntity> bean = new ArrayList<>();
    /**
     * Order id taken from the intent extra keyed by ORDERID and sent with every detail request.
     */
    private String orderid;

    /**
     * Intent extra key that callers must use to pass the order id.
     */
    public static final String ORDERID = "orderid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_del;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("订单详情");
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * No presenter: gotoHttpRep calls the network layer directly.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void doLogicFunc() {
        // With a missing or empty extra the screen stays unconfigured: no adapter is attached and
        // no request is made.
        orderid = getIntent().getStringExtra(ORDERID);
        if (EmptyUtils.isNotEmpty(orderid)){
            setRecyclerView();
            gotoHttpRep();
        }
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // Shows the pull-to-refresh indicator during the first load; onNext or onError closes it
        // with refreshComplete.
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(false);
        adapter = new OrderDelAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and sets mode 0, so the response handler clears the
                // adapter before adding rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // When the previous page came back short, load-more only stops the footer and
                // marks the end instead of requesting again.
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
        CommonSubscriber<WuliuBean> mSubscriber = new CommonSubscriber(new SubscriberListener<WuliuBean>() {
            @Override
            public void onNext(WuliuBean wuliuBean) {
                dismissProgressDialog();
                tvOrderNum.setText("订单编号："+wuliuBean.order_sn);
                List<WuliuBean.DataEntity> beans = wuliuBean.Data;
                recyclerview.loadMoreComplete();
                // Mode 0 means refresh: existing rows are dropped so the new response replaces
                // them rather than being appended.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    bean = beans;
                    adapter.addAll(bean);
                } else {
                    // Empty data on refresh leaves the list cleared and returns early, skipping
                    // the end-of-list and notify steps below.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                // Empty data reaches this point only in load-more mode, where an empty page means
                // there is nothing further.
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize marks the end; with mPageSize 10, 7 rows set
                    // mIsHasNoData true and 10 rows keep it false.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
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
                // On failure the list keeps its current rows, and both indicators are closed so
                // the view does not stay in a loading state.
                dismissProgressDialog();
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // The request carries the token saved under "USERTOKEN" and the order id; it does not pass
        // mPageIndex.
        OrderDetailWallMethods.getInstance().detailOrder(mSubscriber, SPUtils.getShareString("USERTOKEN"),orderid);
        // Hands the subscriber to the inherited rxManager.
        rxManager.add(mSubscriber);
    }
}
