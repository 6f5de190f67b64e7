/*
 * Shows the products of one category, passed in the intent under BEAN, as a paged two-column grid.
 * gotoHttpRep requests the page in mPageIndex. Its result either replaces the adapter's items
 * (mIsRefreshOrLoadMore 0) or is appended to them (1). Pull-to-refresh, load-more and a repeating
 * Timer all set those shared fields before calling it. The Timer only posts a message, mHandler
 * performs the reload, and onDestroy stops both.
 */
package com.welrara.pocket.home;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;

import com.common.Entity.FenLeiListEntity;
import com.common.Entity.SortEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.FenLeiListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类别列表
 */
public class FenLeiListActivity extends BaseMvpActivity {


    XRecyclerView recyclerview;
    List<FenLeiListEntity.ListsBean> bean = new ArrayList<>();
    private FenLeiAdapter adapter;
    private Timer timer;
    public static final String BEAN = "beans";
    private SortEntity.ListsEntity sortBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected void setNavigation() {
        // The category may be absent; then no title is set and doLogicFunc skips all loading and
        // the timer.
        sortBean = (SortEntity.ListsEntity) getIntent().getSerializableExtra(BEAN);
        if (EmptyUtils.isNotEmpty(sortBean)) {
            setNavigationBack(sortBean.ctitle);
        }
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        if (EmptyUtils.isNotEmpty(sortBean)) {
            gotoHttpRep();
            setRecyclerView();
            // The first tick comes 500 ms after scheduling, then one every 5000 ms.
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the timer's own thread, so the reload is handed to
                    // mHandler instead of touching views here.
                    Message message = new Message();
                    message.what = 0;
                    mHandler.sendMessage(message);
                }
            }, 500, 5000);
        }
    }

    @Override
    protected void onDestroy() {
        // Stop the periodic reload once the screen is gone
        if (timer != null) {
            timer.cancel();
        }
        // Dropping pending messages stops a tick queued before cancel from starting a request
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * Created as a field while the activity is built on the main thread, so its messages are
     * handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Reloads page 1 as a refresh while no later page is loaded, so the list is
                    // replaced rather than appended to and loaded pages stay.
                    if (mPageIndex == 1) {
                        mIsRefreshOrLoadMore = 0;
                        gotoHttpRep();
                    }
                    break;
            }
        }
    };

    private void setRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new FenLeiAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh returns to page 1 and marks the response to replace the list.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has set mIsHasNoData, later load-more gestures end at once
                // without a request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();//加载结束
                    recyclerview.setNoMore(true);
                    return;
                }
                // The page number is raised before the request; onError lowers it again if that
                // page fails.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });

    }


    /**
     * 网络请求
     */
    private void gotoHttpRep() {
        CommonSubscriber<FenLeiListEntity> subscriber = new CommonSubscriber<>(new SubscriberListener<FenLeiListEntity>() {
            @Override
            public void onNext(FenLeiListEntity bean) {
                dismissProgressDialog();
                List<FenLeiListEntity.ListsBean> beans = bean.lists;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // On a refresh the old items are cleared first, so the new page replaces them.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    // The field now holds only this page, while addAll appends it after the items
                    // already in the adapter.
                    FenLeiListActivity.this.bean = beans;
                    adapter.addAll(FenLeiListActivity.this.bean);
                } else {
                    // A refresh returning nothing keeps the cleared list and returns before the
                    // no-more state changes; an empty load-more page goes on to set no-more.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Example: with a page size of 10, a full page of 10 keeps load-more on, while
                    // a page of 7 sets mIsHasNoData and turns it off.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0)
                    dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // Undoing the load-more increment means a failed page 3 falls back to 2, so the
                // next load-more requests page 3 again.
                if (mIsRefreshOrLoadMore == 1)
                    mPageIndex--;
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0)
                    dismissProgressDialog();
            }
        });
        // Sends the stored user id and hash id from shared preferences, the current page and the
        // category id as a string.
        FenLeiListMethods.getInstance().seeGood(subscriber,
                SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex, sortBean.cid + "");
        rxManager.add(subscriber);
    }
}
