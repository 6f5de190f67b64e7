/*
 * Runs a keyword search and shows the results in a two-column grid. Tapping the search icon reads
 * the text field, hides the search panel, shows the grid, resets to page 1 and rebuilds the grid
 * before sending the request. Tapping the cancel text just goes back. The request sends the stored
 * UID and HASHID with the page index and keyword, and its reply fills the shared bean list and
 * adapter. Refresh and load-more gestures feed the same request path through the page index and
 * the base activity's mIsRefreshOrLoadMore flag, which is 0 for refresh and 1 for load-more.
 */
package com.welrara.pocket.home;

import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.Entity.SearchEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.SearchListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.diver.DividerGridItemDecoration;
import com.welrara.pocket.flow.FlowLayout;
import com.welrara.pocket.flow.TagAdapter;
import com.welrara.pocket.flow.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchActivity extends BaseMvpActivity {

    EditText etSearch;
    TextView tvCancel;
    TagFlowLayout flowRecent;
    ImageView ivSearch;
    LinearLayout ll_search;
    XRecyclerView recyclerView;
    private List<String> recentVals = new ArrayList<>();
    private SearchListAdapter adapter;
    private List<SearchEntity.ListsBean> bean = new ArrayList<>();
    /**
     * Search term sent with every request; it is set from the text field or from a tapped recent
     * tag before gotoSearch runs.
     */
    private String keyword;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {

        // The grid and its adapter are built here first, so the adapter is non-null before any
        // click can reach goToHttpReq, which clears it.
        setRecyclerView();
        attachClickListener(tvCancel);
        attachClickListener(ivSearch);
    }

    /**
     * The order matters: the page index is reset and the grid is rebuilt with a fresh adapter
     * before the request goes out, so results land on page 1 in the new adapter.
     */
    private void gotoSearch() {
        ll_search.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mPageIndex = 1;
        setRecyclerView();
        goToHttpReq();
    }

    private void getSearchDatas() {

    }

    private void deleteHistoryRecord() {

    }

    /**
     * Renders each recent search string as an inflated tv_flag TextView; tapping one reuses it as
     * the keyword and starts a search, and returning true marks the tap as handled.
     */
    private void initRecentFlowLayout() {
        flowRecent.setAdapter(new TagAdapter(recentVals) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this.context).inflate(R.layout.tv_flag,
                        flowRecent, false);
                tv.setText(o.toString());
                return tv;
            }
        });

        flowRecent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                keyword = recentVals.get(position);
                gotoSearch();
                return true;
            }
        });

        flowRecent.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

            }
        });
    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        if (v.getId() == tvCancel.getId()) {
            onBackPressed();
        } else if (v.getId() == ivSearch.getId()) {
            // Blank input shows a toast asking for search text and sends nothing; otherwise the
            // field's text becomes the keyword.
            if (EmptyUtils.isEmpty(getEditTextStr(etSearch))) {
                showToastMsg("请输入搜索内容");
                return;
            } else {
                keyword = getEditTextStr(etSearch);
                gotoSearch();
            }

        }
    }

    @Override
    public void bindKnife() {
        super.bindKnife();
        ButterKnife.bind(this);
    }

    /**
     * 设置搜索结果网格列表
     */
    private void setRecyclerView() {
        GridLayoutManager lM = new GridLayoutManager(context, 2);
        lM.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(lM);
        // setRecyclerView runs again on every search, so the divider is added only when the grid
        // has none yet; adding it each time would stack dividers.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerGridItemDecoration(context));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshing(false);
        // A new adapter wraps the shared bean list each time and replaces the adapter from any
        // earlier search.
        adapter = new SearchListAdapter(context, bean);
        recyclerView.setAdapter(adapter);
        //数据加载刷新监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                goToHttpReq();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has marked the end, pulling for more only closes the footer
                // and shows the no-more state, without a request.
                if (mIsHasNoData) {
                    recyclerView.loadMoreComplete();
                    recyclerView.setNoMore(true);
                    return;
                }
                //加载
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                goToHttpReq();
            }
        });
    }

    private void goToHttpReq() {
        // Both the adapter and the backing list are emptied before each request, so the grid shows
        // only the page being fetched.
        adapter.clear();
        bean.clear();
        showProgressingDialog();
        CommonSubscriber<SearchEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
                SearchEntity beans = (SearchEntity) response;
                List<SearchEntity.ListsBean> be = beans.lists;
                // Only a non-null but empty list triggers the no-matching-data toast; the grid
                // handling below runs either way.
                if (EmptyUtils.isNotEmpty(beans)) {
                    if (beans.lists != null && beans.lists.size() == 0) {
                        showToastMsg("暂无符合的数据");
                    }
                }
                recyclerView.loadMoreComplete();
                // A refresh (flag 0) also ends the pull-down animation and empties the adapter
                // before the new rows go in.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerView.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(be)) {
                    bean = be;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }

                if (EmptyUtils.isEmpty(be)) {
                    recyclerView.setNoMore(true);
                } else {
                    // A page shorter than mPageSize means the server has no more rows: with a page
                    // size of 10, a reply of 7 rows sets mIsHasNoData true and shows the no-more
                    // footer, while a reply of 10 keeps loading enabled.
                    mIsHasNoData = be.size() >= BaseMvpActivity.mPageSize ? false : true;
                    recyclerView.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                // Every error, whatever its message or code, is shown as the no-matching-data
                // toast, and the refresh and load-more indicators are then closed.
                showToastMsg("暂无符合的数据");
                adapter.notifyDataSetChanged();
                recyclerView.refreshComplete();
                recyclerView.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        SearchListMethods.getInstance().searchJingpai(subscriber,
                SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex,keyword);
        rxManager.add(subscriber);
    }
}
