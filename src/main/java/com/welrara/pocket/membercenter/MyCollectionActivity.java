/*
 * Lists the user's saved items in a swipe-menu list with pull-to-refresh and paging, and lets each
 * one be deleted. doLogicFunc configures the list first and then requests the first page. The
 * refresh and load-more listeners set the inherited mPageIndex and mIsRefreshOrLoadMore before
 * calling gotoHttpRep, and its callback reads that flag to choose between replacing and appending
 * rows. A delete sends the item's gid to the collection endpoint and removes the row only after
 * success. Each request's subscriber is added to the inherited rxManager.
 */
package com.welrara.pocket.membercenter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.bean.CollectionBean;
import com.common.retrofit.bearusermethod.CollectionMethods;
import com.common.retrofit.bearusermethod.GetMyCollectionListMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.common.widget.recyclerview.refresh.recycleview.swipemenu.SwipeMenuRecycler;
import com.welrara.pocket.R;
import com.welrara.pocket.membercenter.adapter.CollectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseMvpActivity {
    @BindView(R.id.recyclerview)
    SwipeMenuRecycler recyclerview;
    private CollectionAdapter adapter;
    /**
     * Given to CollectionAdapter as its data list. After each non-empty load it is replaced with a
     * copy of adapter.mData, and deleteShopCar removes the same position from it and from the
     * adapter.
     */
    List<CollectionBean> bean = new ArrayList<>();
    @Override
    protected BasePresenter createPresenterInstance() {
        // Returns no presenter; every request on this screen is made directly from the activity.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("我的收藏");
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * The list and adapter must exist before gotoHttpRep runs, because its callback writes
     * straight to them.
     */
    @Override
    protected void doLogicFunc() {
        /*设置recyclerView*/
        setRecyclerView();
        gotoHttpRep();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context,1,recyclerview);
        // Adds a margin of 1dp, converted to pixels for the current screen density.
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context,1)));
        recyclerview.setHasFixedSize(true);
        // No refresh spinner is shown on entry; doLogicFunc starts the first load directly
        // instead.
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new CollectionAdapter(context,bean);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data at the clicked position, not from
                // the bean field. Only the delete button inside the row is acted on.
                CollectionBean bean = (CollectionBean) adapter.mData.get(position);
                switch (view.getId()){
                    case R.id.btn_delete:
                        deleteShopCar(position,bean.gid);
                        break;
                    default:
                        break;
                }
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1, and flag 0 makes the response clear the old rows
                // before adding the new ones.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;//刷新
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData is set when the last page came back short. In that case the spinner
                // is stopped and the end-of-list state is shown without sending a request.
                if (mIsHasNoData){
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // The page number is raised before the request, and onError lowers it again. For
                // example, if page 3 fails, the index returns to 2 and the next load-more asks for
                // page 3 again.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;//加载更多
                gotoHttpRep();
            }
        });
    }
    /**
     * position is captured when the delete button is clicked. On success that index is removed
     * from the adapter and then from bean. On failure nothing is removed and the message is shown
     * as a toast.
     */
    private void deleteShopCar(final int position,int gid){
        showProgressingDialog();
        CommonSubscriber com = new CommonSubscriber<String>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                adapter.remove(position);
                bean.remove(position);
            }

            @Override
            public void onError(String msg, int failedCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The user id and HASHID come from shared preferences, and the gid is sent as a string.
        CollectionMethods.getInstance().goodCollection(com, SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),""+gid,"2");
        rxManager.add(com);
    }
    /**
     * Requests page mPageIndex of the user's collection for the current user. Whether the reply
     * replaces or extends the list depends on mIsRefreshOrLoadMore, as set by the caller before
     * this runs.
     */
    private void gotoHttpRep() {
        CommonSubscriber com = new CommonSubscriber<String>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                List<CollectionBean> cDataList = (ArrayList<CollectionBean>)data;

                // Stops the load-more indicator first, whichever mode the request was made in.
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore==0){
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                // A non-empty page is appended to the adapter, and bean then becomes a copy of
                // everything the adapter now holds.
                if (EmptyUtils.isNotEmpty(cDataList)){
                    bean = cDataList;
                    adapter.addAll(bean);
                    bean = new ArrayList<>(adapter.mData);
                }else {
                    // An empty refresh returns here, leaving the cleared list empty.
                    // refreshComplete has already been called above, and the end-of-list state is
                    // not changed.
                    if (mIsRefreshOrLoadMore==0){
                        return;
                    }
                }
                // An empty load-more page means the end of the list. Otherwise a page shorter than
                // mPageSize also marks the end: if mPageSize were 10 and 7 items arrived,
                // mIsHasNoData becomes true and the next load-more sends no request.
                if (EmptyUtils.isEmpty(cDataList)){
                    recyclerview.setNoMore(true);
                }else {
                    mIsHasNoData = cDataList.size()<mPageSize?true:false;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore==0){
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg, int failedCode) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore==1){
                    // Only a load-more had raised the page index, so only that case rolls it back.
                    // A failed refresh stays on page 1.
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore==0){
                    dismissProgressDialog();
                }
            }
        });

        GetMyCollectionListMethods.getInstance().getMyCollection(com,
                ""+SPUtils.getShareInt("UID"),SPUtils.getShareString("HASHID"),mPageIndex);
        rxManager.add(com);
    }

}
