/*
 * Shows a paged, pull-to-refresh list of payment and receipt messages, lets the user mark one
 * message or all of them as read, and swaps in an empty-state view when the list has no rows.
 * Every server call builds a timestamp and a hash over that timestamp and the request parameters,
 * then subscribes through PockBaseMethods and registers the subscriber with rxManager. Paging
 * state lives in the inherited mPageIndex, mIsRefreshOrLoadMore (0 for refresh, 1 for load more)
 * and mIsHasNoData. The loading listener sets these before each call, and the callbacks in
 * gotoHttpRep read them back. Marking all as read ends with a fresh page-1 load.
 */
package com.welrara.pocket.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.TradeBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.TradeAdapter;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 收付款消息（交易通知）
 *
 */

public class ShouFuKuanListActivity extends BaseMvpActivity
{
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * Holds the rows handed to the adapter when it is created; gotoHttpRep later points it at each
     * non-empty page it receives.
     */
    private List<TradeBean> bean = new ArrayList<>();
    private TradeAdapter adapter;
    @BindView(R.id.no_message_view)
    View noMessageView;

    @Override
    protected BasePresenter createPresenterInstance()
    {
        // There is no presenter; this screen issues its requests directly.
        return null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_base_reclerview;
    }

    @Override
    public void bindKnife()
    {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation()
    {
        setNavigationBack2("收付款消息");
    }

    @Override
    protected void onViewCreated()
    {
        setRightNavigationText();
    }

    //导航栏右侧“全部已读”按钮
    protected void setRightNavigationText()
    {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton right = new WidgetButton(this, R.string.all_read, R.color.main_color);
        right.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                gotoread();


            }
        });
        m_navigationBar.setRightMenu(right);
    }

    //全部标记为已读
    private void gotoread()
    {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener()
        {
            @Override
            public void onNext(Object o)
            {
                dismissProgressDialog();
                // On success it resets to page 1 in refresh mode and reloads, so the list shows
                // the new read states.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onError(String msg, int code)
            {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        // Hashes the timestamp, the token and type "3", which are also passed to allLook; the
        // system notice screen sends "1" here instead.
        String url_hash = SortUtils.getMyHash("time" + timestamp, "token" + token, "type" + "3");
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).allLook(timestamp, url_hash,
                "YOUR_APP_SECRET", "3", token, "3");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void doLogicFunc()
    {
        // Subscribes the first page request before setRecyclerView runs. The empty listener is
        // attached only afterwards because the adapter does not exist until setRecyclerView
        // creates it.
        gotoHttpRep();
        setRecyclerView();
        adapter.setEmptyListener(new EmPtyListener()
        {
            @Override
            public void onEmpty()
            {
                // With no rows, the list is hidden and the placeholder shown; onNotEmpty reverses
                // this.
                noMessageView.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onNotEmpty()
            {
                noMessageView.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }
        });
    }

    //下拉刷新上拉加载
    private void setRecyclerView()
    {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new TradeAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener()
        {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View sender, int position)
            {
                // Reads the row from the adapter's own data, so position must index the list
                // currently shown.
                TradeBean bean = (TradeBean) adapter.mData.get(position);
                switch (sender.getId())
                {
                    case R.id.rl:
                        // A row whose is_new is "2" counts as read and is left alone. Otherwise
                        // the read request is sent, and the row is flipped to "2" locally at once,
                        // without waiting for the server reply.
                        if (bean.is_new.equals("2")) return;
                        markTradeAsRead(bean.id);
                        bean.is_new = "2";
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull-to-refresh restarts at page 1 in replace mode.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore()
            {
                // When the last page was short, no request is made; the load-more footer is just
                // closed and marked as finished.
                if (mIsHasNoData)
                {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                // Advances the page first; the error path in gotoHttpRep steps it back if the load
                // fails.
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });
    }

    /**
     * 单条消息已读
     */
    private void markTradeAsRead(String mID)
    {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener()
        {
            @Override
            public void onNext(Object o)
            {
                // Success needs no list change because the click handler already marked the row
                // read.
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code)
            {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        // The hash covers the timestamp, the message id and the token, the same values passed to
        // tradingLook.
        String url_hash = SortUtils.getMyHash("time" + timestamp, "id" + mID, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).tradingLook(timestamp, url_hash,
                "YOUR_APP_SECRET", "3", mID, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    //网络请求
    private void gotoHttpRep()
    {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener()
        {
            @Override
            public void onNext(Object o)
            {
                dismissProgressDialog();

                // The response is cast straight to a list of TradeBean, so the service must emit
                // that type.
                List<TradeBean> beans = (ArrayList<TradeBean>) o;
                recyclerview.loadMoreComplete();
                // In refresh mode the old rows are cleared before the new page is added; in
                // load-more mode the page is appended.
                if (mIsRefreshOrLoadMore == 0)
                {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans))
                {
                    bean = beans;
                    adapter.addAll(bean);
                }
                else
                {
                    // An empty refresh returns here with the adapter cleared, so the no-more and
                    // notify steps below are skipped.
                    if (mIsRefreshOrLoadMore == 0)
                    {
                        return;
                    }
                }

                if (EmptyUtils.isEmpty(beans))
                {
                    recyclerview.setNoMore(true);
                }
                else
                {
                    // A page shorter than mPageSize marks the end. If mPageSize were 10, a page of
                    // 7 sets mIsHasNoData true and the footer to no more, while a page of 10 keeps
                    // loading on.
                    mIsHasNoData = beans.size() >= mPageSize ? false : true;
                    recyclerview.setNoMore(mIsHasNoData);
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0)
                {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg, int code)
            {
                dismissProgressDialog();
                // A failed load-more undoes the earlier increment, so the next attempt asks for
                // the same page again.
                if (mIsRefreshOrLoadMore == 1)
                {
                    mPageIndex--;
                }
                adapter.notifyDataSetChanged();
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0)
                {
                    dismissProgressDialog();
                }
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        String url_hash = SortUtils.getMyHash("time" + timestamp, "page" + mPageIndex, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).paymentList(timestamp, url_hash,
                "YOUR_APP_SECRET", "3", mPageIndex, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
