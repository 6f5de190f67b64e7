/*
 * Shows a vertical list of string rows in an XRecyclerView, with a title chosen from the int extra
 * stored under TYPE. doLogicFunc seeds four empty rows, then setRecyclerView hands that list to
 * BaseListAdapter, whose rows open ContentDetailsActivity when tapped. Pull-to-refresh and
 * load-more both end in gotoHttpRep, after adjusting the paging state inherited from
 * BaseMvpActivity (mPageIndex, mIsRefreshOrLoadMore and mIsHasNoData).
 */
package com.welrara.pocket.pk;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class BaseListActivity extends BaseMvpActivity {

    public static final String TYPE = "TYPE";
    /**
     * Row data. The adapter is built on this list, so rows must be added before setRecyclerView
     * runs, as doLogicFunc does.
     */
    List<String> bean = new ArrayList<>();
    private BaseListAdapter adapter;

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private int type;
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        // The Integer.MAX_VALUE default means a missing extra falls to the default case, and no
        // title is set.
        type = getIntent().getIntExtra(TYPE, Integer.MAX_VALUE);
        switch (type) {
            case 1:
                setNavigationBack("销售技能列表");
                break;
            case 2:
                setNavigationBack("");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        bean.add("");
        bean.add("");
        bean.add("");
        bean.add("");
        setRecyclerView();
        gotoHttpRep();

    }

    private void gotoHttpRep() {
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new BaseListAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1. mIsRefreshOrLoadMore is 0 for a refresh and 1 for a
                // load-more.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once mIsHasNoData is set, the page index is left alone and the footer switches
                // to no-more instead of asking for another page.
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

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
