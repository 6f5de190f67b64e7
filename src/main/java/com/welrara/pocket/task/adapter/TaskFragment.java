/*
 * Shows one tab of task orders in a refreshable, pageable list, and lets the user act on an order
 * from that list. Tab 1 loads new orders from one endpoint, and every other tab loads orders
 * filtered by a status code. doLogicFunc starts the first request and builds the list.
 * Pull-to-refresh and load-more then reissue the same request, using the inherited page index,
 * mode flag and no-more flag. Those three fields carry state from the list listeners into the
 * response callbacks. Accepting or confirming an order reloads page 1 when the call succeeds.
 */
package com.welrara.pocket.task.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.TaskBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.wallinterface.GoJieDanMethods;
import com.common.wallinterface.GoTaskIntureMethods;
import com.common.wallinterface.NewTaskListMethods;
import com.common.wallinterface.TaskListMethods;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.task.ShangMenMetrueActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends BaseMvpFragment  {

    /**
     * Set in onViewCreated and also assigned by TaskFragment_ViewBinding.
     */
    XRecyclerView recyclerview;
    private TaskDetailsAdapter adapter;
    /**
     * Backing rows handed to the adapter when it is built; replaced by each non-empty response.
     */
    private List<TaskBean> bean=new ArrayList<>();
    /**
     * 1-based tab number, from TaskPagerAdapter's index plus one; it picks the endpoint and the
     * row click action.
     */
    public int position;



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }


    public TaskFragment() {
    }

    //订单列表
    public TaskFragment(int position) {
        this.position=position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);

    }

    @Override
    protected void onViewCreated(View view) {
        // Re-reads the tab from the arguments rather than trusting the field, which is 0 after a
        // no-arg construction.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    /**
     * No presenter; the request helpers below are called directly.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    /**
     * Each request's callbacks use adapter, which setRecyclerView creates on the line right after
     * the request is sent.
     */
    @Override
    protected void doLogicFunc() {
        if (position==1){
            gotoHttpRep();//获取数据
            setRecyclerView();
        }else{
            gotoOrderHttpRep();
            setRecyclerView();
        }


    }

    /**
     * 按当前页签的状态获取订单列表
     */
    private void gotoOrderHttpRep() {
        CommonSubscriber<ArrayList<TaskBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                ArrayList<TaskBean> list = (ArrayList<TaskBean>) data;
                recyclerview.loadMoreComplete();
                // Refresh mode (0) drops the old rows before new ones are added; load-more mode
                // (1) appends.
                if (mIsRefreshOrLoadMore == 0) {    //下拉刷新
                    recyclerview.refreshComplete();
                    adapter.clear();
                }

                if (EmptyUtils.isNotEmpty(list)) {
                    bean = list;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                // Reached with an empty list only in load-more mode, which means the last page was
                // passed.
                if (EmptyUtils.isEmpty(list)) {
                    recyclerview.setNoMore(true);
                } else {

                    // A page shorter than mPageSize is taken as the last one: if mPageSize were
                    // 10, 7 rows set the flag and 10 rows clear it.
                    mIsHasNoData = list.size() >= mPageSize ? false : true;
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
                // Undoes the increment made in onLoadMore, so the next load-more asks for the same
                // page again.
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
        // Maps the tab to the status sent to the server: tab 2 sends 1, tab 3 sends 2, and tab 4
        // sends 4. Any other tab sends 0.
        int j=0;
        if (position==2){
            j=1;
        }else if (position==3){
            j=2;
        }else if (position==4){
            j=4;
        }
        // The token comes from shared preferences under USERTOKEN and is kept in the inherited
        // token field.
        token = SPUtils.getShareString("USERTOKEN");
        TaskListMethods.getInstance().orderList(subscriber,
                token,
                j + "",
                mPageIndex);
        rxManager.add(subscriber);
    }



    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);

    }

    /**
     * Hides the inherited status bar view.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        m_statusBar.setVisibility(View.GONE);

    }


    private void setRecyclerView(){
        IRecyclerViewHelper.init().setRecycleLineLayout(context, LinearLayoutManager.VERTICAL, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(LinearLayoutManager.VERTICAL, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // Starts the list in its refreshing state, and the first response's refreshComplete ends
        // it.
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new TaskDetailsAdapter(context, bean,position);
        recyclerview.setAdapter(adapter);


        // The callback's position parameter is the row index and shadows the field, so the tab is
        // read through TaskFragment.this. Tab 1 accepts the order, tab 2 opens measurement, and
        // tab 3 confirms. Clicks on other tabs do nothing.
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                TaskBean tMap = (TaskBean) adapter.mData.get(position);
                if (TaskFragment.this.position==1){
                    gotoJieDan(tMap);
                }else if (TaskFragment.this.position==2){//上门测量
                    gotoMeture(tMap);
                }else if (TaskFragment.this.position==3){

                    gotoIntrue( tMap);
                }
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 in replace mode, so the list is rebuilt from
                // the top.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                if (position==1){
                    gotoHttpRep();
                }else{
                    gotoOrderHttpRep();
                }


            }

            @Override
            public void onLoadMore() {
                // After a short page, load-more does not send a request and only ends the spinner.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // The page index is advanced before the request and rolled back in onError if
                    // it fails.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    if (position==1){
                        gotoHttpRep();
                    }else{
                        gotoOrderHttpRep();
                    }
                }
            }
        });

    }

    /**
     * 点击确认交易
     * @param tMap
     */
    private void gotoIntrue(TaskBean tMap) {
        showProgressingDialog();
        // The response body is not used; success only triggers a reload, and failure shows the
        // server message.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                // Resets to page 1 in refresh mode, so the reload replaces the rows.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                if (position==1) {
                    gotoHttpRep();
                }else {
                    gotoOrderHttpRep();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String userToken = SPUtils.getShareString("USERTOKEN");
        GoTaskIntureMethods.getInstance().confirmOrder(subscriber, tMap.id, userToken);
        rxManager.add(subscriber);
    }

    /**
     * 跳转到上门测量界面
     * @param tMap
     */
    private void gotoMeture(TaskBean tMap) {
        Intent intent=new Intent(context, ShangMenMetrueActivity.class);
        // The extra named taskbean carries only the order id, not the bean.
        intent.putExtra("taskbean",tMap.id);
        context.startActivity(intent);
    }

    /**
     * 接单
     * @param tMap
     */
    private void gotoJieDan(TaskBean tMap) {

        showProgressingDialog();
        // Same flow as confirming: on success reload page 1 in refresh mode, on failure show the
        // message.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                if (position==1) {
                    gotoHttpRep();
                }else {
                    gotoOrderHttpRep();
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String userToken = SPUtils.getShareString("USERTOKEN");
        GoJieDanMethods.getInstance().receipt(subscriber, tMap.id, userToken);
        rxManager.add(subscriber);
    }

    /**
     * Tab 1 loader; its response handling matches gotoOrderHttpRep, but it calls newOrder with no
     * status code.
     */
    private void  gotoHttpRep(){
        CommonSubscriber<ArrayList<TaskBean>> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                ArrayList<TaskBean> list = (ArrayList<TaskBean>) data;
                recyclerview.loadMoreComplete();
                if (mIsRefreshOrLoadMore == 0) {    //下拉刷新
                    recyclerview.refreshComplete();
                    adapter.clear();
                }

                if (EmptyUtils.isNotEmpty(list)) {
                    bean = list;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(list)) {
                    recyclerview.setNoMore(true);
                } else {

                    mIsHasNoData = list.size() >= mPageSize ? false : true;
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
        NewTaskListMethods.getInstance().newOrder(subscriber,
                SPUtils.getShareString("USERTOKEN"),

                mPageIndex);
        rxManager.add(subscriber);
    }




}
