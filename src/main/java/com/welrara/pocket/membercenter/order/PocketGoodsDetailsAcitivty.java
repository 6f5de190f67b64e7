/*
 * Shows the details of one order. It reads an order id from the launching intent, fetches the
 * order through the Api/Order/ retrofit service, and fills labels, a one-item goods list, a notice
 * list and two action buttons from the response. The response is kept in pocketGoodsDelBean, and
 * every button action reads it, so taps do nothing until the detail request has succeeded. The
 * order's status string decides both the button labels set after loading ("1" to "10") and what
 * each button does when tapped. The cancel, delete and confirm-receipt requests each post a sticky
 * ORDER_MODIFY_SUCCESS event on RxBus and call onBackPressed on success.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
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
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.PingJiaActivity;
import com.welrara.pocket.activity.WuliuDelActivity;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.home.adapter.NoticeTwoAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 口袋 商品详情
 */
public class PocketGoodsDetailsAcitivty extends BaseMvpActivity {

    /**
     * Intent extra key under which the caller passes the order id; doLogicFunc reads it and skips
     * loading when it is missing or empty.
     */
    public static final String ORDERID = "order_id";

    /**
     * Also reused as the extra key that carries the order id into the cancel-with-reason screen.
     */
    public static final String BEAN = "bean";          //请求数据 键值

    public static final String POSITION = "positon";           //position 键值

    public static final String BEANS = "beans";          //获取集合 键值

    /**
     * Order id taken from the intent; it goes into every request and into every screen opened from
     * the buttons.
     */
    private String order_id;

    /**
     * Last order detail returned by the server; null until the detail request succeeds, and
     * onViewClicked returns early while it is null.
     */
    private PocketGoodsDelBean pocketGoodsDelBean;

