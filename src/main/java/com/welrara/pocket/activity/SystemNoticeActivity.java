/*
 * Shows a paged, pull-to-refresh list of system notices with an all-read button and an empty-state
 * placeholder. It follows the same request pattern as the payment message list, but with message
 * type "1". Each request sends a timestamp and a hash over it and the other parameters, and is
 * subscribed through PockBaseMethods and registered with rxManager. The loading listener sets the
 * inherited mPageIndex and mIsRefreshOrLoadMore before calling gotoHttpRep, and its callbacks read
 * them to choose between replacing and appending rows. Rows have no click handling, so notices are
 * only marked read all at once.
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
import com.common.retrofit.wallbean.SystemBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.SysNoticeAdapter;
import com.welrara.pocket.my.Listener.EmPtyListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SystemNoticeActivity extends BaseMvpActivity
{
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    /**
     * The adapter's initial data, replaced by each non-empty page that arrives.
     */
    private List<SystemBean> bean = new ArrayList<>();
    private SysNoticeAdapter adapter;
    @BindView(R.id.no_message_view)
    View noMessageView;

    @Override
    protected BasePresenter createPresenterInstance()
    {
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
        setNavigationBack2("系统公告");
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
                // After all are marked read, the list reloads from page 1 in refresh mode so it
                // shows the new states.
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
        // Hashes the timestamp, the token and type "1", the same type passed to allLook; the
        // payment message screen uses "3" here.
        String url_hash = SortUtils.getMyHash("time" +timestamp, "token" + token, "type" + "1");
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).allLook(timestamp, url_hash,
                "YOUR_APP_SECRET", "3", token, "1");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void doLogicFunc()
    {

        // Starts the first page request, then builds the list and the adapter that its callback
        // fills.
        gotoHttpRep();
        setRecyclerView();
    }


    //下拉刷新上拉加载
    private void setRecyclerView()
    {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new SysNoticeAdapter(context, bean);
        // Here the empty listener is attached before the adapter is set on the list.
        adapter.setEmptyListener(new EmPtyListener()
        {
            @Override
            public void onEmpty()
            {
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
        recyclerview.setAdapter(adapter);
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                // Pull-to-refresh goes back to page 1 in replace mode.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore()
            {
                // After a short page, load-more is answered locally by closing the footer as
                // finished, with no request.
                if (mIsHasNoData)
                {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                    return;
                }
                mPageIndex++;
                mIsRefreshOrLoadMore = 1;
                gotoHttpRep();
            }
        });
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

                // The response is cast to a list of SystemBean, so the service call must emit that
                // type.
                List<SystemBean> beans = (ArrayList<SystemBean>) o;
                recyclerview.loadMoreComplete();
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
                    // An empty refresh stops here after clearing the adapter, so the no-more flag
                    // and notify steps below are skipped.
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
                    // A page shorter than mPageSize ends paging. If mPageSize were 20, 15 rows set
                    // mIsHasNoData true, while 20 rows keep it false.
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
                // A failed load-more steps the page back, but never below 1: at mPageIndex 3 it
                // goes to 2, and at 1 it stays 1.
                if (mIsRefreshOrLoadMore == 1 && mPageIndex > 1)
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
        // The page number is part of the hash, so each page request carries its own hash.
        String url_hash = SortUtils.getMyHash("time"+timestamp, "page" + mPageIndex, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Systemmessage/").create(DaiService.class).systemList(
                timestamp, url_hash,
                "YOUR_APP_SECRET", "3", mPageIndex, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
