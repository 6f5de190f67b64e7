/*
 * Lists TopFourBean entries for one category in a vertical, paged recycler list, with the category
 * taken from the TYPE intent extra. setNavigation reads the extra and sets the title. doLogicFunc
 * builds the list and sends the first request, and the refresh and load-more listeners send it
 * again with a new mPageIndex. The callbacks of gotoHttp replace the list on a refresh and append
 * to it on a load-more. Because gotoHttp sends type, setNavigation has to run before the first
 * request.
 */
package com.welrara.pocket.home;

import android.support.v7.widget.OrientationHelper;

import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.TopFourBean;
import com.common.retrofit.bearusermethod.GetTopFourMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTopFourActivity extends BaseMvpActivity {
    /**
     * Intent extra key for the category, a string; 1 to 4 have titles, and the value is sent
     * unchanged as the type argument of activityList.
     */
    public static final String TYPE = "type";

    @Override
    protected void doLogicFunc() {
        setRecyclerView();
        gotoHttp();
    }

    private void gotoHttp() {
        CommonSubscriber<ArrayList<TopFourBean>> subscriber = new CommonSubscriber<>(new SubscriberListener<ArrayList<TopFourBean>>() {
            @Override
            public void onNext(ArrayList<TopFourBean> base) {
                dismissProgressDialog();
                List<TopFourBean> beans = base;
                // Closes any load-more spinner first, whatever mode the request came from.
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    topFourAdapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    homeReccommedBeans = beans;
                    topFourAdapter.addAll(homeReccommedBeans);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Fewer items than mPageSize marks the last page: 3 items when mPageSize is 10
                    // set mIsHasNoData and show the end footer.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                topFourAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 1) {
                    // Rolls back the page that onLoadMore advanced, so the next scroll retries the
                    // failed page.
                    mPageIndex--;
                }
                topFourAdapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }
        });
        // The current page and the category are read when the request is built, so the listeners
        // set mPageIndex before they call gotoHttp.
        GetTopFourMethods.getInstance().activityList(subscriber, mPageIndex, type);
        rxManager.add(subscriber);
    }

    /**
     * Filled in by the Butter Knife binding when bindKnife runs.
     */
    XRecyclerView recyclerview;
    List<TopFourBean> homeReccommedBeans = new ArrayList<>();
    private TopFourAdapter topFourAdapter;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_reclerview;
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
    private void setRecyclerView() {
        // IRecyclerViewHelper gives the list a vertical linear layout.
        IRecyclerViewHelper.init().setRecycleLineLayout(context, OrientationHelper.VERTICAL, recyclerview);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        topFourAdapter = new TopFourAdapter(context, homeReccommedBeans);
        recyclerview.setAdapter(topFourAdapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // After a short page, load-more only closes the spinner and shows the end footer.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttp();
            }
        });
    }

    @Override
    protected void setNavigation() {
        type=getIntent().getStringExtra(TYPE);
        // A type outside 1 to 4 matches no case and leaves the title unset.
        switch (type){
            case "1":
                setNavigationBack("店铺活动");
                break;
            case "2":
                setNavigationBack("节日活动");
                break;
            case "3":
                setNavigationBack("会员专区");
                break;
            case "4":
                setNavigationBack("时尚资讯");
                break;
        }
    }

}
