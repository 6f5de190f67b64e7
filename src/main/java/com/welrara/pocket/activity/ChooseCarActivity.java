/*
 * Lists the user's cars page by page from CarListMethods. A row's choose area hands that car back
 * through RxBus and closes the screen, and its delete button removes the car on the server through
 * DelCarMethods. gotoHttp serves the first load, refresh and load-more alike, with mPageIndex
 * deciding whether a page replaces or extends the list; both requests send uid and hashid from the
 * base class.
 */
package com.welrara.pocket.activity;

import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.carbean.CarListBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.methods.CarListMethods;
import com.common.retrofit.methods.DelCarMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.adapter.ChooseCarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cars; picking one sends it to the home screen (NOW_CHOOSE_CAR) and closes.
 */
public class ChooseCarActivity extends BaseMvpActivity {
    private XRecyclerView recyclerview;
    private ChooseCarAdapter adapter;
    /**
     * Starts empty and is handed to the adapter, which the click handler reads back through
     * adapter.mData.
     */
    private List<CarListBean.ListsEntity> bean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_info;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("选择车辆");
    }

    @Override
    protected void onViewCreated() {
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        adapter = new ChooseCarAdapter(context, bean);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                // The row is taken from the adapter's data at the tapped position, so it matches
                // what is shown after earlier deletions.
                CarListBean.ListsEntity item = (CarListBean.ListsEntity) adapter.mData.get(position);
                if (view.getId() == R.id.rl_choose) {
                    RxBus.getDefault().postSticky(new RxKeyEvent(RxKeyEvent.NOW_CHOOSE_CAR, item));
                    finish();
                } else if (view.getId() == R.id.tv_delete) {
                    // Only the id goes to the server; the position is kept so the row can be
                    // removed once the delete succeeds.
                    gotoDelete(position, item.id);
                }
            }
        });
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPageIndex = 1;
                gotoHttp();
            }

            @Override
            public void onLoadMore() {
                // There is no short-page guard here; load-more relies on setNoMore from the last
                // response.
                mPageIndex++;
                gotoHttp();
            }
        });
        // The first load runs at once, without waiting for a pull.
        gotoHttp();
    }

    private void gotoDelete(final int position, int id) {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The row leaves the list only after the server confirms; on error the list is
                // unchanged.
                adapter.remove(position);
                showToastMsg("删除成功");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        DelCarMethods.getInstance().carDel(subscriber, uid, hashid, id);
        rxManager.add(subscriber);
    }

    private void gotoHttp() {
        CommonSubscriber<CarListBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                List<CarListBean.ListsEntity> lists = ((CarListBean) o).lists;
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // Page 1 replaces the list; later pages append.
                if (mPageIndex == 1) {
                    adapter.clear();
                }
                adapter.addAll(lists);
                // An empty page, or one shorter than mPageSize, ends paging; with a page size of
                // 10, 4 cars mean no more.
                recyclerview.setNoMore(EmptyUtils.isEmpty(lists) || lists.size() < mPageSize);
            }

            @Override
            public void onError(String msg, int code) {
                recyclerview.refreshComplete();
                recyclerview.loadMoreComplete();
                // A failed load-more steps the page back, so the next attempt asks for the same
                // page.
                if (mPageIndex > 1) {
                    mPageIndex--;
                }
                showToastMsg(msg);
            }
        });
        CarListMethods.getInstance().carList(subscriber, uid, hashid, mPageIndex, "");
        rxManager.add(subscriber);
    }
}
