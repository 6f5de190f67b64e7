/*
 * Loads the parent category list and shows it as a three-column grid; tapping a cell opens
 * FenLeiListActivity for that category. The request starts from doLogicFunc after onViewCreated
 * has found the RecyclerView. It sends the base activity's uid and hashid, and on success stores
 * the reply in sortEntity before building the grid. The click handler reads from that same
 * sortEntity, so taps can only arrive after a reply has been stored.
 */
package com.welrara.pocket.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.common.Entity.SortEntity;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.method.GetSortDatasMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.welrara.pocket.R;

/**
 * 父分类列表
 */
public class SortActivity extends BaseMvpActivity implements SortTabAdapter.ClickListener {

    RecyclerView recyclerView;

    private SortTabAdapter sortTabAdapter;
    /**
     * Holds the last category reply; click() indexes its lists by the tapped position.
     */
    private SortEntity sortEntity;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected void onViewCreated() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        getDatas();
    }

    private void getDatas() {
        showProgressingDialog();
        CommonSubscriber<SortEntity> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object response) {
                dismissProgressDialog();
                sortEntity = (SortEntity) response;
                initOrginReclerview(sortEntity);
            }
            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                // A failed request leaves the grid without an adapter, so only the server's
                // message is shown.
                showToastMsg(message);
            }
        });
        GetSortDatasMethods.getInstance().goodCategory(subscriber, uid, hashid);
        rxManager.add(subscriber);
    }

    private void initOrginReclerview(SortEntity sortEntity) {
        GridLayoutManager mgr = new GridLayoutManager(context, 3);
        mgr.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        sortTabAdapter = new SortTabAdapter(context, sortEntity.lists);
        recyclerView.setAdapter(sortTabAdapter);
        // The adapter's cells call click() on this listener when tapped, so registration has to
        // happen before the user can tap a cell.
        sortTabAdapter.setItemClick(this);

    }
    @Override
    protected void setNavigation() {
        setNavigationBack("分类");
    }

    @Override
    public void click(int position) {
        Intent intent = new Intent(context, FenLeiListActivity.class);
        intent.putExtra("beans", sortEntity.lists.get(position));
        startActivity(intent);
    }
}
