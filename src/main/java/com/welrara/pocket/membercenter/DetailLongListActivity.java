/*
 * Shows the order details for one long-term customer, whose id and name arrive as intent extras.
 * onViewCreated reads both extras and uses the name as the navigation title. doLogicFunc then
 * attaches a vertical list over itemBeans and starts one signed request. When the response
 * arrives, each LongDetailBean is copied into a ListBean so the shared DistributionAdapter can
 * draw it. The subscriber is added to rxManager with the activity's other subscriptions.
 */
package com.welrara.pocket.membercenter;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.ListBean;
import com.common.retrofit.wallbean.LongDetailBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.DistributionAdapter;

import java.util.ArrayList;

import rx.Observable;

public class DetailLongListActivity extends BaseMvpActivity {
    RecyclerView recyclerview;
    DistributionAdapter recycleAdapter;
    /**
     * Filled in place by onNext and never reassigned, because the adapter was built over this
     * instance in doLogicFunc.
     */
    ArrayList<ListBean> itemBeans=new ArrayList<>();
    private String user_name;
    private String userId;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_long_list;
    }

    @Override
    protected void onViewCreated() {
        // getStringExtra returns null when an extra is missing; these two are put in by
        // LongTermCustomerActivity's item click.
        userId = getIntent().getStringExtra("user_id");
        user_name = getIntent().getStringExtra("user_name");
        setNavigationBack2(user_name);
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void doLogicFunc() {
        recycleAdapter = new DistributionAdapter(this, itemBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(recycleAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The request starts only after the adapter exists, so the notifyDataSetChanged in onNext
        // always has an adapter to call.
        getLongListInfo();
    }

    private void getLongListInfo() {
        showProgressingDialog();
        CommonSubscriber<ArrayList<LongDetailBean>> subscriberListener = new CommonSubscriber<ArrayList<LongDetailBean>>(new SubscriberListener<ArrayList<LongDetailBean>>() {
            @Override
            public void onNext(ArrayList<LongDetailBean> longListBeans) {
                dismissProgressDialog();
                // A null or empty response returns after closing the dialog and keeps whatever
                // rows were already shown.
                if (EmptyUtils.isEmpty(longListBeans)) {
                    return;
                }
                itemBeans.clear();
                for (LongDetailBean itemBean:longListBeans){
                    ListBean bean = new ListBean();
                    // get_price and order_price go into the same num_get_price and num_price
                    // fields that the long-term customer list fills, so one adapter serves both
                    // screens.
                    bean.setNum_get_price(itemBean.getGet_price());
                    bean.setNum_price(itemBean.getOrder_price());
                    bean.setUser_name(itemBean.getUser_name());
                    itemBeans.add(bean);
                }
                recycleAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The same millisecond timestamp is sent as a parameter and hashed as "time"+time together
        // with "token"+token and "user_id"+userId, so the signature covers all three values.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/").create(DaiService.class).getLongDetail(time, SortUtils.getMyHash("time" + time, "token" + token, "user_id" + userId), "YOUR_APP_KEY", "3",token,userId);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriberListener);
        rxManager.add(subscriberListener);
    }
}
