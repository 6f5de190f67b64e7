/*
 * Shows a list of bill records in an XRecyclerView backed by BillRecordsAdapter, with
 * pull-to-refresh and load-more. The number passed to the constructor is saved in the fragment
 * arguments, read back in onViewCreated and handed to the adapter. doLogicFunc fills the list with
 * four empty strings, then calls gotoHttpRep and setRecyclerView. Refresh and load-more drive the
 * inherited mPageIndex, mIsRefreshOrLoadMore and mIsHasNoData fields before calling gotoHttpRep
 * again.
 */
package com.welrara.pocket.bill;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class BillRecordsFragment extends BaseMvpFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private BillRecordsAdapter adapter;
    private List<String> bean = new ArrayList<>();
    int position;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; position is
     * then restored only from the saved arguments.
     */
    public BillRecordsFragment() {
    }

    public BillRecordsFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected void onViewCreated(View mContentView) {
        // Needs arguments that hold position; a fragment built with the empty constructor and no
        // setArguments call has none, so this read would fail.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) mContentView.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        // Four empty entries give the adapter four rows before any data arrives.
        bean.add("");
        bean.add("");
        bean.add("");
        bean.add("");
        gotoHttpRep();
        setRecyclerView();
    }

    @Override
    protected void onViewClicked(View viewId) {
        super.onViewClicked(viewId);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Hides the status bar view that the base class sets up, for this fragment only.
        m_statusBar.setVisibility(View.GONE);
    }


    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new BillRecordsAdapter(context, bean, position);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 1 and marks the request as a refresh with 0.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();

            }

            @Override
            public void onLoadMore() {
                // When the base class has flagged that no data is left, load-more stops at once
                // and the footer switches to its no-more state, without a request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // Otherwise paging moves on one page and the request is marked as a load-more
                    // with 1; for example, the first load-more after a refresh asks for page 2.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    private void gotoHttpRep() {
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

}
