/*
 * Shows a two-column grid of list entries fetched by JiFenShopMethods.dbGoodsList for the
 * fragment's position, and reloads it on a timer. doLogicFunc sends a first request, builds the
 * grid and adapter, then starts a Timer whose ticks post message 0 to mHandler, which calls
 * gotoHttpRep again. Each reply reaches the subscriber's onNext, which either replaces or appends
 * the adapter rows depending on mIsRefreshOrLoadMore. That flag and mPageIndex are set by the
 * pull-to-refresh listener. The timer is cancelled in onDestroyView.
 */
package com.welrara.pocket.jifen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.JiFenShopListEntity;
import com.common.retrofit.method.JiFenShopMethods;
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

public class JiFenSonFragment extends BaseMvpFragment {
    XRecyclerView recyclerview;
    /**
     * Created in doLogicFunc and cancelled in onDestroyView; its task runs on the timer's own
     * thread, so it only posts a message and never touches views.
     */
    private Timer timer;
    private JiFenSonAdapter adapter;
    /**
     * Starts empty and is handed to the adapter at construction; each non-empty reply replaces it
     * with the reply's list before it is added to the adapter.
     */
    List<JiFenShopListEntity.ListsEntity> bean = new ArrayList<>();
    /**
     * Built with the no-argument Handler constructor, so handleMessage runs on the looper of the
     * thread that created the fragment; what 0 is the timer's reload request.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    gotoHttpRep();
                    break;
            }
        }
    };
/**
 * Sent as the last argument of dbGoodsList and passed to the adapter; read back from the arguments
 * in onViewCreated.
 */
int position;
    public JiFenSonFragment() {
    }

    /**
     * Also stores position in the arguments Bundle, because a fragment recreated by the system
     * goes through the empty constructor and only its arguments are kept.
     */
    public JiFenSonFragment(int position) {
        this.position= position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_son;
    }

    @Override
    protected void onViewCreated(View view) {
        // Reads position from the arguments so the value survives recreation through the empty
        // constructor.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();

        // The first tick fires after 500 ms and then every 5000 ms; each tick sends the same
        // request as the first load.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }, 500, 5000);

    }

    @Override
    public void onDestroyView() {
        // Stops further ticks so no reload message is posted after the views are gone.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        m_statusBar.setVisibility(View.GONE);

    }


    private void setRecyclerView() {
        // Two items per row, scrolling vertically; load more is disabled here, so the list relies
        // on refresh and the timer.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 2);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(mGridLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(false);
        adapter = new JiFenSonAdapter(context, bean,position);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1 and marks the next reply as a replacement
                // rather than an append.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData comes from the previous reply; when it is true the footer is closed
                // and marked finished instead of sending a request.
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

    /**
     * 夺宝商品列表
     */
    private void gotoHttpRep() {

        // Builds the request callback; onNext and onError both close the progress dialog and end
        // any refresh or load-more animation in progress.
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<JiFenShopListEntity>() {
            @Override
            public void onNext(JiFenShopListEntity model) {
                dismissProgressDialog();
                List<JiFenShopListEntity.ListsEntity> temp = model.lists;
                recyclerview.loadMoreComplete();
                // In refresh mode (0) the adapter is emptied before new rows arrive; in load-more
                // mode (1) existing rows are kept.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(temp)) {
                    bean = temp;
                    adapter.addAll(bean);
                } else {
                    // An empty reply to a refresh leaves the list cleared and returns here,
                    // skipping the no-more and notify steps below.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(temp)) {
                    recyclerview.setNoMore(true);
                } else {
                    // With a page size of 10, a 7-item reply gives 7 >= 10 false, so mIsHasNoData
                    // becomes true and the footer shows no more; a 10-item reply keeps paging
                    // open.
                    mIsHasNoData = temp.size() >= mPageSize ? false : true;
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
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        // UID and HASHID are read from shared preferences; the subscriber is added to rxManager
        // alongside the base class's other subscriptions.
        JiFenShopMethods.getInstance().dbGoodsList(subscriber, SPUtils.getShareInt("UID"),
                SPUtils.getShareString("HASHID"), position);
        rxManager.add(subscriber);
    }


}
