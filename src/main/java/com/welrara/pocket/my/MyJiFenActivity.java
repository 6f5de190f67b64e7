/*
 * Shows the user's point total and a paged list of point records. doLogicFunc sends the first
 * request and sets up the list. Pull-to-refresh goes back to page 1, and load-more moves to the
 * next page, and both go through gotoHttpRep. The inherited paging state (mPageIndex,
 * mIsRefreshOrLoadMore, mIsHasNoData, mPageSize) is shared between the loading listener and the
 * response callbacks. When mIsRefreshOrLoadMore is 0, a reply replaces the list; when it is 1, the
 * reply is appended.
 */
package com.welrara.pocket.my;

import android.widget.TextView;

import com.common.Entity.JifenEtity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetMyJifenListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.my.adapter.JiFenAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyJiFenActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    TextView tvJifen;
    private JiFenAdapter adapter;
    /**
     * Starts as an empty list handed to the adapter when it is created.
     */
    List<JifenEtity.ListsBean.ScoreListBean> bean=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_jifen;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack3("我的积分");
    }

    @Override
    protected void onViewCreated() {
        recyclerview=(XRecyclerView) findViewById(R.id.recyclerview);
        tvJifen=(TextView) findViewById(R.id.tv_num);
    }

    @Override
    protected void doLogicFunc() {
        // The request goes out before the adapter exists, so the response callbacks depend on
        // setRecyclerView having already run when the response is delivered.
        gotoHttpRep();
        setRecyclerView();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context,1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1f)));
        recyclerview.setHasFixedSize(true);
        // Starts with no refresh animation running, even though the first page is already being
        // requested.
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter=new JiFenAdapter(context,bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always asks for page 1 and marks the reply as replacing the list.
                mPageIndex=1;
                mIsRefreshOrLoadMore=0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has been seen, load-more stops the spinner and shows the
                // no-more state without sending a request.
                if(mIsHasNoData){
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                }else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore=1;
                    gotoHttpRep();
                }

            }
        });
    }

    private void gotoHttpRep() {
        CommonSubscriber<JifenEtity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                JifenEtity etity=(JifenEtity) o;
                // The total is updated on every reply, whether it comes from a refresh or a
                // load-more.
                tvJifen.setText(etity.lists.score_total);
                List<JifenEtity.ListsBean.ScoreListBean> score_list = etity.lists.score_list;
                recyclerview.loadMoreComplete();
                // A refresh reply clears the old rows before the new page is added.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }

                if (EmptyUtils.isNotEmpty(score_list)) {
                    bean=score_list;
                    adapter.addAll(bean);
                } else {
                    // An empty reply to a refresh leaves the list cleared and returns before the
                    // no-more flag, the notify call and the completion calls run.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(score_list)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize means it was the last page. For example, with
                    // a page size of 10, a page of 7 items sets mIsHasNoData, and later load-more
                    // calls stop sending requests.
                    mIsHasNoData = score_list.size() < mPageSize;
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
            public void onError(String msg, int errorType) {
                dismissProgressDialog();
                // A failed load-more undoes the earlier increment. For example, if page 3 fails,
                // mPageIndex goes back to 2, and the next load-more asks for page 3 again.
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
        int uid = SPUtils.getShareInt("UID");
        String hashid = SPUtils.getShareString("HASHID");
        // The current mPageIndex is sent with the stored uid and hashid, so the page fetched
        // depends on the listener having updated the index first.
        GetMyJifenListMethods.getInstance().scoreList(subscriber,uid,hashid,mPageIndex);
        rxManager.add(subscriber);
    }
}
