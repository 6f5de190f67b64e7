/*
 * Lists the current user's long-term customers and opens DetailLongListActivity for the one
 * tapped. Each response is kept in two forms. The raw LongListBean list keeps the ids needed on
 * click. A ListBean copy of the name and price fields feeds DistributionAdapter. Both lists are
 * rebuilt in the same loop order, so an adapter position is also an index into longListBeans.
 */
package com.welrara.pocket.membercenter;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.common.listener.OnOnceItemClickListener;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.ListBean;
import com.common.retrofit.wallbean.LongListBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.DistributionAdapter;

import java.util.ArrayList;

import rx.Observable;

/**
 * 会员中心--长期客户
 */
public class LongTermCustomerActivity extends BaseMvpActivity {
    RecyclerView recyclerview;
    DistributionAdapter recycleAdapter;
    ArrayList<ListBean> itemBeans=new ArrayList<>();
    /**
     * Holds the raw response so a click can look up user_id, which the ListBean copies do not
     * carry.
     */
    ArrayList<LongListBean> longListBeans = new ArrayList<>();
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_longterm_customer;
    }

    @Override
    protected void onViewCreated() {
        setNavigationBack2("长期客户");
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
        recycleAdapter.setOnItemClickListener(new OnOnceItemClickListener() {
            @Override
            public void onOnceItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Clicks before any data has arrived are ignored. Otherwise position i indexes
                // longListBeans, which works only while both lists are filled in the same order.
                if (EmptyUtils.isEmpty(longListBeans)) {
                    return;
                }
                Intent intent = new Intent(LongTermCustomerActivity.this, DetailLongListActivity.class);
                // user_id and user_name are exactly the extras DetailLongListActivity reads in
                // onViewCreated.
                intent.putExtra("user_id", longListBeans.get(i).getUser_id());
                intent.putExtra("user_name", longListBeans.get(i).getUser_name());
                startActivity(intent);
            }
        });
        getLongListInfo();
    }

    private void getLongListInfo() {
        showProgressingDialog();

        CommonSubscriber<ArrayList<LongListBean>> subscriberListener = new CommonSubscriber<ArrayList<LongListBean>>(new SubscriberListener<ArrayList<LongListBean>>() {
            @Override
            public void onNext(ArrayList<LongListBean> longListBeans) {
                dismissProgressDialog();
                // A null or empty response keeps the rows and ids already shown.
                if (EmptyUtils.isEmpty(longListBeans)) {
                    return;
                }
                itemBeans.clear();
                // The callback parameter hides the field of the same name, so the field is reached
                // through LongTermCustomerActivity.this. It is cleared first so that repeated
                // loads do not duplicate entries.
                LongTermCustomerActivity.this.longListBeans.clear();//存储bean为后面转换为id做准备；
                LongTermCustomerActivity.this.longListBeans.addAll(longListBeans);
                for (LongListBean itemBean:longListBeans){
                    ListBean bean = new ListBean();
                    bean.setNum_get_price(itemBean.getNum_get_price());
                    bean.setNum_price(itemBean.getNum_price());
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
        String time = System.currentTimeMillis() + "";
        // Signed over time and token only, whereas the detail request also hashes user_id.
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/").create(DaiService.class).getLongListInfo(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3",token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriberListener);
        rxManager.add(subscriberListener);
    }
}
