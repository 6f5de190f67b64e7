/*
 * Shows one tab of the member's order list as a paged pull-to-refresh list, filtered by the tab
 * index passed in, with two row buttons that act on each order according to its status string.
 * doLogicFunc subscribes to the ORDER_MODIFY_SUCCESS bus event, starts the first page request and
 * builds the list. gotoHttpRep fetches a page and merges it into the adapter using the mPageIndex,
 * mIsRefreshOrLoadMore and mIsHasNoData fields from the base fragment. The delete, cancel and
 * confirm-receipt calls post that bus event on success, which sends listening lists back to page
 * 1.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.PocketGoodsDelBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallOrderBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.wallinterface.CancleOrderMethods;
import com.common.wallinterface.ConfirmOrderMethods;
import com.common.wallinterface.CuiPublishThingMethods;
import com.common.wallinterface.WallOrderListMethods;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.PingJiaActivity;
import com.welrara.pocket.activity.WuliuDelActivity;
import com.welrara.pocket.home.IntrueOrderActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Observable;
import rx.functions.Action1;

public class OrderFragment extends BaseMvpFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Created in setRecyclerView; the callbacks in gotoHttpRep clear it, fill it and refresh it.
     */
    private OrderDetailsAdapter adapter;
    /**
     * The adapter is given this list when it is created, and gotoHttpRep later points the field at
     * each non-empty page it receives.
     */
    private List<WallOrderBean> bean = new ArrayList<>();
    /**
     * Tab index, used both as the status filter sent to the order list call (as a string) and as
     * an argument to OrderDetailsAdapter.
     */
    int position;
    public OrderFragment() {
    }

    /**
     * Copies position into the arguments Bundle as well as the field, because Android recreates
     * fragments through the empty constructor and only the arguments survive; onViewCreated reads
     * the value back from there.
     */
    public OrderFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order1;
    }

    @Override
    protected void onViewCreated(View view) {
        // Precondition: the fragment was built through OrderFragment(int), or otherwise given
        // arguments; with no arguments getArguments() returns null and this line throws.
        position = getArguments().getInt("position");
        recyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        // Any ORDER_MODIFY_SUCCESS event whose value is true restarts the list from page 1 in
        // replace mode; the subscription is kept in rxManager with the fragment's other
        // subscriptions.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent event) {
                // The cast assumes the event value is a Boolean; the posts in this file always
                // send true.
                if (EmptyUtils.isNotEventEmpty(event, "ORDER_MODIFY_SUCCESS") && (boolean) event.getValue()) {
                    mPageIndex = 1;
                    mIsRefreshOrLoadMore = 0;
                    gotoHttpRep();
                }
            }
        }));
        // This only starts the request; its callbacks use adapter, which setRecyclerView creates
        // on the next line.
        gotoHttpRep();
        setRecyclerView();
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter: this fragment makes its network calls itself.
        return null;
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
    }
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Hides the base class's status bar view inside this embedded tab.
        m_statusBar.setVisibility(View.GONE);
    }
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1)));
        recyclerview.setHasFixedSize(true);
        // Shows the refresh indicator right away, matching the first request already started in
        // doLogicFunc.
        recyclerview.setRefreshing(true);
        recyclerview.setLoadMoreEnabled(true);
        adapter = new OrderDetailsAdapter(context, bean,position);
        recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View mView, int position) {
                // Reads the tapped order from the adapter's own data; this local bean shadows the
                // fragment field of the same name.
                WallOrderBean bean = (WallOrderBean) adapter.mData.get(position);
                // Left button: "1" asks for confirmation and then cancels, "5" and "6" open
                // WuliuDelActivity with the order id, and "8" deletes at once with no dialog; the
                // other statuses do nothing.
                if (mView.getId() == R.id.tv_left) {//左边按钮的点击事件
                    //根据状态来判断左边的按钮类型
                    switch (bean.status) {
                        case "1":
                            showTwoDialogShaBiXiaozhu("", "您确定要取消订单嘛", "取消", "确定");
                            // Only singleViewClick runs the cancel; leftViewClick is empty, so the
                            // other dialog button does nothing here.
                            setOnDialogViewClick(new OnDialogViewClick() {
                                @Override
                                public void leftViewClick() {

                                }

                                @Override
                                public void singleViewClick() {
                                    gotoCancleOrder(bean);
                                }
                            });
                            break;
                        case "2":
                            //待接单
                            break;
                        case "3":
                            //备货中
                            break;
                        case "4":
                            //运送中
                            break;
                        case "5":
                            //抵达目的地
                            Intent intent = new Intent(context, WuliuDelActivity.class);
                            intent.putExtra("orderid", bean.order_id);
                            startActivity(intent);
                            break;
                        case "6":
                            //已确认收货
                            Intent intent1 = new Intent(context, WuliuDelActivity.class);
                            intent1.putExtra("orderid", bean.order_id);
                            startActivity(intent1);
                            break;
                        case "7":
                            break;
                        case "8":
                            gotoDeleteOrder(bean);
                            break;
                        case "9":
                            break;
                        default:
                            break;
                    }
                }

                // Right button: "1" and "3" open IntrueOrderActivity with FROME_ORDER set to the
                // order id, "2" loads the order detail before the reason-based cancel screen, "5"
                // asks before confirming receipt, "6" opens PingJiaActivity, "7" and "8" share the
                // refund detail screen, and "9" opens logistics.
                if (mView.getId() == R.id.tv_right) {//右边按钮的点击事件
                    switch (bean.status) {
                        case "1":
                            //待支付
                            Intent intent = new Intent(context, IntrueOrderActivity.class);
                            intent.putExtra("FROME_ORDER", bean.order_id);
                            startActivity(intent);
                            break;
                        case "2":
                            //待接单
                            cancleOrderForReason(bean);
                            break;
                        case "3":
                            //备货中
                            Intent intent2 = new Intent(context, IntrueOrderActivity.class);
                            intent2.putExtra("FROME_ORDER", bean.order_id);
                            startActivity(intent2);
                            break;
                        case "4":
                            //运输中
                            break;
                        case "5":
                            //抵达目的地
                            showTwoDialogShaBiXiaozhu("", "订单已完成，确认收货？", "取消", "确定");
                            setOnDialogViewClick(new OnDialogViewClick() {
                                @Override
                                public void leftViewClick() {

                                }

                                @Override
                                public void singleViewClick() {
                                    intrueShouHuo(bean);
                                }
                            });
                            break;
                        case "6":
                            //已确认收货
                            Intent intent3 = new Intent(context, PingJiaActivity.class);
                            // Unlike the other screens, this one receives the whole order object
                            // under the "orderid" key, so WallOrderBean has to be a type an Intent
                            // extra can carry.
                            intent3.putExtra("orderid", bean);
                            startActivity(intent3);
                            break;
                        case "7":
                        case "8":
                            //退款单详情
                            Intent intent5 = new Intent(context, TuiKuanDelAcitivty.class);
                            intent5.putExtra("orderid", bean.order_id);
                            startActivity(intent5);
                            break;
                        case "9":
                            //查看物流
                            Intent intent7 = new Intent(context, WuliuDelActivity.class);
                            intent7.putExtra("orderid", bean.order_id);
                            startActivity(intent7);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1 in replace mode (0); gotoHttpRep clears the
                // adapter when the reply arrives.
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onLoadMore() {
                // mIsHasNoData was set by the previous reply when it held fewer rows than
                // mPageSize, so no request is made once the last page has been seen.
                if (mIsHasNoData) {
                    recyclerview.loadMoreComplete();
                    recyclerview.setNoMore(true);
                } else {
                    // Append mode (1): the page counter moves forward first, and onError in
                    // gotoHttpRep moves it back if the request fails.
                    mPageIndex++;
                    mIsRefreshOrLoadMore = 1;
                    gotoHttpRep();
                }
            }
        });
    }

    /**
     * 删除订单
     *
     * @param bean
     */
    private void gotoDeleteOrder(WallOrderBean bean) {
        // Deletes the order on the server. On success it shows a toast and posts
        // ORDER_MODIFY_SUCCESS instead of editing the adapter, so the list reloads through the bus
        // subscription. On failure it shows the server message.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                showToastMsg("删除成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        // One clock read feeds both the time parameter and the hash, so the two always match.
        String time = System.currentTimeMillis() + "";
        // The hash inputs are name-plus-value strings, such as "order_id" followed by the id; the
        // same token and order id are sent again as separate parameters below.
        String hashhere = SortUtils.getMyHash("time" + time, "token" + SPUtils.getShareString("USERTOKEN"), "order_id" + bean.order_id);

        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .delOrder(time, hashhere, "YOUR_APP_SECRET", "3", SPUtils.getShareString("USERTOKEN"), bean.order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * 取消订单
     *
     * @param bean
     */
    private void gotoCancleOrder(WallOrderBean bean) {
        // Cancels an order once the left-button dialog is confirmed. On success it shows a toast
        // and posts ORDER_MODIFY_SUCCESS so the list reloads; on failure it shows the server
        // message.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                showToastMsg("取消成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        String time = System.currentTimeMillis() + "";
        String hashhere = SortUtils.getMyHash("time" + time, "token" + SPUtils.getShareString("USERTOKEN"),
                "order_id" + bean.order_id, "reason", "description");

        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .cancelOrder(time, hashhere, "YOUR_APP_SECRET", "3", SPUtils.getShareString("USERTOKEN"), bean.order_id, "", "");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * 确认收货
     *
     * @param bean
     */
    private void intrueShouHuo(WallOrderBean bean) {
        // Confirms receipt of a status "5" order. On success it posts ORDER_MODIFY_SUCCESS; on
        // failure it only closes the progress dialog.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                showToastMsg("操作成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
            }
        });
        String time = System.currentTimeMillis() + "";
        String hashhere = SortUtils.getMyHash("time" + time, "token" + SPUtils.getShareString("USERTOKEN"), "order_id" + bean.order_id);

        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .confirmOrder(time, hashhere, "YOUR_APP_SECRET", "3", SPUtils.getShareString("USERTOKEN"), bean.order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 取消订单，带有原因
     *
     * @param bean
     */
    private void cancleOrderForReason(WallOrderBean bean) {
        // Cancels nothing by itself: it first fetches the order detail, then opens
        // CancleOrderWithReasonAcitivity with the order id under "bean" and the fetched
        // PocketGoodsDelBean, which therefore has to be a type an Intent extra can carry.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<PocketGoodsDelBean>() {
            @Override
            public void onNext(PocketGoodsDelBean t) {
                dismissProgressDialog();
                Intent intent = new Intent(context, CancleOrderWithReasonAcitivity.class);
                intent.putExtra("bean", bean.order_id);
                intent.putExtra("POCKETGOODSDELBEAN", t);
                startActivity(intent);
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        String time = System.currentTimeMillis() + "";
        String hashhere = SortUtils.getMyHash("time" + time, "token" + SPUtils.getShareString("USERTOKEN"), "order_id" + bean.order_id);

        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .orderDetail(time, hashhere, "YOUR_APP_SECRET", "3", SPUtils.getShareString("USERTOKEN"), bean.order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 确认收货
     *
     * @param bean
     */
    private void confirmOrder(WallOrderBean bean) {
        // Confirms through ConfirmOrderMethods, passing only the id and the token, and on success
        // reloads page 1 directly instead of posting the bus event.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        ConfirmOrderMethods.getInstance().confirmOrder(subscriber, bean.order_id, SPUtils.getShareString("USERTOKEN"));
        rxManager.add(subscriber);
    }


    /**
     * 催单
     *
     * @param bean
     */
    private void cuiPublishOrder(WallOrderBean bean) {
        // Sends a shipping reminder for the order through CuiPublishThingMethods; the list is left
        // unchanged and the user only sees a toast.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                showToastMsg("提醒发货成功，请耐心等待！");
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        CuiPublishThingMethods.getInstance().cuiOrder(subscriber, bean.order_id, SPUtils.getShareString("USERTOKEN"));
        rxManager.add(subscriber);
    }

    /**
     * Requests page mPageIndex for this tab's status filter and merges the result according to
     * mIsRefreshOrLoadMore: 0 replaces the rows, 1 appends to them.
     */
    private void gotoHttpRep() {

        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<List<WallOrderBean>>() {
            @Override
            public void onNext(List<WallOrderBean> t) {
                dismissProgressDialog();
                recyclerview.loadMoreComplete();
                // Replace mode clears the old rows before adding new ones, so a refresh never
                // duplicates orders.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerview.refreshComplete();
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(t)) {
                    bean = t;
                    adapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(t)) {
                    recyclerview.setNoMore(true);
                } else {
                    // Example: with mPageSize 10, a page of 10 rows keeps load-more on, while a
                    // page of 7 sets mIsHasNoData so that onLoadMore stops asking.
                    mIsHasNoData = t.size() < mPageSize;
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
            public void onError(String e, int status) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 1) {
                    // Undoes the increment made in onLoadMore, so if page 3 fails, the next
                    // load-more asks for page 3 again.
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
        // The tab index becomes the status filter string; for example, tab 2 sends "2" along with
        // the current page number.
        WallOrderListMethods.getInstance().orderList(subscriber, SPUtils.getShareString("USERTOKEN"),  position+"", mPageIndex);
        rxManager.add(subscriber);
    }


    /**
     * 取消订单
     *
     * @param bean
     */
    private void cancleOrder(WallOrderBean bean) {
        // Cancels through CancleOrderMethods with the order id and the token, then reloads page 1
        // directly on success.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object t) {
                dismissProgressDialog();
                mPageIndex = 1;
                mIsRefreshOrLoadMore = 0;
                gotoHttpRep();
            }

            @Override
            public void onError(String e, int status) {
                dismissProgressDialog();
                showToastMsg(e);
            }
        });
        CancleOrderMethods.getInstance().cancleOrder(subscriber, bean.order_id, SPUtils.getShareString("USERTOKEN"));
        rxManager.add(subscriber);
    }

}
