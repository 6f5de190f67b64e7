/*
 * Keeps two busy flags, refreshing and loadingMore. They block a second request of the same kind,
 * and load more is also blocked while a refresh runs. The caller clears them with refreshComplete
 * and loadMoreComplete. A refresh starts from setRefreshing(true), or from releasing a long enough
 * downward drag while at the top. Load more starts when scrolling stops with the last row visible.
 * noMore blocks load more until a refresh or setNoMore(false) clears it.
 */
package com.common.widget.recyclerview.refresh.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView with pull to refresh (drag down past the top) and load more (scroll to the last
 * row), both reported to the LoadingListener.
 */
public class XRecyclerView extends RecyclerView {
    private LoadingListener loadingListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    /**
     * Raw y of the last down event, or -1 when none is recorded.
     */
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        // Also ends a load more in progress, so on the last page this call can stand in for
        // loadMoreComplete.
        loadingMore = false;
        this.noMore = noMore;
    }

    /**
     * Starting a refresh reports it to the listener, as a pull does.
     */
    public void setRefreshing(boolean refreshing) {
        // Ignored when refresh is off, no listener is set or a refresh is already running.
        // setRefreshing(false) always clears the flag without calling the listener.
        if (refreshing && refreshEnabled && loadingListener != null && !this.refreshing) {
            this.refreshing = true;
            // A new refresh allows load more again.
            noMore = false;
            loadingListener.onRefresh();
        } else if (!refreshing) {
            this.refreshing = false;
        }
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded here as well as in onTouchEvent, so the start point is known whichever of
            // the two receives the down.
            downY = e.getRawY();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Distance dragged down. It is 0 when no down was recorded.
                float pulled = downY < 0 ? 0 : e.getRawY() - downY;
                downY = -1;
                // Refreshes only when already at the top and the pull passes 80dp. At density 2, a
                // 170px pull passes and 150px does not.
                if (!canScrollVertically(-1) && pulled > 80 * getResources().getDisplayMetrics().density) {
                    setRefreshing(true);
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checks only when scrolling comes to rest, with a LinearLayoutManager, load more on, a
        // listener set and no request running.
        if (state != SCROLL_STATE_IDLE || loadingListener == null || !loadMoreEnabled
                || loadingMore || refreshing || noMore || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        // Fires once the last row is on screen, for example item 19 of 20. loadingMore then blocks
        // repeats until loadMoreComplete or setNoMore.
        if (lm.getItemCount() > 0 && lm.findLastVisibleItemPosition() >= lm.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
