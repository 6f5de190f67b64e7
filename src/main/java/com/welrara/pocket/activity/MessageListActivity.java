/*
 * Shows the user's messages as a paged, refreshable list in which each row has a delete button.
 * gotoHttpRep fetches page mPageIndex, using the uid and hash stored in shared preferences. Its
 * callbacks either replace the list, when mIsRefreshOrLoadMore is 0 on the first load or a
 * refresh, or append to it, when the flag is 1 on load more. They also decide from the page size
 * whether more pages exist. A delete click sends the message id to the server and removes the row
 * only after the server confirms.
 */
package com.welrara.pocket.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.Entity.MessageListEntity;
import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.DeleteMsgMethods;
import com.common.retrofit.method.MessageListMethods;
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
import com.welrara.pocket.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */

public class MessageListActivity extends BaseMvpActivity {

    @BindView(R.id.recyclerview)
    SwipeMenuRecycler recyclerview;
    /**
     * List handed to the adapter. On each non-empty page it is replaced by that page's list, which
     * is then appended to the adapter.
     */
    List<MessageListEntity.ListsEntity> bean = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        gotoHttpRep();
        setRecyclerView();
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setLoadMoreEnabled(true);
        // Shows the refresh indicator for the first load. refreshComplete in either callback hides
        // it.
        recyclerview.setRefreshing(true);
        adapter = new MessageAdapter(context, bean);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // Takes the item from the adapter's own data at the clicked position, so it
                // matches what the row shows.
                MessageListEntity.ListsEntity item = (MessageListEntity.ListsEntity) adapter.mData.get(position);
                switch (view.getId()) {
                    case R.id.btn_delete:
                        // Only the delete button is handled, and the message's mid is used as the
                        // key to delete.
                        deleteShopCar(position, item.mid);
                        break;
                }
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1 with flag 0, so onNext clears the adapter before
                // adding rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData comes from the size of the last page. Once it is true, load more
                // ends without a request.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // Moves to the next page with flag 1, so results are appended. onError steps
                    // the index back if this fails.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    private void deleteShopCar(int position, int shopCartID) {
        showProgressingDialog();
        // The clicked position is captured so the success callback removes that same row.
        final int localposition = position;
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {

            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissProgressDialog();
                showToastMsg(errorMessage);

            }

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The row is removed only after the server confirms, and an error leaves the list
                // as it is.
                adapter.remove(localposition);
                showToastMsg("删除成功");
            }
        });
        // uid and hashid come from the base class. The numeric id is sent as a string.
        DeleteMsgMethods.getInstance().delMessage(subscriber, uid, hashid, shopCartID + "");
        // Registered with rxManager like the list requests.
        rxManager.add(subscriber);
    }

    private void gotoHttpRep() {
        CommonSubscriber subscriber = new CommonSubscriber( new SubscriberListener() {
            @Override
            public void onError(String errorMessage, int errorCode) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 1) {
                    // Rolls back the page number after a failed load more, so the next attempt
                    // asks for the same page again.
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // Assumes the list request delivers a MessageListEntity.
                List<MessageListEntity.ListsEntity> data = ((MessageListEntity) o).lists;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    // On the first load or a refresh, old rows are removed before the new page is
                    // added.
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(data)) {
                    bean = data;
                    adapter.addAll(bean);
                } else {
                    if (mIsRefreshOrLoadMore == 0) {
                        // An empty refresh returns here, leaving the list empty and skipping the
                        // no-more update and the later notify.
                        return;
                    }
                }

                if (EmptyUtils.isEmpty(data)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Fewer items than a full page means this was the last one: with mPageSize 10,
                    // 7 items set no-more, while 10 items keep load more on.
                    mIsHasNoData = data.size() < mPageSize;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }

            }
        });
        // Uid and hash are read from the shared-preference keys "UID" and "HASHID" on each
        // request, along with the current page index.
        MessageListMethods.getInstance().messageList(subscriber, SPUtils.getShareInt("UID"), SPUtils.getShareString("HASHID"), mPageIndex);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("消息中心");
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }
}
