/*
 * Shows the user's share rewards: a total score label and a paged score list. doLogicFunc sets up
 * the list with load-more enabled, then requests the current page. The loading listener and the
 * response handler share inherited paging fields to decide whether to replace or append rows and
 * when the list has ended. These are the page index, the refresh-or-load-more flag, the no-more
 * flag and the page size. Each request sends the user id and hash stored in shared preferences
 * plus the page index.
 */
package com.welrara.pocket.membercenter;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.RewardDetailsBean;
import com.common.retrofit.bearusermethod.RewardDetailsListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.adapter.ShareRewardAdapter;

import java.util.ArrayList;
import java.util.List;

public class SharRewardActivity extends BaseMvpActivity {

    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_jifen)
    TextView tvJifen;

    private ShareRewardAdapter adapter;
    /**
     * Backing list given to the adapter; onNext points it at the latest non-empty page.
     */
    List<RewardDetailsBean.ScoreListEntity> bean = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_reward;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("分享奖励");
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void doLogicFunc() {
        // The adapter and listener must exist before gotoHttpRep, since onNext calls adapter
        // methods.
        setRecyclerView();
        gotoHttpRep();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // No refresh indicator is shown on the first load, so the first page loads without the
        // pull-down header.
        recyclerview.setRefreshing(false);
        // Load-more is on, so reaching the end of the list triggers onLoadMore.
        recyclerview.setLoadMoreEnabled(true);
        adapter = new ShareRewardAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // Once a short page has arrived, further scrolling only closes the footer and
                // marks the end.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // Load-more advances the page and sets mode 1, so results are appended instead
                    // of replacing existing rows.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    private void gotoHttpRep() {

        CommonSubscriber<RewardDetailsBean> mSubscriber=new CommonSubscriber(new SubscriberListener<RewardDetailsBean>() {
            @Override
            public void onNext(RewardDetailsBean rewardBean) {
                dismissProgressDialog();
                // The total is rewritten by every successful response, load-more pages included.
                tvJifen.setText(rewardBean.score_total);
                List<RewardDetailsBean.ScoreListEntity> beans = rewardBean.score_list;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // On refresh the old rows are dropped before the new page is added.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    bean = beans;
                    adapter.addAll(bean);
                } else {
                    // An empty page on refresh returns early, leaving the list empty without
                    // touching the end-of-list state.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // With mPageSize 10, a page of 4 scores sets mIsHasNoData true, so the next
                    // onLoadMore makes no request.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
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
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // A failed load-more rolls the page back: if page 3 fails, the index returns to 2
                // and the next attempt asks for 3 again.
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

        // The user id is stored as an int and sent as a string, and mPageIndex selects the page.
        RewardDetailsListMethods.getInstance().myScoreInfo(mSubscriber,SPUtils.getShareInt("UID")+"", SPUtils.getShareString("HASHID"),mPageIndex);
        // Hands the subscriber to the inherited rxManager.
        rxManager.add(mSubscriber);
    }
}
