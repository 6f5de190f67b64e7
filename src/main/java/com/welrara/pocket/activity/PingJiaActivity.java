/*
 * Screen that collects a two-part star rating and a text for one order and submits them. The
 * intent extra fixes orderId and, when it is a full order row, also shows the order number and
 * goods. The two star adapters only report taps, which set goodsStar and serviceStar. Submitting
 * needs non-empty text, builds the JSON and signs the request with the time, token, order id and
 * JSON; on success it posts a change event and leaves.
 */
package com.welrara.pocket.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.WallOrderBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.google.gson.JsonObject;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.OrderChildAdapter;
import com.welrara.pocket.adapter.YongshiStarAdapter;
import com.welrara.pocket.adapter.ZheJieStarAdapter;
import com.welrara.pocket.bean.OneBean;
import com.welrara.pocket.bean.TwoBean;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;

/**
 * 评价: rates the order under "orderid" (the order row, or its id as text) with two rows of
 * stars (goods, service) and a text. The review goes to orderComment as a JSON object
 * {star_level, service_level, content}.
 */
public class PingJiaActivity extends BaseMvpActivity {
    /**
     * Extra key for the order, read with getSerializableExtra, so callers may put either a
     * WallOrderBean or any serializable id.
     */
    public static final String ORDERID = "orderid";

    private TextView tvOrderSn;
    private XRecyclerView recyclerview;
    private RecyclerView rvYongshi;
    private RecyclerView rvZhejie;
    private EditText etContent;
    private TextView tvCommit;

    private String orderId;
    /** Stars of the two rows; every star starts lit. */
    private int goodsStar = 5;
    /**
     * Like goodsStar, it holds 1 to 5 and goes into the JSON as text.
     */
    private int serviceStar = 5;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ping_jia;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("评价");
    }

    /**
     * Empty, so no view binding runs; all views are found in onViewCreated.
     */
    @Override
    public void bindKnife() {
    }

    @Override
    protected void onViewCreated() {
        tvOrderSn = (TextView) findViewById(R.id.tv_order_sn);
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
        rvYongshi = (RecyclerView) findViewById(R.id.rv_yongshi);
        rvZhejie = (RecyclerView) findViewById(R.id.rv_zhejie);
        etContent = (EditText) findViewById(R.id.et_content);
        tvCommit = (TextView) findViewById(R.id.tv_commit);
    }

    @Override
    protected void doLogicFunc() {
        Serializable extra = getIntent().getSerializableExtra(ORDERID);
        if (extra instanceof WallOrderBean) {
            WallOrderBean order = (WallOrderBean) extra;
            // A full order row supplies the id from order_id and fills the number line and the
            // goods list.
            orderId = order.order_id;
            tvOrderSn.setText("订单编号：" + order.order_sn);
            IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
            // The goods list is fixed, so pull-to-refresh and load-more are switched off.
            recyclerview.setRefreshEnabled(false);
            recyclerview.setLoadMoreEnabled(false);
            recyclerview.setAdapter(new OrderChildAdapter(context, order.goods_info));
        } else if (extra != null) {
            // Any other serializable is taken as the id via toString, and the number line is
            // hidden. With no extra, orderId stays null.
            orderId = extra.toString();
            tvOrderSn.setVisibility(View.GONE);
        }

        ArrayList<TwoBean> goodsStars = new ArrayList<>();
        ArrayList<OneBean> serviceStars = new ArrayList<>();
        // Five items per row, one per star.
        for (int i = 0; i < 5; i++) {
            goodsStars.add(new TwoBean());
            serviceStars.add(new OneBean());
        }
        rvYongshi.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        YongshiStarAdapter yongshiStarAdapter = new YongshiStarAdapter(context, goodsStars);
        yongshiStarAdapter.setItemClick(new YongshiStarAdapter.ClickListener() {
            @Override
            public void yongshiclick(int postion) {
                // Taps report a 0-based position: the third star, position 2, sets a score of 3.
                goodsStar = postion + 1;
            }
        });
        rvYongshi.setAdapter(yongshiStarAdapter);
        rvZhejie.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ZheJieStarAdapter zheJieStarAdapter = new ZheJieStarAdapter(context, serviceStars);
        zheJieStarAdapter.setItemClick(new ZheJieStarAdapter.ClickListener() {
            @Override
            public void zhejieclick(int postion) {
                serviceStar = postion + 1;
            }
        });
        rvZhejie.setAdapter(zheJieStarAdapter);
        attachClickListener(tvCommit);
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tvCommit.getId()) {
            String content = getEditTextStr(etContent);
            // Text is required; stars alone are not sent.
            if (EmptyUtils.isEmpty(content)) {
                showToastMsg("请输入评价内容");
                return;
            }
            // Example body: {"star_level":"4","service_level":"5","content":"good"} for four goods
            // stars and five service stars.
            JsonObject comment = new JsonObject();
            comment.addProperty("star_level", goodsStar + "");
            comment.addProperty("service_level", serviceStar + "");
            comment.addProperty("content", content);
            commit(comment.toString());
        }
    }

    private void commit(String comment) {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("评价成功");
                // The event key is a literal string, so receivers must match it exactly.
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS", true));
                // onBackPressed closes the screen after success; an error leaves it open.
                onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The signature covers the same time, token, order id and JSON text that are sent, so none
        // of them may change between hashing and sending.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .orderComment(time, SortUtils.getMyHash("time" + time, "token" + token, "order_id" + orderId, "comment" + comment),
                        "YOUR_APP_KEY", "3", token, orderId, comment);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        // The subscription is kept in rxManager with the screen's other requests.
        rxManager.add(subscriber);
    }
}
