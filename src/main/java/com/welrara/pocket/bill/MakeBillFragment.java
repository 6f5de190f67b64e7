/*
 * Shows an order list together with count, money and next-step views, and opens WriteBillActivity
 * when next step is tapped. bindKnife binds the five view fields with ButterKnife and keeps the
 * returned Unbinder. doLogicFunc adds four empty entries, calls gotoHttpRep, builds the list with
 * BillOrderAdapter and then registers the next-step click. Pull-to-refresh resets the inherited
 * page index to 1 and load-more raises it by one, unless the base class has flagged that no data
 * is left.
 */
package com.welrara.pocket.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class MakeBillFragment extends BaseMvpFragment {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;

    private BillOrderAdapter adapter;
    /**
     * Returned by ButterKnife.bind; calling unbind on it nulls all five view fields.
     */
    Unbinder unbinder;
    private List<String> bean = new ArrayList<>();


    @Override
    protected void onViewCreated(View mContentView) {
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
        // Sends taps on next step to onViewClicked; tvNextStep must already be bound here, or this
        // call gets a null view.
        attachClickListener(tvNextStep);
    }

    @Override
    protected void onViewClicked(View viewId) {
        // Matches by view id, so clicks from any other registered view do nothing here.
        if (viewId.getId() == tvNextStep.getId()) {
            gotoActivity(WriteBillActivity.class);
        }
    }


    @Override
    public void bindKnife() {
        // Binds views found under the view field, so that view must already hold the inflated
        // fragment_make_bill layout; any missing id makes the bind throw.
        unbinder = ButterKnife.bind(this, view);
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
        adapter = new BillOrderAdapter(context, bean);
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
                // With no data left, load-more ends at once and the footer shows its no-more
                // state, without a request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // Otherwise paging moves on one page and the request is marked as a load-more
                    // with 1; for example, page 1 becomes page 2.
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
        return R.layout.fragment_make_bill;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

}
