/*
 * Shows the subcategories of one top-level category as a three-column grid. The parent fragment
 * passes the list position, a title and a numeric category id as arguments. onViewCreated reads
 * these, sets the title, builds the grid around SecondSortAdapter and then requests that
 * category's children at once. Page state inherited from the base class (mPageIndex,
 * mIsRefreshOrLoadMore, mIsHasNoData) tells the response handler whether to clear the grid before
 * adding results or to close the load-more footer.
 */
package com.welrara.pocket.sort;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.FirstSortBean;
import com.common.retrofit.bean.SecondSortBean;
import com.common.retrofit.bearusermethod.GetFirstSortMethods;
import com.common.retrofit.bearusermethod.GetSecondSortMethods;
import com.common.retrofit.entity.bean.SortDetailsBean;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class ContentFragment extends BaseMvpFragment {
    /**
     * Argument keys. TAG holds the list position, not a log tag.
     */
    public static final String TAG = "MyFragment";
    public static final String TITLE = "title";
    public static final String CID = "cid";
    public static final String BIGTAG = "bigtag";


    private XRecyclerView recyclerview;
    private TextView tvTitle;
    private FirstSortAdapter firstSortAdapter;
    private SecondSortAdapter secondSortAdapter;
    private List<FirstSortBean.CategoryTwoEntity> firstBean = new ArrayList<>();
    private List<SecondSortBean.CategoryTwoEntity> secondBean = new ArrayList<>();
    private int position;
    private String title = "";
    private String cid;
    private SortDetailsBean sortBean;
    int currentnum = 1;
    Context context;
    private int big;

    /**
     * The Context passed here is used for the grid layout and the adapter. The no-argument
     * constructor leaves it null, and onViewCreated then falls back to the host activity.
     */
    public ContentFragment(Context context) {
        this.context = context;
    }

    public ContentFragment() {
    }

    @Override
    protected void onViewCreated(View view) {
        isDestory = false;
        if (context == null) {
            context = getActivity();
        }
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        // Arguments must be set before the view is created. CID is stored as an int and turned
        // into a string for the request, so 12 becomes "12", and a missing key gives "0".
        position = getArguments().getInt(TAG);
        title = getArguments().getString(TITLE);
        cid = getArguments().getInt(CID) + "";
        tvTitle.setText(title);
        // The adapter must exist before the request starts, because the response handler calls
        // clear and addAll on it.
        setRecyclerView();
        gotoHttpCid(cid);

    }

    private void setFirstRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLoadMoreEnabled(true);
        recyclerview.setRefreshing(false);
        firstSortAdapter = new FirstSortAdapter(context, firstBean);
        recyclerview.setAdapter(firstSortAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                //网络请求数据
                gotoHttpFirst();
            }

            @Override
            public void onLoadMore() {
                //判断是否是最后一页
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);//是否不没有更多数据了
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    //网络请求数据
                    gotoHttpFirst();
                }
            }
        });
    }

    private void gotoHttpFirst() {
        CommonSubscriber<FirstSortBean> subscriber = new CommonSubscriber<FirstSortBean>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                List<FirstSortBean.CategoryTwoEntity> lists = ((FirstSortBean) o).category_two;
                recyclerview.loadMoreComplete();//加载完成
                //如何是刷新操作，清空数据，停止刷新动画
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();//刷新完成
                    firstSortAdapter.clear();
                }
                //列表有数据
                if (EmptyUtils.isNotEmpty(lists)) {
                    firstBean = lists;
                    firstSortAdapter.addAll(firstBean);
                    statusContent();
                } else {
                    //没有数据
                    if (mIsRefreshOrLoadMore == 0)
                        return;
                }
                //是否有数据
                if (EmptyUtils.isEmpty(lists)) {
                    recyclerview.setNoMore(true);
                } else {
                    //判断是否还有下一页
                    mIsHasNoData = lists.size() >= mPageSize ? false : true;
                    //不加载更多
                    recyclerview.setNoMore(mIsHasNoData);
                }
                firstSortAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String ex, int errorCode) {
                dismissProgressDialog();
                showToastMsg(ex);
                firstSortAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }
        });
        GetFirstSortMethods.getInstance().categoryOne(subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Fetches the children of the given category id and loads them into secondSortAdapter. A
     * refresh (mIsRefreshOrLoadMore == 0) first clears the adapter. A non-empty result is then
     * appended. An empty result during a refresh returns early and leaves the grid cleared.
     */
    private void gotoHttpCid(String cid) {
        CommonSubscriber<SecondSortBean> subscriber = new CommonSubscriber<SecondSortBean>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                // Only category_two is read from the response. secondBean is reassigned to it, so
                // the field tracks the last non-empty list.
                List<SecondSortBean.CategoryTwoEntity> lists = ((SecondSortBean) o).category_two;
                recyclerview.loadMoreComplete();//加载完成
                //如何是刷新操作，清空数据，停止刷新动画
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();//刷新完成
                    secondSortAdapter.clear();
                }
                //列表有数据
                if (EmptyUtils.isNotEmpty(lists)) {
                    secondBean = lists;
                    secondSortAdapter.addAll(secondBean);
                    statusContent();
                } else {
                    //没有数据
                    if (mIsRefreshOrLoadMore == 0)
                        return;
                }
                //是否有数据
                if (EmptyUtils.isEmpty(lists)) {
                    // An empty load-more result marks the end. Otherwise a list shorter than
                    // mPageSize also sets mIsHasNoData: for example, 7 items against a page size
                    // of 10 shows the no-more footer, while 10 or more keeps load-more open.
                    recyclerview.setNoMore(true);
                } else {
                    //判断是否还有下一页
                    mIsHasNoData = lists.size() >= mPageSize ? false : true;
                    //不加载更多
                    recyclerview.setNoMore(mIsHasNoData);
                }
                // The adapter is notified after all changes to its list, so the grid redraws with
                // the final contents.
                secondSortAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String ex, int errorCode) {
                // On failure the message appears as a toast, and both the refresh header and the
                // load-more footer are stopped so the grid does not stay in a loading state. Items
                // already shown remain.
                dismissProgressDialog();
                showToastMsg(ex);
                secondSortAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }
        });
        // Adding the subscriber to rxManager lets the base fragment manage it together with its
        // other subscriptions.
        GetSecondSortMethods.getInstance().categoryTwo(subscriber, cid);
        rxManager.add(subscriber);
    }

    /**
     * A three-column vertical grid. Pull-to-refresh resets to page 1; load-more is off, as the
     * request sends no page.
     */
    private void setRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLoadMoreEnabled(false);
        recyclerview.setRefreshing(false);
        secondSortAdapter = new SecondSortAdapter(context, secondBean);
        recyclerview.setAdapter(secondSortAdapter);
        recyclerview.setHasFixedSize(true);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Mode 0 makes the response handler clear the adapter before adding the fresh
                // list.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                //网络请求数据
                gotoHttpCid(cid);
            }

            @Override
            public void onLoadMore() {
                //判断是否是最后一页
                if (mIsHasNoData) {
                    // If the previous response already marked the last page, the footer is closed
                    // without making a request.
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);//是否不没有更多数据了
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    //网络请求数据
                    gotoHttpCid(cid);
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The base status bar setup runs first, and then m_statusBar is hidden inside this
        // fragment.
        m_statusBar.setVisibility(View.GONE);
    }

    /**
     * Empty, because all loading starts from onViewCreated.
     */
    @Override
    protected void doLogicFunc() {


    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; requests go directly through GetSecondSortMethods.
        return null;
    }

    @Override
    protected int getLayoutId() {
        // The layout must provide recyclerview as an XRecyclerView and tv_title as a TextView.
        return R.layout.myfragment;
    }

}
