/*
 * Lists the past rounds of one item, identified by the gid of the TempItemBean passed under the
 * TEMPBEAN extra, with pull-to-refresh and paged load-more. The paging state (mPageIndex,
 * mPageSize, mIsRefreshOrLoadMore, mIsHasNoData) comes from the base activity. The loading
 * listener sets that state and calls gotoHttpRep, which requests the current page. The subscriber
 * callbacks read the same flags to decide whether to replace or append rows and whether more pages
 * remain.
 */
package com.welrara.pocket.jifen;

import com.common.Entity.DuoBaoWangQiEntitiy;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.DuoBaoWangqiListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.TempItemBean;

import java.util.ArrayList;
import java.util.List;

public class DuoBaoWangQiActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    private DuoBaoWangQiAdapter adapter;
    List<DuoBaoWangQiEntitiy.ListsEntity> bean = new ArrayList<>();
    /**
     * Intent extra key; JiFenSonAdapter puts the bean under the same literal string.
     */
    public static final String TEMPBEAN = "tempbean";
    private TempItemBean tempItemBean;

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
        // Without the extra nothing is requested and the list is never set up, so the screen stays
        // empty.
        tempItemBean = (TempItemBean) getIntent().getSerializableExtra(TEMPBEAN);
        if(EmptyUtils.isNotEmpty(tempItemBean)){
            gotoHttpRep();
            setRecyclerView();
        }
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context,1,recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context,1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new DuoBaoWangQiAdapter(context,bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 and marks the result as replacing the list.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a page has come back short, further load-more gestures only close the
                // footer and keep the no-more state.
                if(mIsHasNoData){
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
        CommonSubscriber<DuoBaoWangQiEntitiy> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object model) {
                dismissProgressDialog();
                List<DuoBaoWangQiEntitiy.ListsEntity> lists = ((DuoBaoWangQiEntitiy) model).lists;
                recyclerview.loadMoreComplete();
                // For a refresh, the old rows are cleared before the new page is added.
                if(mIsRefreshOrLoadMore == 0){
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if(EmptyUtils.isNotEmpty(lists)){
                    bean = lists;
                    adapter.addAll(bean);
                } else {
                    // An empty refresh returns here and leaves the list cleared, skipping the
                    // no-more and notify steps below.
                    if(mIsRefreshOrLoadMore == 0){
                        return ;
                    }
                }
                if(EmptyUtils.isEmpty(lists)){
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than the page size is taken as the last one. For example,
                    // with a page size of 10, a page of 7 rows sets mIsHasNoData, and the next
                    // load-more stops locally.
                    mIsHasNoData = lists.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if(mIsRefreshOrLoadMore == 0){
                    dismissProgressDialog();
                }
            }
            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                if(mIsRefreshOrLoadMore == 1){
                    // A failed load-more steps the page back so that the next attempt asks for the
                    // same page: if page 3 fails, mPageIndex returns to 2.
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();

                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if(mIsRefreshOrLoadMore == 0){
                    dismissProgressDialog();
                }
            }
        });
        // The user id and hash come from shared preferences. The page index is read at call time,
        // so the listener must update it before calling.
        DuoBaoWangqiListMethods.getInstance().duobaoPastPeriod(subscriber, SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),mPageIndex,tempItemBean.gid);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("往期揭晓");
    }
}