    /**
     * Left and right action buttons; their labels and visibility are set per status after loading,
     * and onViewClicked tells them apart by view id.
     */
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.recyclerview)
    XRecyclerView recyclerview;
    /**
     * Weight and colour of the first goods entry, filled in initData.
     */
    @Bind(R.id.tv_weight)
    TextView tv_weight;
    @Bind(R.id.tv_color)
    TextView tv_color;
    @Bind(R.id.recyclerview_notice)//公告
            XRecyclerView recyclerview_notice;

    /**
     * Shown only when goods.below_msg is not empty.
     */
    @Bind(R.id.tv_info)
    TextView tv_info;
    /**
     * Label in front of tvShiji: the unpaid-deposit text for status 1, the paid-deposit text for
     * statuses 2 and 3, and the layout text otherwise.
     */
    @Bind(R.id.tv_shifu_yfdingjin)
    TextView tv_shifu_yfdingjin;

    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_addressdetail)
    TextView tvAddressDetail;
    @Bind(R.id.tv_shiji)
    TextView tvShiji;        //实际付款价
    @Bind(R.id.tv_zong)
    TextView tvZong;         //总金额
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;     //产品名称
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;    //创建时间
    /**
     * Deposit and balance payment times; near the end of initData each is hidden when its time is
     * empty or equals the initial-value timestamp string.
     */
    @Bind(R.id.tv_pay_time__dingjing)
    TextView tvPayTimeDingjing;
    @Bind(R.id.tv_pay_time__weikuan)
    TextView tvPayTimeWeikuan;
    @Bind(R.id.tv_order_sn)
    TextView tvOrderSn;  //订单编号
    @Bind(R.id.tv_num_price)
    TextView tvNumPrice;

    /**
     * Deposit transaction-id rows; at most one ends up visible, picked by deposit_pay_type.
     */
    @Bind(R.id.tv_zhifubao)
    TextView tvZhifubao;
    @Bind(R.id.tv_weixin)
    TextView tvWeixin;
    @Bind(R.id.tv_changkkuangao)
    TextView tvChangkkuangao;
    /**
     * Given text and made visible only for statuses 6, 7, 8 and 9; status 3 hides it, and other
     * statuses keep the layout's visibility.
     */
    @Bind(R.id.tv_queren_shouhuo_time)
    TextView tv_queren_shouhuo_time;
    @Bind(R.id.tv_jiaohuodate)
    TextView tvJiaohuodate;

    /**
     * Balance transaction-id rows, chosen by tail_pay_type in the same way as the deposit rows.
     */
    @Bind(R.id.tv_zhifubao_weikuan)
    TextView tvZhifubaoWeikuan;
    @Bind(R.id.tv_weixin_weikuan)
    TextView tvWeixinWeikuan;
    /**
     * Seller accept time and seller shipping time; the final visibility of both comes from the
     * empty-time checks at the end of initData.
     */
    @Bind(R.id.tv_maijia_time)
    TextView tvMaijiaTime;
    @Bind(R.id.tv_maijia_time_fahuo)
    TextView tvMaijiaTimeFahuo;
    /**
     * Divider that is made visible only for status 5.
     */
    @Bind(R.id.view)
    View view;
    /**
     * Heading for the notice list; hidden when the order has no notices.
     */
    @Bind(R.id.tv1)
    TextView tv1;

    /**
     * There is no presenter; this activity builds its requests directly on PockBaseMethods.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pocket_goodsdetails;
    }

    @Override

    protected void onViewCreated() {

    }

    /**
     * Starts loading once the view is ready. The click listeners are attached even without an
     * order id, but in that case pocketGoodsDelBean stays null and every tap is ignored.
     */
    @Override
    protected void doLogicFunc() {

        order_id = getIntent().getStringExtra(ORDERID);

        if (EmptyUtils.isNotEmpty(order_id)) {
            gotoHttp(order_id);
        }

        attachClickListener(tvLeft);
        attachClickListener(tvRight);
    }

    /**
     * Sets up the goods list as a one-column linear list with a 10 dp margin decoration and
     * refresh and load-more turned off. It then binds the given orders to an
     * OrderDetailsTwoAdapter at the given position.
     */
    private void setRecyler(List<WallOrderBean> list, int postion) {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 10)));
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        OrderDetailsTwoAdapter orderDetailsTwoAdapter = new OrderDetailsTwoAdapter(context, list, postion);
        recyclerview.setAdapter(orderDetailsTwoAdapter);
    }

    @Override
    /**
     * 点击事件
     */
    protected void onViewClicked(View view) {
        // Every action reads the detail response, so nothing happens before it has loaded.
        if (pocketGoodsDelBean == null) {
            return;
        }
        // Right button: the action depends on the status string, and most cases first re-apply the
        // label that the loader set for that status. A status with no case here, such as "10",
        // does nothing.
        if (view.getId() == tvRight.getId()) {
            switch (pocketGoodsDelBean.status) {
                // Pending payment: opens the order-confirmation screen with the order id under
                // FROME_ORDER.
                case "1":  //付款
                    Intent intent1 = new Intent(context, IntrueOrderActivity.class);
                    intent1.putExtra("FROME_ORDER", order_id);
                    startActivity(intent1);
                    break;
                // Opens the cancel-with-reason screen with the order id under BEAN and the whole
                // detail object; putting that object into an Intent requires PocketGoodsDelBean to
                // be Serializable or Parcelable.
                case "2":  //取消订单
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("取消订单");
                    tvRight.setBackgroundResource(R.drawable.home_countdown_bg_grey);
                    tvRight.setTextColor(getResources().getColor(R.color.Nine));
                    Intent intent = new Intent(context, CancleOrderWithReasonAcitivity.class);
                    intent.putExtra(BEAN, order_id);
                    intent.putExtra("POCKETGOODSDELBEAN", pocketGoodsDelBean);
                    startActivity(intent);


                    break;
                // Balance due: opens the same confirmation screen as status 1, with the same
                // extra.
                case "3":  //付尾款
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("付款");
                    Intent intent2 = new Intent(context, IntrueOrderActivity.class);
                    intent2.putExtra("FROME_ORDER", order_id);
                    startActivity(intent2);
                    break;
                // Awaiting shipment: both buttons are hidden, so this case only re-applies that
                // state.
                case "4":
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.GONE);
                    tvRight.setText("待发货");
                    break;
                // Asks for confirmation first. Only the dialog's singleViewClick callback sends
                // the confirm-receipt request; leftViewClick does nothing.
                case "5":  //确认收货
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("查看物流");
                    tvRight.setText("确认收货");
                    showTwoDialog("提示", "订单已完成，确认收货？", "取消", "确认");
                    setOnDialogViewClick(new OnDialogViewClick() {
                        @Override
                        public void leftViewClick() {

                        }

                        @Override
                        public void singleViewClick() {
                            intrueShouHuo();
                        }
                    });
                    break;
                // Copies the order and each of its goods entries into a WallOrderBean for the
                // review screen, field by field as gotoHttp does. Unlike gotoHttp, it sets
                // order_id and leaves buy_goods_nun unset. For example, two goods entries give a
                // goods_info list with two copies in the same order.
                case "6":  //评价
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("查看物流");
                    tvRight.setText("评价");
                    WallOrderBean orderBean = new WallOrderBean();
                    orderBean.order_id = order_id;
                    orderBean.status = pocketGoodsDelBean.status;
                    orderBean.order_sn = pocketGoodsDelBean.order_sn;
                    orderBean.order_status = pocketGoodsDelBean.order_status;
                    orderBean.goods_num_price = pocketGoodsDelBean.goods.goods_num_price;
                    orderBean.deposit_pay_price = pocketGoodsDelBean.goods.deposit_pay_price;
                    List<WallOrderBean.GoodsInfoBean> goodsInfoList = new ArrayList<>();
                    WallOrderBean.GoodsInfoBean goodsInfoBean;
                    for (int j = 0; j < pocketGoodsDelBean.goods.getGoods_info().size(); j++) {
                        goodsInfoBean = new WallOrderBean.GoodsInfoBean();
                        goodsInfoBean.height = pocketGoodsDelBean.goods.getGoods_info().get(j).height;
                        goodsInfoBean.goods_name = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_name;
                        goodsInfoBean.cover_picture_path = pocketGoodsDelBean.goods.getGoods_info().get(j).cover_picture_path;

                        goodsInfoBean.goods_price = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_price;
                        goodsInfoBean.goods_num = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_num;
                        goodsInfoBean.longX = pocketGoodsDelBean.goods.getGoods_info().get(j).longX;
                        goodsInfoBean.width = pocketGoodsDelBean.goods.getGoods_info().get(j).width;
                        goodsInfoBean.packing_weight = pocketGoodsDelBean.goods.getGoods_info().get(j).packing_weight;
                        goodsInfoBean.color_name = pocketGoodsDelBean.goods.getGoods_info().get(j).color_name;
                        goodsInfoList.add(goodsInfoBean);
                    }
                    orderBean.goods_info = goodsInfoList;
                    Intent intent3 = new Intent(context, PingJiaActivity.class);
                    intent3.putExtra("orderid", orderBean);
                    startActivity(intent3);

                    break;
                // Refund: opens the refund details screen with the order id under "orderid".
                case "7": //退款详情
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("退款详情");
                    Intent intent4 = new Intent(context, TuiKuanDelAcitivty.class);
                    intent4.putExtra("orderid", order_id);
                    startActivity(intent4);
                    break;
                // Deletes the order at once through gotoDeleteOrder, with no confirmation dialog.
                case "8":  //删除订单
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("删除订单");

                    gotoDeleteOrder();

                    break;
                // Opens the logistics details screen with the order id under "orderid".
                case "9":  //查看物流
                    tvLeft.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText("查看物流");
                    Intent intent5 = new Intent(context, WuliuDelActivity.class);
                    intent5.putExtra("orderid", order_id);
                    startActivity(intent5);
                    break;
            }
        } else if (tvLeft.getId() == view.getId()) {
            int position = 0;
            switch (pocketGoodsDelBean.status) {
                case "1":
                    position = 0;
                    break;
                case "2":
                    position = 1;
                    break;
                case "3":
                    position = 2;
                    break;
                case "4":
                    position = 3;
                    break;
                case "5":
                    position = 4;
                    break;
                case "6":
                    position = 5;
                    break;
                case "7":
                    position = 6;
                    break;
                case "8":
                    position = 7;
                    break;
                case "9":
                    position = 8;
                    break;
                default:
                    position = -1;
                    break;
            }
            switch (position) {
                // Pending payment: here the left button is the cancel button, and it sends the
                // cancel request directly, without asking for a reason.
                case 0:   //待付款：取消订单
                    gotoCancleOrder();
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                // Statuses 5 and 6 both open the logistics screen from the left button and
                // re-apply the labels set at load time.
                case 4:   //查看物流
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("查看物流");
                    tvRight.setText("确认收货");
                    Intent intent1 = new Intent(context, WuliuDelActivity.class);
                    intent1.putExtra("orderid", order_id);
                    startActivity(intent1);
                    break;
                case 5:   //查看物流
                    tvLeft.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                    tvLeft.setText("查看物流");
                    tvRight.setText("评价");
                    Intent intent2 = new Intent(context, WuliuDelActivity.class);
                    intent2.putExtra("orderid", order_id);
                    startActivity(intent2);

                    break;
                case 6:
                    break;
                case 7:
                    break;
                case 8:
                    break;
            }
        }
    }

    /**
     * Sends the confirm-receipt request. The current time in milliseconds, as a string, is passed
     * both as the time parameter and as part of the signature input, along with the token and the
     * order id in the same key-plus-value form. On success it shows a toast, posts the sticky
     * ORDER_MODIFY_SUCCESS event and leaves the screen; on error it shows the server's message and
     * stays.
     */
    private void intrueShouHuo() {
        // The progress dialog is dismissed in both callbacks, so each request ends with it closed
        // whichever way it finishes.
        showProgressingDialog();

        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {


            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("操作成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        // The same time string must go into the time parameter and into the signature input.
        String data = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class).confirmOrder(
                data,
                SortUtils.getMyHash("time" + data, "token" + this.token, "order_id" + this.order_id),
                "YOUR_APP_KEY", "3", this.token, this.order_id
        );
        // toSubscribe runs the request and delivers its result to the subscriber; the subscriber
        // is also handed to the activity's rxManager.
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    public void bindKnife() {
        // Binds the @Bind fields to the layout; they are null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("订单详情");
    }

    /**
     * Cancels the order without a reason. Reason and description are sent as empty strings, so
     * their signature entries are just the key names; for example, "reason" plus an empty value
     * gives "reason".
     */
    private void gotoCancleOrder() {
        showProgressingDialog();

        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("取消成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String data = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class).cancelOrder(
                data,
                SortUtils.getMyHash("time" + data, "token" + this.token, "order_id" + this.order_id, "reason", "description"),
                "YOUR_APP_KEY", "3", this.token, this.order_id, "", ""
        );
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }


    /**
     * Deletes the order. The request shape and success handling match the cancel and confirm
     * calls, with a different toast text.
     */
    private void gotoDeleteOrder() {
        showProgressingDialog();

        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("删除成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String data = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class).delOrder(
                data,
                SortUtils.getMyHash("time" + data, "token" + this.token, "order_id" + this.order_id),
                "YOUR_APP_KEY", "3", this.token, this.order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }


    /**
     * Fetches the order detail and, on success, stores it and builds the screen in a fixed order:
     * notices, the labels in initData, the one-item goods list, and finally the button states.
     * Because the button states come last, they override some row visibility that initData set.
     */
    private void gotoHttp(String order_id) {
        showProgressingDialog();

        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The response is cast straight to PocketGoodsDelBean, so the service must deliver
                // that type for this call.
                pocketGoodsDelBean = (PocketGoodsDelBean) o;
                setReycerviewNotices(pocketGoodsDelBean.goods.notice);

                if (pocketGoodsDelBean.goods.notice == null || pocketGoodsDelBean.goods.notice.size() == 0) {
                    tv1.setVisibility(View.GONE);
                } else {
                    tv1.setVisibility(View.VISIBLE);
                }
                initData(pocketGoodsDelBean);
                // The goods list adapter receives a single WallOrderBean built from the detail;
                // buy_goods_nun holds the number of goods entries, for example "2" for two
                // entries.
                List<WallOrderBean> list = new ArrayList<>();
                WallOrderBean orderBean = new WallOrderBean();
                orderBean.status = pocketGoodsDelBean.status;
                orderBean.order_sn = pocketGoodsDelBean.order_sn;
                orderBean.order_status = pocketGoodsDelBean.order_status;
                orderBean.goods_num_price = pocketGoodsDelBean.goods.goods_num_price;
                orderBean.deposit_pay_price = pocketGoodsDelBean.goods.deposit_pay_price;
                orderBean.buy_goods_nun = pocketGoodsDelBean.goods.getGoods_info().size() + "";
                List<WallOrderBean.GoodsInfoBean> goodsInfoList = new ArrayList<>();
                WallOrderBean.GoodsInfoBean goodsInfoBean;
                for (int j = 0; j < pocketGoodsDelBean.goods.getGoods_info().size(); j++) {
                    goodsInfoBean = new WallOrderBean.GoodsInfoBean();
                    goodsInfoBean.height = pocketGoodsDelBean.goods.getGoods_info().get(j).height;
                    goodsInfoBean.goods_name = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_name;
                    goodsInfoBean.cover_picture_path = pocketGoodsDelBean.goods.getGoods_info().get(j).cover_picture_path;

                    goodsInfoBean.goods_price = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_price;
                    goodsInfoBean.goods_num = pocketGoodsDelBean.goods.getGoods_info().get(j).goods_num;
                    goodsInfoBean.longX = pocketGoodsDelBean.goods.getGoods_info().get(j).longX;
                    goodsInfoBean.width = pocketGoodsDelBean.goods.getGoods_info().get(j).width;
                    goodsInfoBean.packing_weight = pocketGoodsDelBean.goods.getGoods_info().get(j).packing_weight;
                    goodsInfoBean.color_name = pocketGoodsDelBean.goods.getGoods_info().get(j).color_name;
                    goodsInfoList.add(goodsInfoBean);
                }
                orderBean.goods_info = goodsInfoList;
                list.add(orderBean);


                // Same list setup as setRecyler, with position 0 for the single order.
                IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
                recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 10)));
                recyclerview.setHasFixedSize(true);
                recyclerview.setRefreshing(false);
                recyclerview.setRefreshEnabled(false);
                recyclerview.setLoadMoreEnabled(false);
                OrderDetailsTwoAdapter orderDetailsTwoAdapter = new OrderDetailsTwoAdapter(context, list, 0);
                recyclerview.setAdapter(orderDetailsTwoAdapter);
                // Maps the status string to an index: "1" to "10" become 0 to 9, and anything else
                // becomes -1, which leaves the buttons as the layout set them.
                int pos = 0;
                switch (pocketGoodsDelBean.status) {
                    case "1":
                        pos = 0;
                        break;
                    case "2":
                        pos = 1;
                        break;
                    case "3":
                        pos = 2;
                        break;
                    case "4":
                        pos = 3;
                        break;
                    case "5":
                        pos = 4;
                        break;
                    case "6":
                        pos = 5;
                        break;
                    case "7":
                        pos = 6;
                        break;
                    case "8":
                        pos = 7;
                        break;
                    case "9":
                        pos = 8;
                        break;
                    case "10":
                        pos = 9;
                        break;
                    default:
                        pos = -1;
                        break;
                }
                // This runs after initData, so a row hidden here overrides initData's choice; for
                // example, status "1" hides the deposit time and both deposit transaction rows,
                // and status "4" hides the order number.
                switch (pos) {
                    case 0:  //待付款：取消订单  付款
                        tvLeft.setVisibility(View.VISIBLE);
                        tvRight.setText(" 付 款 ");
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("取消订单");
                        tvLeft.setBackgroundResource(R.drawable.home_countdown_bg_grey);
                        tvLeft.setTextColor(getResources().getColor(R.color.Nine));
                        tvPayTimeWeikuan.setVisibility(View.GONE);
                        tvZhifubaoWeikuan.setVisibility(View.GONE);
                        tvWeixinWeikuan.setVisibility(View.GONE);
                        tvMaijiaTimeFahuo.setVisibility(View.GONE);
                        tvPayTimeDingjing.setVisibility(View.GONE);
                        tvZhifubao.setVisibility(View.GONE);
                        tvWeixin.setVisibility(View.GONE);
                        break;
                    case 1:  //取消订单
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("取消订单");
                        tvRight.setBackgroundResource(R.drawable.home_countdown_bg_grey);
                        tvRight.setTextColor(getResources().getColor(R.color.Nine));
                        tvPayTimeWeikuan.setVisibility(View.GONE);
                        tvZhifubaoWeikuan.setVisibility(View.GONE);
                        tvWeixinWeikuan.setVisibility(View.GONE);
                        tvMaijiaTimeFahuo.setVisibility(View.GONE);
                        break;
                    case 2: //付尾款
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("付款");
                        tvPayTimeWeikuan.setVisibility(View.GONE);
                        tvZhifubaoWeikuan.setVisibility(View.GONE);
                        tvWeixinWeikuan.setVisibility(View.GONE);
                        tvMaijiaTimeFahuo.setVisibility(View.GONE);
                        break;
                    case 3:  //待发货

                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.GONE);
                        tvRight.setText("待发货");
                        tvOrderSn.setVisibility(View.GONE);

                        break;

                    case 4:  //查看物流  确认收货
                        tvLeft.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("查看物流");
                        tvRight.setText("确认收货");
                        break;

                    case 5:  //查看物流  评价
                        tvLeft.setVisibility(View.VISIBLE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvLeft.setText("查看物流");
                        tvRight.setText("评价");
                        break;

                    case 6:  //退款详情
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("退款详情");
                        break;
                    case 7:  //删除订单
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("删除订单");
                        break;

                    case 8:  //查看物流
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("查看物流");
                        break;
                    // Status "10" only shows the cancelled label; onViewClicked has no case for
                    // it, so tapping the button does nothing.
                    case 9:  //已取消
                        tvLeft.setVisibility(View.GONE);
                        tvRight.setVisibility(View.VISIBLE);
                        tvRight.setText("已取消");
                        break;
                }

            }

            // On failure the stored bean is left as it was (null on the first load), so the
            // buttons stay inactive.
            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        // Signs with the parameter order_id, which shadows the field; doLogicFunc passes the
        // field, so the two values are the same.
        String data = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class).orderDetail(
                data,
                SortUtils.getMyHash("time" + data, "token" + this.token, "order_id" + order_id),
                "YOUR_APP_KEY", "3", this.token, order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    //展示  公告  reycerview
    private void setReycerviewNotices(List<PocketGoodsDelBean.GoodsBean.NoticeBean> mListData) {
        // One-column vertical grid with refresh and load-more turned off; the notice list is
        // handed to NoticeTwoAdapter exactly as received.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview_notice.setLayoutManager(layoutManager);
        recyclerview_notice.setHasFixedSize(true);
        recyclerview_notice.setRefreshing(false);
        recyclerview_notice.setLoadMoreEnabled(false);
        recyclerview_notice.setRefreshEnabled(false);
        NoticeTwoAdapter twoAdapter = new NoticeTwoAdapter(context, mListData);
        recyclerview_notice.setAdapter(twoAdapter);
    }

    /**
     * Fills the labels from the detail. Several visibility rules overlap and later ones overwrite
     * earlier ones, so the last block that touches a row decides it. For example, with status "5"
     * and an empty delivery_time, the shipping-time row is made visible twice and then hidden by
     * the delivery_time check near the end. Needs at least one goods entry, because the code after
     * the try block reads entry 0 outside it.
     */
    private void initData(PocketGoodsDelBean pocketGoodsDelBean) {
        // Weight and colour are read inside the try, so a missing entry leaves both as the layout
        // set them; the exception is dropped.
        try {
            tv_weight.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).packing_weight);
            tv_color.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).color_name);
        } catch (Exception e) {

        }


        // Statuses 1 to 3 show the deposit as the amount paid, and other statuses show the full
        // amount. Example: status "2", deposit "100" and total "500" give the paid-deposit label,
        // ¥100 and a total of ¥500; status "6" would show ¥500 in both places.
        if (pocketGoodsDelBean.status.equals("2") || pocketGoodsDelBean.status.equals("3") || pocketGoodsDelBean.status.equals("1")) {
            if (pocketGoodsDelBean.status.equals("1")) {
                tv_shifu_yfdingjin.setText("待付定金：");
            } else {
                tv_shifu_yfdingjin.setText("已付定金：");
            }
            tvShiji.setText("¥" + getTwo(pocketGoodsDelBean.goods.deposit_pay_price));   //实际付款
        } else {
            tvShiji.setText("¥" + getTwo(pocketGoodsDelBean.goods.goods_num_price));   //实际付款
        }

        tvZong.setText("¥" + getTwo(pocketGoodsDelBean.goods.goods_num_price));    //总金额

        // The divider and delivery date are shown only for status 5; the estimated_time check
        // further down can still hide the date.
        if (pocketGoodsDelBean.status.equals("5")) {
            view.setVisibility(View.VISIBLE);
            tvJiaohuodate.setVisibility(View.VISIBLE);
            tvJiaohuodate.setText("预计交货日期：" + pocketGoodsDelBean.estimated_time);
        } else {
            view.setVisibility(View.GONE);
            tvJiaohuodate.setVisibility(View.GONE);
        }
        //地址
        if (pocketGoodsDelBean.address.is_hasAddress.equals("1")) {
            // Only the first saved address is shown, with province, city, district and street
            // joined by single spaces.
            tvName.setText(pocketGoodsDelBean.address.user_address.get(0).consignee);
            tvAddressDetail.setText(pocketGoodsDelBean.address.user_address.get(0).province + " " + pocketGoodsDelBean.address.user_address.get(0).city + " " + pocketGoodsDelBean.address.user_address.get(0).district + " " + pocketGoodsDelBean.address.user_address.get(0).address);
            tvPhone.setText(pocketGoodsDelBean.address.user_address.get(0).mobile);
        } else {
            // With no address, the whole address block is hidden.
            rlAddress.setVisibility(View.GONE);
        }

        //订单编号
        tvOrderSn.setText("订单编号:" + pocketGoodsDelBean.order_sn);
        //产品名称
        tvGoodsName.setText("产品名称:" + pocketGoodsDelBean.goods.getGoods_info().get(0).goods_name);
        //产品数量
        tvNumPrice.setText("订单数量:" + pocketGoodsDelBean.goods.getGoods_info().get(0).goods_num + "       单价：" + pocketGoodsDelBean.goods.getGoods_info().get(0).goods_price);
        //长宽高
        tvChangkkuangao.setText("长:" + pocketGoodsDelBean.goods.getGoods_info().get(0).longX + "MM" +
                "   " + "宽:" + pocketGoodsDelBean.goods.getGoods_info().get(0).width + "MM" + "   " +
                "高:" + pocketGoodsDelBean.goods.getGoods_info().get(0).height + "MM");

        if (EmptyUtils.isNotEmpty(pocketGoodsDelBean.goods.below_msg)) {
            tv_info.setVisibility(View.VISIBLE);
            tv_info.setText(pocketGoodsDelBean.goods.below_msg);
        } else {
            tv_info.setVisibility(View.GONE);
        }

        //创建时间
        tvCreateTime.setText("创建时间:" + pocketGoodsDelBean.create_time);
        //付款时间（定金）
        tvPayTimeDingjing.setText("付款时间（定金）:" + pocketGoodsDelBean.deposit_pay_time);
        // deposit_pay_type "2" puts the id on the Alipay row, and any other value puts it on the
        // WeChat row; the texts and visibility of these rows are set again at the end of this
        // method.
        if (pocketGoodsDelBean.deposit_pay_type.equals("2")) {
            tvZhifubao.setText("支付宝交易号：" + pocketGoodsDelBean.deposit_transaction_id);
            tvWeixin.setText("微信交易号：");
        } else {
            tvZhifubao.setText("支付宝交易号：");
            tvWeixin.setText("微信交易号：" + pocketGoodsDelBean.deposit_transaction_id);
        }

        tvMaijiaTime.setText("卖家接单时间：" + pocketGoodsDelBean.receive_time);
        //付款时间（尾款）
        tvPayTimeWeikuan.setText("付款时间(尾款)：" + pocketGoodsDelBean.tail_pay_time);

        // Status must parse as an integer here, since Integer.valueOf throws NumberFormatException
        // otherwise. Status "5" and above set the shipping-time text; its visibility is settled by
        // the checks below.
        if (Integer.valueOf(pocketGoodsDelBean.status) >= 5) {
            tvMaijiaTimeFahuo.setText("卖家发货时间：" + pocketGoodsDelBean.delivery_time);
            tvMaijiaTimeFahuo.setVisibility(View.VISIBLE);
        } else {
            tvMaijiaTimeFahuo.setVisibility(View.GONE);
        }

        if (pocketGoodsDelBean.tail_pay_type.equals("2")) {
            tvZhifubaoWeikuan.setText("支付宝交易号：" + pocketGoodsDelBean.tail_transaction_id);
            tvWeixinWeikuan.setText("微信交易号：");
        } else {
            tvZhifubaoWeikuan.setText("支付宝交易号：");
            tvWeixinWeikuan.setText("微信交易号：" + pocketGoodsDelBean.tail_transaction_id);
        }

        // Statuses 1 and 2 hide both seller time rows and every other status shows them, but the
        // empty-time checks below decide the final state of both.
        if (pocketGoodsDelBean.status.equals("1") || pocketGoodsDelBean.status.equals("2")) {
            tvMaijiaTimeFahuo.setVisibility(View.GONE);
            tvMaijiaTime.setVisibility(View.GONE);
        } else {
            tvMaijiaTimeFahuo.setVisibility(View.VISIBLE);
            tvMaijiaTime.setVisibility(View.VISIBLE);
        }

        if (pocketGoodsDelBean.status.equals("9") || pocketGoodsDelBean.status.equals("6") || pocketGoodsDelBean.status.equals("7") || pocketGoodsDelBean.status.equals("8")) {
            tv_queren_shouhuo_time.setVisibility(View.VISIBLE);
            tv_queren_shouhuo_time.setText("确认收货时间：" + pocketGoodsDelBean.confirm_receipt_time);

        }
        // Status 3 hides the balance, shipping and receipt rows. The later checks can show the
        // balance time, shipping time and balance transaction row again, and gotoHttp then hides
        // the balance rows once more for this status.
        if (pocketGoodsDelBean.status.equals("3")) {
            tvPayTimeWeikuan.setVisibility(View.GONE);
            tvZhifubaoWeikuan.setVisibility(View.GONE);
            tvWeixinWeikuan.setVisibility(View.GONE);
            tvMaijiaTimeFahuo.setVisibility(View.GONE);
            tv_queren_shouhuo_time.setVisibility(View.GONE);

        }

        // Status 12 shows the deposit as the amount paid, as statuses 1 to 3 do, but leaves the
        // label unchanged.
        if (pocketGoodsDelBean.status.equals("12")) {
            tvShiji.setText("¥" + getTwo(pocketGoodsDelBean.goods.deposit_pay_price));   //实际付款
        }


        //时间为空或为初始值时隐藏
        if (!TextUtils.isEmpty(pocketGoodsDelBean.deposit_pay_time) && !TextUtils.equals(pocketGoodsDelBean.deposit_pay_time, "1970-01-01 08:00:01")) {
            // These time checks run after all the status rules, so they override every
            // status-based visibility set above for the same rows.
            tvPayTimeDingjing.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeDingjing.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(pocketGoodsDelBean.tail_pay_time) && !TextUtils.equals(pocketGoodsDelBean.tail_pay_time, "1970-01-01 08:00:01")) {
            tvPayTimeWeikuan.setVisibility(View.VISIBLE);
        } else {
            tvPayTimeWeikuan.setVisibility(View.GONE);
        }

        // tvMaijiaTime shows the seller accept time, and whether it is visible depends on
        // receive_time.
        if (!TextUtils.isEmpty(pocketGoodsDelBean.receive_time) && !TextUtils.equals(pocketGoodsDelBean.receive_time, "1970-01-01 08:00:01")) {
            tvMaijiaTime.setVisibility(View.VISIBLE);
        } else {
            tvMaijiaTime.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(pocketGoodsDelBean.delivery_time) && !TextUtils.equals(pocketGoodsDelBean.delivery_time, "1970-01-01 08:00:01")) {
            tvMaijiaTimeFahuo.setVisibility(View.VISIBLE);
        } else {
            tvMaijiaTimeFahuo.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(pocketGoodsDelBean.estimated_time) && !TextUtils.equals(pocketGoodsDelBean.estimated_time, "1970-01-01 08:00:01")) {
            // Overrides the status-5 rule above: with status 5 and no estimated time, the divider
            // stays visible but the date row is hidden.
            tvJiaohuodate.setVisibility(View.VISIBLE);
        } else {
            tvJiaohuodate.setVisibility(View.GONE);
        }


        // Both deposit rows are hidden first so that at most one is shown, and neither is shown
        // without a transaction id. Example: pay type "2" with an id present shows only the Alipay
        // row.
        tvZhifubao.setVisibility(View.GONE);
        tvWeixin.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(pocketGoodsDelBean.deposit_transaction_id)) {
            if (pocketGoodsDelBean.deposit_pay_type.equals("2")) {//支付宝
                tvZhifubao.setText("支付宝交易号：" + pocketGoodsDelBean.deposit_transaction_id);
                tvZhifubao.setVisibility(View.VISIBLE);

            } else {  //微信
                tvWeixin.setVisibility(View.VISIBLE);
                tvWeixin.setText("微信交易号：" + pocketGoodsDelBean.deposit_transaction_id);
            }
        }

        // Same rule for the balance payment rows, keyed on tail_pay_type and tail_transaction_id.
        tvZhifubaoWeikuan.setVisibility(View.GONE);
        tvWeixinWeikuan.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(pocketGoodsDelBean.tail_transaction_id)) {
            if (pocketGoodsDelBean.tail_pay_type.equals("2")) {
                tvZhifubaoWeikuan.setText("支付宝交易号：" + pocketGoodsDelBean.tail_transaction_id);
                tvZhifubaoWeikuan.setVisibility(View.VISIBLE);
            } else {
                tvWeixinWeikuan.setVisibility(View.VISIBLE);
                tvWeixinWeikuan.setText("微信交易号：" + pocketGoodsDelBean.tail_transaction_id);
            }
        }


    }

    /**
     * Returns the price string unchanged when it is not empty and "0.00" otherwise; there is no
     * rounding, so "12.5" stays "12.5".
     */
    private String getTwo(String doublePrice) {
        return EmptyUtils.isNotEmpty(doublePrice) ? doublePrice : "0.00";
    }
}
