/*
 * Shows the user's cars in a paged, pull-to-refresh list, with delete and set-default actions on
 * each row and a navigation button that opens AddCarInfoActivity. Every list load goes through
 * gotoHttp. gotoHttp reads the page state in mPageIndex and mIsRefreshOrLoadMore, which is set by
 * refresh, load-more, the ADDCAR event or a set-default success. The local list bean is kept as a
 * copy of the adapter's data, so both can be trimmed together after a delete.
 */
package com.welrara.pocket.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.carbean.CarListBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.CarListMethods;
import com.common.retrofit.methods.DelCarMethods;
import com.common.retrofit.methods.SetDefaultCarMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.adapter.CarInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CarInfoActivity extends BaseMvpActivity {
    XRecyclerView recyclerview;
    /**
     * Copy of the rows the adapter holds. gotoHttp rebuilds it from adapter.mData, and gotoDelete
     * removes the same position from both.
     */
    private List<CarListBean.ListsEntity> bean=new ArrayList<>();
    private CarInfoAdapter adapter;
    private CarListBean.ListsEntity infobean;

    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }

    private void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton nav_bar_right = new WidgetButton(this, R.string.add);
        nav_bar_right.getTextView().setTextColor(getResources().getColor(R.color.black));
        nav_bar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddCarInfoActivity.class);
                // The key matches AddCarInfoActivity.TITLE; no car is passed, so the form opens
                // empty.
                intent.putExtra("title", "添加车辆信息");
                startActivity(intent);
            }
        });
        m_navigationBar.setRightMenu(nav_bar_right);
    }

    @Override
    protected void doLogicFunc() {
        // Reloads page 1 whenever an ADDCAR event carries true, which AddCarInfoActivity posts
        // after a successful save; this subscription is added to rxManager along with the
        // requests.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "ADDCAR")) {
                    if ((boolean) rxKeyEvent.getValue()) {
                        mPageIndex = 1;
                        mIsRefreshOrLoadMore = 0;
                        gotoHttp();
                    }
                }
            }
        }));
        //http请求
        gotoHttp();
        setRecyclerView();
    }

    private void setRecyclerView() {
        //设置线性布局管理器
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        //设置分割线
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        //Recyclerview设置适配器（显示内容）
        adapter = new CarInfoAdapter(context,bean);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // The row is read from the adapter's data at the clicked position, and its id goes
                // to the matching request.
                infobean= (CarListBean.ListsEntity) adapter.mData.get(position);
                if (view.getId()==R.id.tv_delete){
                    gotoDelete(position,infobean.id);
                }else  if (view.getId()==R.id.tv_set_default){
                    // An is_default value of 2 marks the current default car, so no request is
                    // sent for that row.
                    if (infobean.is_default==2){
                        showToastMsg("已经是默认车辆了");
                        return;
                    }
                    gotoSetDefault(infobean.id);
                }
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData is set by the last successful page; once it is true, load-more only
                // ends the spinner and shows the no-more footer.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttp();
                }
            }
        });
    }

    private void gotoSetDefault(int id) {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber=new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object carListBean) {
                dismissProgressDialog();
                showToastMsg("设置成功");
                // The default flag changes across rows, so the whole list is reloaded from page 1
                // rather than edited in place.
                mPageIndex=1;
                mIsRefreshOrLoadMore = 0;
                gotoHttp();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);

            }

        });
        SetDefaultCarMethods.getInstance().setDefault(subscriber,uid,hashid,id);
        rxManager.add(subscriber);
    }

    private void gotoDelete(final int position, int id) {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber=new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object carListBean) {
                dismissProgressDialog();
                // position was captured when the row was clicked; both the adapter and the bean
                // copy drop that index so they stay aligned.
                adapter.remove(position);
                bean.remove(position);
                showToastMsg("删除成功");
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);

            }

        });
        DelCarMethods.getInstance().carDel(subscriber,uid,hashid,id);
        rxManager.add(subscriber);
    }

    private void gotoHttp() {
        //网络请求及结果回调
        CommonSubscriber<CarListBean> subscriber=new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object carListBean) {
                List<CarListBean.ListsEntity> lists =((CarListBean)carListBean).lists;
                recyclerview.loadMoreComplete();
                // mIsRefreshOrLoadMore is 0 for a reload from page 1 and 1 for load-more. A reload
                // clears the adapter before adding rows, while load-more appends.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(lists)){
                    bean=lists;
                    adapter.addAll(bean);
                    // After addAll, bean becomes a fresh copy of all adapter rows, not just this
                    // page.
                    bean=new ArrayList<>(adapter.mData);
                    statusContent();
                }else if (mIsRefreshOrLoadMore==0){
                    return;
                }
                if (EmptyUtils.isEmpty(lists)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize means there are no further pages. For example,
                    // with a page size of 10, a page of 10 rows keeps load-more open, while a page
                    // of 7 rows sets mIsHasNoData to true.
                    mIsHasNoData = lists.size() >= mPageSize ? false : true;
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
            public void onError(String message, int code) {
                dismissProgressDialog();
                // A failed load-more steps mPageIndex back so the next attempt asks for the same
                // page. For example, a failure on page 3 leaves the index at 2, and the retry
                // increments it to 3 again.
                if (mIsRefreshOrLoadMore==1){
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
        CarListMethods.getInstance().carList(subscriber,uid,hashid,mPageIndex,"");
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("车辆信息");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
