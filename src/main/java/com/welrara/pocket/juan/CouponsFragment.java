/*
 * Shows one page of coupon records in a pull-to-refresh XRecyclerView. position selects the page
 * (CouponsPagerAdapter passes 1 or 2) and is handed to ConponsRecordsAdapter. doLogicFunc fills
 * bean, then setRecyclerView attaches the adapter and a listener. The listener's refresh and
 * load-more callbacks update the inherited paging fields mPageIndex, mIsRefreshOrLoadMore and
 * mIsHasNoData before calling gotoHttpRep.
 */
package com.welrara.pocket.juan;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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

public class CouponsFragment extends BaseMvpFragment {
    int position;
    private List<String> bean = new ArrayList<>();
    private ConponsRecordsAdapter adapter;

    public CouponsFragment() {
    }

    /**
     * Stores position in the arguments bundle as well as the field, so onViewCreated can restore
     * it under "position" when the framework re-creates the fragment through the no-argument
     * constructor.
     */
    public CouponsFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);

    }

    @Override
    protected void onViewCreated(View view) {
        // Overwrites the field with the argument value, so it relies on arguments having been set.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void doLogicFunc() {
        // Appends four empty strings to bean; each call of doLogicFunc appends four more to the
        // same list.
        bean.add("");
        bean.add("");
        bean.add("");
        bean.add("");
        gotoHttpRep();
        // Runs after bean is filled, so the adapter is created with these entries.
        setRecyclerView();

    }

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;


    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Hides the inherited status bar view after the base setup.
        m_statusBar.setVisibility(View.GONE);
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, LinearLayout.VERTICAL, recyclerview);

        recyclerview.addItemDecoration(new MarginDecoration(LinearLayout.VERTICAL, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new ConponsRecordsAdapter(context, bean, position);
        recyclerview.setAdapter(adapter);

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 1 and marks the request as a refresh with 0.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // When mIsHasNoData is set, ends the load-more state and disables further loading
                // without a request. Otherwise it advances the page (for example from 1 to 2 after
                // the first load-more) and marks the request with 1.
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

    private void gotoHttpRep() {
    }
}
