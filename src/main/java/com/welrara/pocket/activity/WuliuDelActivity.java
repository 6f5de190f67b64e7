/*
 * Shows the shipping state of one order. doLogicFunc sets up a plain vertical list with refresh
 * and load-more turned off, backed by an empty WuliuDelAdapter. It then reads the order id from
 * the Intent and, if the id is present, calls getShipping. getShipping asks Api/Order/ shipping
 * with the user's token and fills the header views from the answer. It then hands the shipping
 * steps to the adapter.
 */
package com.welrara.pocket.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.bean.WuliuBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.WuliuDelAdapter;

import java.util.ArrayList;

import rx.Observable;

/**
 * 物流详情: the shipping of the order under "orderid", newest step first. The phone icon of a
 * step dials its driver.
 */
public class WuliuDelActivity extends BaseMvpActivity {
    /**
     * Intent extra key that callers use to pass the order id.
     */
    public static final String ORDERID = "orderid";

    private ImageView ivGoods;
    private TextView tvStatus;
    private TextView tvLogistic;
    private TextView tvOrderSn;
    private TextView tvGoods;
    private TextView tvMobile;
    private XRecyclerView recyclerview;
    private WuliuDelAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_del;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("物流详情");
    }

    /**
     * Nothing is bound here; onViewCreated looks every view up by id instead.
     */
    @Override
    public void bindKnife() {
    }

    @Override
    protected void onViewCreated() {
        // The views are looked up here so that doLogicFunc and the response callback can use them.
        ivGoods = (ImageView) findViewById(R.id.iv_goods);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvLogistic = (TextView) findViewById(R.id.tv_logistic);
        tvOrderSn = (TextView) findViewById(R.id.tv_order_sn);
        tvGoods = (TextView) findViewById(R.id.tv_goods);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        recyclerview = (XRecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    protected void doLogicFunc() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        // The whole trace arrives in one response, so pull-to-refresh and paging stay off.
        recyclerview.setRefreshEnabled(false);
        recyclerview.setLoadMoreEnabled(false);
        // The list starts empty and is replaced by setList when the response arrives.
        adapter = new WuliuDelAdapter(context, new ArrayList<WuliuBean.ShippingDataBean>());
        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter a, View view, int position) {
                // The step is read from the adapter's own data at the tapped position. A step
                // without a phone number ignores the tap.
                WuliuBean.ShippingDataBean step = (WuliuBean.ShippingDataBean) a.mData.get(position);
                if (EmptyUtils.isNotEmpty(step.mobile)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // starts the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + step.mobile)));
                }
            }
        });
        String orderid = getIntent().getStringExtra(ORDERID);
        // With a missing or empty id no request is made, and the screen stays blank.
        if (EmptyUtils.isNotEmpty(orderid)) {
            getShipping(orderid);
        }
    }

    private void getShipping(String orderid) {
        // The progress dialog is closed on both the success and the error path.
        showProgressingDialog();
        CommonSubscriber<WuliuBean> subscriber = new CommonSubscriber<>(new SubscriberListener<WuliuBean>() {
            @Override
            public void onNext(WuliuBean bean) {
                dismissProgressDialog();
                ImageLoaderUtils.display(ivGoods, bean.cover_picture_path);
                tvStatus.setText(bean.shipping_status);
                tvLogistic.setText("承运物流：" + bean.shipping_logistic);
                tvOrderSn.setText("订单编号：" + bean.order_sn);
                tvGoods.setText(bean.shipping_goods);
                tvMobile.setText("联系电话：" + bean.shipping_mobile);
                // The header and the list are both filled from the one bean.
                adapter.setList(bean.shipping_data);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        // The hash covers time, token and order id, each prefixed with its name and in the same
        // order as the parameters.
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .shipping(time, SortUtils.getMyHash("time" + time, "token" + token, "order_id" + orderid),
                        "YOUR_APP_KEY", "3", token, orderid);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
