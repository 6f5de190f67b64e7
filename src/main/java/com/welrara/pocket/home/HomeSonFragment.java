/*
 * Shows one home tab as a two-column grid of HomeEntity items that loads more pages on scroll and
 * reloads the first page every five seconds. doLogicFunc starts the timer, sends the first request
 * and builds the grid. gotoHttpRep requests mPageIndex, and its callbacks read
 * mIsRefreshOrLoadMore to decide whether to replace or append. The tab number given to the
 * constructor is also kept in the arguments Bundle, and it chooses two of the request arguments.
 */
package com.welrara.pocket.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import com.common.Entity.HomeEntity;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.HomeDuobaoMethods;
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

public class HomeSonFragment extends BaseMvpFragment {
    XRecyclerView recyclerview;
    List<HomeEntity.ListsEntity> bean=new ArrayList<>();
    private HomeSonAdapter adapter;
    private Timer timer;
    /**
     * Created with the Looper of the thread that builds the fragment, so ticks sent from the timer
     * thread are handled on that thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Reloads page 1 as a refresh while no later page is loaded, as FenLeiListActivity
            // does, so a tick neither appends a page again nor drops loaded pages.
            if (msg.what == 0 && mPageIndex == 1) {
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }
        }

        ;
    };
    int position;

    /**
     * Used when the framework recreates the fragment; position is then restored from the arguments
     * in onViewCreated.
     */
    public HomeSonFragment() {
    }

    /**
     * position also goes into the arguments, so it is kept when only the empty constructor runs on
     * recreation.
     */
    public HomeSonFragment(int position) {
        this.position=position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected void onViewCreated(View view) {
        // Reading the Bundle instead of trusting the field keeps the tab number after the fragment
        // has been recreated.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        // Reloads every 5 s after a 0.5 s delay, while the list is on page 1.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                mHandler.sendMessage(message);
            }
        }, 500, 5 * 1000);
        gotoHttpRep();
        setRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks so no reload runs after the view is gone; timer is created in
        // doLogicFunc, which has to run before this.
        timer.cancel();
        super.onDestroyView();
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_son;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // m_statusBar comes from BaseMvpFragment; it is hidden so the tab shows no status bar of
        // its own.
        m_statusBar.setVisibility(View.GONE);
    }

    private void setRecyclerView() {
        GridLayoutManager manager=new GridLayoutManager(context,2);
       manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        // Pull-to-refresh is off, so page 1 is reloaded by the timer handler rather than by a pull
        // gesture.
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter=new HomeSonAdapter(context,bean,position);
        recyclerview.setAdapter(adapter);
        ((SimpleItemAnimator)recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has set mIsHasNoData, load-more only closes the spinner and
                // shows the end footer, without sending a request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // The page is advanced before the request; onError steps it back if the request
                // fails.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });
    }

    private void gotoHttpRep() {
        CommonSubscriber<HomeEntity> subscriber = new CommonSubscriber<>(new SubscriberListener<HomeEntity>() {
            @Override
            public void onNext(HomeEntity base) {
                dismissProgressDialog();
                List<HomeEntity.ListsEntity> beans=base.lists;
                recyclerview.loadMoreComplete();
                // In refresh mode the list is cleared before the new page is added, so a reload
                // replaces the contents; in load-more mode the page is appended.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    bean = beans;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize marks the last one: with mPageSize 10, 10
                    // items keep load-more on and 7 items turn it off.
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
            public void onError(String message, int code) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 1) {
                    // Undoes the increment from onLoadMore, so the next scroll asks for the same
                    // page again.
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
        // The last two arguments come from the tab number: position 1 sends 2,1, position 2 sends
        // 1,1, and positions 3 and 4 send 1,2, because position/2 is 0 only below 2 and position>2
        // holds from 3 on.
        HomeDuobaoMethods.getInstance().appIndexList(subscriber, SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"), mPageIndex,position/2==0?2:1,position>2?2:1);
        rxManager.add(subscriber);
    }
}
