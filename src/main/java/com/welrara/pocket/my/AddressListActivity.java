/*
 * Shows the user's addresses in a paged, pull-to-refresh list and lets the user set a default,
 * edit, delete, or pick an address when the screen is opened from an order. doLogicFunc starts the
 * first page request, builds the list and adapter, and subscribes to an RxBus event that reloads
 * page 1 after an address is added. Every request sends a timestamp together with a hash of its
 * named parameters and the token, and each subscriber goes into rxManager. Paging state
 * (mPageIndex, mIsRefreshOrLoadMore, mIsHasNoData, mPageSize) comes from the base class and is
 * shared by the refresh, load-more, set-default and add-address paths.
 */
package com.welrara.pocket.my;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.my.Listener.EmPtyListener;
import com.welrara.pocket.my.adapter.AdressAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * @description 我的收货地址
 */
public class AddressListActivity extends BaseMvpActivity {

    /**
     * This is an intent extra key. Any non-empty string under it puts the screen into pick mode.
     */
    public static final String FORMSHOPCAR = "FORMSHOPCAR";
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.tv_add_newaddress)
    TextView tvAddNewaddress;
    @BindView(R.id.no_address)
    RelativeLayout noAddressView;

    /**
     * Holds the address most recently touched in the list. Each child click sets it before its id
     * or object is used.
     */
    private WallAddressBean infobean;
    /**
     * This list is given to the adapter at construction. gotoHttp reassigns it to each non-empty
     * page before adding that page to the adapter.
     */
    private List<WallAddressBean> bean = new ArrayList<>();
    /**
     * This flag is read only when the rl_address area of a row is tapped.
     */
    private boolean isfromOrder;
    private AdressAdapter adapter;

    @Override
    protected void onViewCreated() {
        attachClickListener(tvAddNewaddress);
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra(FORMSHOPCAR))) {
            isfromOrder = true;
        } else {
            isfromOrder = false;
        }

    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvAddNewaddress.getId()) {
            Intent intent = new Intent(context, AddressModifyActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void doLogicFunc() {
        // gotoHttp only starts the request. Its callbacks use adapter, which setRecyclerView
        // assigns, so the adapter must exist before any response is handled.
        gotoHttp();
        setRecyclerView();
        /**
         * 添加地址
         */
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent event) {
                        // The handler acts only on ADD_ADDRESS events whose value is true. The
                        // value is cast to boolean, so any other type there throws
                        // ClassCastException.
                        if (EmptyUtils.isNotEventEmpty(event, "ADD_ADDRESS")) {
                            boolean refresh = (boolean) event.getValue();
                            if (refresh) {
                                // Page 1 with mode 0 makes gotoHttp clear the adapter before
                                // adding the result, so the list is replaced rather than appended.
                                mPageIndex = 1;
                                mIsRefreshOrLoadMore = 0;
                                gotoHttp();
                            }
                        }
                    }
                }));
    }

    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1.0F)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);

        adapter = new AdressAdapter(context, bean);
        // The empty and non-empty callbacks swap between the no_address placeholder and the list,
        // so exactly one of the two is visible.
        adapter.setEmptyListener(new EmPtyListener() {
            @Override
            public void onEmpty() {
                noAddressView.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }

            @Override
            public void onNotEmpty() {
                noAddressView.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
            }
        });
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View childView, int position) {
                // The position indexes the adapter's current mData. The entry is read once here,
                // and every branch below uses it.
                infobean = (WallAddressBean) adapter.mData.get(position);
                if (childView.getId() == R.id.iv_setdefault) {//设置默认
                    gotoSetDefault(infobean.id);
                } else if (childView.getId() == R.id.iv_compile || childView.getId() == R.id.tv_compile) {//修改地址
                    Intent intent = new Intent(context, AddressModifyActivity.class);
                    intent.putExtra("from", infobean);
                    startActivity(intent);
                } else if (childView.getId() == R.id.tv_delete || childView.getId() == R.id.iv_delete) {//删除地址
                    deleteAddress(infobean.id, position);

                } else if (childView.getId() == R.id.rl_address) {
                    // Outside pick mode, a tap on the row area does nothing.
                    if (isfromOrder) {// 从订单进入时选择地址
                        RxBus.getDefault().postSticky(new RxKeyEvent("CHOOSE_ADDRESS", infobean));
                        onBackPressed();
                    }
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
                // When the last page came back shorter than mPageSize, load-more only stops the
                // spinner and marks no more data instead of requesting another page.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // The page number advances before the request. If the request fails, onError
                    // in gotoHttp steps it back: on page 2, load-more sets 3, and a failure
                    // returns it to 2.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttp();
                }
            }
        });
    }

    /**
     * 设置默认
     */
    private void gotoSetDefault(String status) {
        // The parameter named status carries the address id. The response body is ignored, and on
        // success the list reloads from page 1 so every row shows the new default.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("设置成功");
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                //请求接口，
                gotoHttp();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The hash covers time, id and token, each prefixed by its name, and the same timestamp
        // string is also sent as its own argument, so both must come from this one value.
        String timestamp = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .userAddressDefault(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + status, "token" + token),
                        "YOUR_APP_ID", "3", status,
                        token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 删除地址
     */
    private void deleteAddress(String mAddress, final int pos) {
        // On success only the row at pos is removed locally, with no reload. pos is the adapter
        // position captured when the delete view was tapped.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                adapter.remove(pos);
                showToastMsg("删除成功");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .userAddressDel(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + mAddress, "token" + token),
                        "YOUR_APP_ID", "3", mAddress,
                        token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 收货地址列表
     */
    private void gotoHttp() {
        // Fetches page mPageIndex and casts the emitted value to ArrayList<WallAddressBean>, so
        // the observable must emit that type.
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                ArrayList<WallAddressBean> datas = (ArrayList<WallAddressBean>) o;
                recyclerview.loadMoreComplete();
                // Refresh mode 0 clears the old rows before adding new ones, while load-more mode
                // 1 appends to them.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(datas)) {
                    bean = datas;
                    adapter.addAll(bean);
                } else {//没有数据
                    // An empty refresh returns here with the adapter already cleared. It skips the
                    // no-more and notify steps below.
                    if (mIsRefreshOrLoadMore == 0) {
                        return;
                    }
                }
                if (EmptyUtils.isEmpty(datas)) {
                    recyclerview.setNoMore(true);
                } else {
                    // A page shorter than mPageSize is the last one. With mPageSize 10, a page of
                    // 7 sets mIsHasNoData and stops later load-more requests.
                    mIsHasNoData = datas.size() < mPageSize;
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
                // Only a failed load-more steps the page back, so the same page is requested
                // again. A failed refresh keeps page 1 and the rows already shown.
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
        String timestamp = System.currentTimeMillis() + "";
        // The signed parameters are time, token and page, in that order, and the page number is
        // also sent on its own.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .userAddress(timestamp, SortUtils.getMyHash("time" + timestamp, "token" + token, "page" + mPageIndex),
                        "YOUR_APP_ID", "3", token, mPageIndex);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("我的地址");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is created, and every request is issued directly from this activity.
        return null;
    }
}
