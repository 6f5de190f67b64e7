/*
 * Loads the user's own share posts into an XRecyclerView through saidanList, one page per request,
 * with mPageIndex choosing the page. Pull-to-refresh resets to page 1 and replaces the rows, while
 * load-more advances the page and appends. Each reply ends both loading indicators and sets the
 * no-more flag from the page size. A failed load-more steps the page back so the same page can be
 * retried.
 */
package com.welrara.pocket.my;

import com.common.Entity.ShareOrderEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.ShareOrderMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.my.adapter.ShareOrderAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own share posts (晒单), page by page.
 */
public class MyShareOrderActivity extends BaseMvpActivity {
    /** showtype of saidanList for the user's own posts. */
    private static final int SHOW_MINE = 2;
    private XRecyclerView recyclerview;
    private ShareOrderAdapter adapter;
    private List<ShareOrderEntity.ListsEntity> bean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("我的晒单");
    }

    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        adapter = new ShareOrderAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting here makes onNext clear the adapter before adding the fresh first
                // page.
                mPageIndex = 1;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onError rolls it back if this page
                // fails.
                mPageIndex++;
                gotoHttpRep();
            }
        });
        // The first load uses mPageIndex as it stands at this point.
        gotoHttpRep();
    }

    private void gotoHttpRep() {
        CommonSubscriber<ShareOrderEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                List<ShareOrderEntity.ListsEntity> lists = ((ShareOrderEntity) o).lists;
                // Both indicators are ended because the reply may answer either a refresh or a
                // load-more.
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // Page 1 replaces all rows; later pages append to them.
                if (mPageIndex == 1) {
                    adapter.clear();
                }
                adapter.addAll(lists);
                // A short or empty page ends paging; for example, if mPageSize were 10, a reply of
                // 7 posts would set no more.
                recyclerview.setNoMore(EmptyUtils.isEmpty(lists) || lists.size() < mPageSize);
            }

            @Override
            public void onError(String msg, int code) {
                // Page 1 is never lowered, so a failed refresh still requests page 1 next time.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                showToastMsg(msg);
            }
        });
        // SHOW_MINE selects the user's own posts, and mPageIndex is read here at call time.
        ShareOrderMethods.getInstance().saidanList(subscriber, uid, hashid, mPageIndex, SHOW_MINE);
        rxManager.add(subscriber);
    }
}
