/*
 * Fragment for the message tab: two login-gated entry rows plus a paged list of logistics notices
 * filled by WuliuAdapter. Refresh and load-more both feed gotoHttpRep, which shares the paging
 * fields mPageIndex, mIsRefreshOrLoadMore and mIsHasNoData with the loading listener and reads the
 * stored token. A refresh starts each time the fragment becomes visible, and the adapter's empty
 * listener switches between the list and the no-message view.
 */
package com.welrara.pocket;

import android.os.Bundle;
import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WuliuInfoBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.activity.ShouFuKuanListActivity;
import com.welrara.pocket.activity.SystemNoticeActivity;
import com.welrara.pocket.adapter.WuliuAdapter;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 消息 (tab 1): the entries 系统公告 and 收付款消息, each opening its list, and below them the
 * 物流通知 list (rows open WuliuDelActivity). Every entry needs a login.
 */
public class MessageFragment extends BaseMvpFragment {

    private View rlSystemNotice;
    private View rlShouFuKuan;
    private XRecyclerView recyclerview;
    private View noMessageView;
    private WuliuAdapter adapter;

    /**
     * The caller's tag is kept in the arguments under "from".
     */
    public static MessageFragment newInstance(String from) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; the fragment sends its one request itself through PockBaseMethods.
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
        rlSystemNotice = view.findViewById(R.id.rl_system_notice);
        rlShouFuKuan = view.findViewById(R.id.rl_shoufukuan);
        recyclerview = view.findViewById(R.id.recyclerview);
        noMessageView = view.findViewById(R.id.no_message_view);
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(rlSystemNotice);
        attachClickListener(rlShouFuKuan);
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        adapter = new WuliuAdapter(context, new ArrayList<WuliuInfoBean>());
        // Exactly one of the placeholder and the list is visible, chosen by whether the adapter
        // reports data.
        adapter.setEmptyListener(new EmPtyListener() {
            @Override
            public void onEmpty() {
                noMessageView.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onNotEmpty() {
                noMessageView.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }
        });
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Mode 0 marks a refresh, so onNext clears the old rows before adding page 1.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // After a short page, load-more sends nothing: it only stops the footer spinner
                // and shows the end state.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // Mode 1 makes onNext append to the rows already listed.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from login or from a list: the logistics notices are reloaded when the tab shows.
        if (!isHidden()) {
            recyclerview.setRefreshing(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switches in BottomTabLayout use hide and show, which call onHiddenChanged rather
        // than onResume, so this covers returning to the tab.
        if (!hidden) {
            recyclerview.setRefreshing(true);
        }
    }

    @Override
    protected void onViewClicked(View v) {
        // Without a stored token, every click goes to login and neither list opens.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            gotoActivity(LoginActivtiy.class);
            return;
        }
        if (v.getId() == rlSystemNotice.getId()) {
            gotoActivity(SystemNoticeActivity.class);
        } else if (v.getId() == rlShouFuKuan.getId()) {
            gotoActivity(ShouFuKuanListActivity.class);
        }
    }

    //物流通知
    private void gotoHttpRep() {
        // The token is read again on each request, so a login or logout since the last one is
        // picked up. With no token, the spinner stops and the list is emptied.
        token = SPUtils.getShareString("USERTOKEN");
        if (EmptyUtils.isEmpty(token)) {
            recyclerview.refreshComplete();
            adapter.clear();
            return;
        }
        CommonSubscriber<List<WuliuInfoBean>> subscriber = new CommonSubscriber<>(new SubscriberListener<List<WuliuInfoBean>>() {
            @Override
            public void onNext(List<WuliuInfoBean> beans) {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    adapter.addAll(beans);
                }
                // A page with fewer rows than the page size ends paging. With a page size of 10, 7
                // rows set no more data, while exactly 10 allow another load-more, which may come
                // back empty.
                mIsHasNoData = beans == null || beans.size() < mPageSize;
                recyclerview.setNoMore(mIsHasNoData);
            }

            @Override
            public void onError(String msg, int code) {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // A failed load-more steps the page back, so a failure on page 3 returns to 2 and
                // the next load-more asks for 3 again. A refresh stays at page 1.
                if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1) {
                    mPageIndex--;
                }
                showToastMsg(msg);
            }
        });
        // The same time string is sent as a field and is hashed with page and token into the
        // signature, so all three must match the values sent.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).logisticsList(
                time, SortUtils.getMyHash("time" + time, "page" + mPageIndex, "token" + token), "YOUR_APP_SECRET", "3", mPageIndex, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
