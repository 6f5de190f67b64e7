/*
 * Shows the user's coupons in a paged list that supports pull-to-refresh. When the FROM_PAY extra
 * is set, tapping a usable coupon posts it as a sticky USE_JUAN event and closes the screen.
 * gotoHttp fetches page mPageIndex, and the inherited mIsRefreshOrLoadMore flag (0 refresh, 1 load
 * more) decides whether the adapter is cleared and whether a failure rolls the page back.
 * doLogicFunc starts gotoHttp before setRecyclerView assigns adapter, which the response callbacks
 * use.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.YouHuiJuanBean;
import com.common.retrofit.methods.CouponetailMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.adapter.MyCardsAdapter;

import java.util.ArrayList;
import java.util.List;

//卡包
public class MyCardActivity extends BaseMvpActivity {
    /**
     * Used as the intent extra key; any non-empty value turns on selection mode.
     */
    public static final String FROM_PAY = "pay";
    /**
     * Starts as an empty list handed to the adapter, then is replaced by each non-empty page.
     */
    private List<YouHuiJuanBean.ListsBean> bean = new ArrayList<>();
    XRecyclerView recyclerview;
    private MyCardsAdapter adapter;
    private String from;

    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
        from = getIntent().getStringExtra(FROM_PAY);
    }

    @Override
    protected void doLogicFunc() {
        gotoHttp();
        setRecyclerView();
    }

    private	void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1,recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        adapter = new MyCardsAdapter(context,bean);
        recyclerview.setAdapter(adapter);

        // Coupon taps are only handled when the screen was opened with the FROM_PAY extra.
        if(EmptyUtils.isNotEmpty(from)) {
            adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
                @Override
                public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                YouHuiJuanBean.ListsBean bean = (YouHuiJuanBean.ListsBean) adapter.mData.get(position);
                //点击了使用优惠卷
                    if (view.getId() == R.id.rl_juan) {
                        // Status "1" sends the coupon back, "2" and "3" only show a toast, and any
                        // other value does nothing.
                        if ("1".equals(bean.status)) {
                            // The event is sticky, so a subscriber that registers after this post
                            // still receives it.
                            RxBus.getDefault().postSticky(new RxKeyEvent("USE_JUAN", bean));
                            onBackPressed();
                        } else if("2".equals(bean.status)){
                            showToastMsg("优惠劵已使用过了");
                        }else if("3".equals(bean.status)){
                            showToastMsg("优惠已过时");
                        }
                    }
                }
            });
        }

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 in mode 0, so the response clears the list before
                // adding.
                mPageIndex =1;
                mIsRefreshOrLoadMore=0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData comes from the last response and stops any further page requests.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttp();
            }
        });
    }

    private void gotoHttp() {
        CommonSubscriber<YouHuiJuanBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object obj) {
                dismissProgressDialog();

                List<YouHuiJuanBean.ListsBean> subslist = ((YouHuiJuanBean) obj).lists;
                recyclerview.loadMoreComplete();
                // A refresh response clears existing items first; a load-more response appends to
                // them.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(subslist)) {
                    MyCardActivity.this.bean = subslist;
                    adapter.addAll(MyCardActivity.this.bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(subslist)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize marks the end; with a page size of 10, a page
                    // of 7 sets no-more and a page of 10 allows another load.
                    mIsHasNoData = subslist.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // A failed load-more undoes its increment, so if page 3 fails, mPageIndex goes
                // back to 2 and the next load-more asks for 3 again.
                if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1) mPageIndex--;
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) dismissProgressDialog();
            }
        });
        // The request sends the stored UID, the HASHID and the current page index.
        CouponetailMethods.getInstance().listData(subscriber, SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),mPageIndex,"");
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("我的优惠劵");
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
