/*
 * Lists single-distribution records and offers a button that opens AddDistributionActivity.
 * doLogicFunc wires the click and attaches a vertical linear list with dividers over itemBeans,
 * then fetches the records once. The subscriber converts each ShortListBean into a ListBean,
 * refills itemBeans in place and notifies the adapter. The request is built with Retrofit on the
 * "Api/Distribution/" path and run through the shared subscribe helper.
 */
package com.welrara.pocket.membercenter;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.ListBean;
import com.common.retrofit.wallbean.ShortListBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.DistributionAdapter;

import java.util.ArrayList;

import rx.Observable;

public class SingleRecommendActivity extends BaseMvpActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.add_distribution)
    TextView mAddDistribution;
    /**
     * Shared with the adapter by reference; it is cleared and refilled in place so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    ArrayList<ListBean> itemBeans = new ArrayList<>();
    DistributionAdapter recycleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_recommend;
    }

    @Override
    protected void onViewCreated() {
        // Sets the back navigation and title here, since this class does not override
        // setNavigation.
        setNavigationBack2("单次分销");
    }

    @Override
    protected void doLogicFunc() {
        // Routes the button's clicks to onViewClicked.
        attachClickListener(mAddDistribution);
        recycleAdapter = new DistributionAdapter(SingleRecommendActivity.this, itemBeans);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(lm);
        recyclerview.setAdapter(recycleAdapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Fetched once only; no refresh or paging listener is attached.
        getShortListInfo();
    }

    @Override
    protected void onViewClicked(View v) {
        super.onViewClicked(v);
        // Compares ids so only the add button opens the add screen; other views get just the
        // superclass handling above.
        if (v.getId() == mAddDistribution.getId()) {
            startActivity(new Intent(this, AddDistributionActivity.class));
        }
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    private void getShortListInfo() {
        // The dialog is closed in both onNext and onError.
        showProgressingDialog();
        CommonSubscriber<ArrayList<ShortListBean>> mSubscriber = new CommonSubscriber<>(new SubscriberListener<ArrayList<ShortListBean>>() {
            @Override
            public void onNext(ArrayList<ShortListBean> shortListBeen) {
                dismissProgressDialog();
                // An empty or missing response keeps whatever rows were shown before.
                if (EmptyUtils.isEmpty(shortListBeen)) {
                    return;
                }
                itemBeans.clear();
                for (ShortListBean shortBean : shortListBeen) {
                    ListBean bean = new ListBean();
                    // Mapping: get_price goes to num_get_price, order_price goes to num_price, and
                    // user_name is copied as is.
                    bean.setNum_get_price(shortBean.getGet_price());
                    bean.setNum_price(shortBean.getOrder_price());
                    bean.setUser_name(shortBean.getUser_name());
                    itemBeans.add(bean);
                }
                recycleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // Shows the error message from the response handler to the user.
                showToastMsg(msg);
            }
        });
        // the request is signed with a hash of the current time and the token
        String times = System.currentTimeMillis() + "";
        // The same times string is both sent as a parameter and hashed together with the inherited
        // token, so the timestamp and the signature match.
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/")
                .create(DaiService.class)
                .getShortListInfo(times, SortUtils.getMyHash("time" + times, "token" + token),
                        "YOUR_APP_KEY", "3", token);
        // toSubscribe connects the built observable to the subscriber.
        PockBaseMethods.getInstance().toSubscribe(observable, mSubscriber);
        // Hands the subscriber to the inherited rxManager.
        rxManager.add(mSubscriber);
    }
}
