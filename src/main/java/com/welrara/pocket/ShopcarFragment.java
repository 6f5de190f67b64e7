/*
 * Shows the signed-in user's shopping cart with per-row selection, quantity changes, select-all
 * and an edit mode for batch update or deletion, plus a two-column recommendation grid.
 * doLogicFunc builds the cart list and, when a user token is stored, fires three signed requests
 * (cart list, recommendations, app config) and subscribes to RxBus events that trigger reloads.
 * The cart lives in two lists: bean, which feeds ShopCartAdapter, and beans, which selection and
 * totals read. Both are filled from each cart-list response, and calulate rebuilds the selected
 * subset and the total. The isComiling flag decides whether the pay button checks out or deletes,
 * and whether the edit button enters edit mode or posts edited quantities.
 */
package com.welrara.pocket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.bean.AllShopCarBean;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.GoodsLikeBean;
import com.common.retrofit.wallbean.WallShopcarBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.home.adapter.ShopCartAdapter;
import com.welrara.pocket.home.user.LikeGoodesAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Also acts as the adapter's row callback (OnItemClickSeclect), so checkbox, plus, minus and
 * typed-quantity events from ShopCartAdapter come back into the
 * itemClick/itemAdd/itemReduce/itemEditChange methods below, keyed by row position.
 */
public class ShopcarFragment extends BaseMvpFragment implements ShopCartAdapter.OnItemClickSeclect {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.go_pay)
    ImageView goPay;
    @BindView(R.id.shop_car_checkall)
    TextView shopCarCheckall;
    @BindView(R.id.shop_car_pay)
    Button shopCarPay;
    @BindView(R.id.shop_car_bottom_bar)
    RelativeLayout shopCartBottomBar;
    @BindView(R.id.empty_layout)
    LinearLayout empty_layout;
    Unbinder unbinder;
    /**
     * List handed to ShopCartAdapter. Each cart-list response replaces it with the response list
     * itself, so position indexes here match adapter rows.
     */
    List<WallShopcarBean> bean = new ArrayList<>();
    /**
     * List that selection, quantity edits, isAllSelected and calulate read. After a load it holds
     * the same element objects as bean, because ArrayList.addAll adds references; a flag set
     * through one list is therefore seen through the other.
     */
    List<WallShopcarBean> beans = new ArrayList<>();
    private ShopCartAdapter adapter;
    /**
     * Running sum rebuilt from zero on every calulate call.
     */
    double total = 0;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    /**
     * Rows selected at the last calulate call. It is null until the first calculation and is reset
     * to null on every cart reload, which is why the pay and edit handlers check for null before
     * reading shopCarBeanList.
     */
    private AllShopCarBean chooseDatas;
    private DShareBean dShareBean;
    /**
     * Always two decimals, at least one integer digit: 21 becomes "21.00", 0.5 becomes "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    @BindView(R.id.NestedScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.totalIntegral)
    TextView totalIntegral;
    @BindView(R.id.recyclerview_like)
    XRecyclerView recyclerview_like;

    /**
     * True while the cart is in edit mode. The pay button then deletes the selected rows, and the
     * edit button posts the edited quantities instead of entering edit mode.
     */
    private boolean isComiling = false;
    private int localWigth = 0;
    private int localHeigth = 0;

    /**
     * Stores the caller's "from" value in the fragment arguments under the key "from".
     */
    public static ShopcarFragment newInstance(String from) {
        ShopcarFragment fragment = new ShopcarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No presenter is used; every request is built and subscribed directly in this class.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcar;
    }

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    public void bindKnife() {
        unbinder = ButterKnife.bind(this, view); //返回一个Unbinder值（进行解绑）
    }

    @Override
    protected void doLogicFunc() {
        // Large page size so a whole cart fits in one response; gotoHttpRep compares the row count
        // with it to set mIsHasNoData, for example 12 rows gives true.
        mPageSize = 900;
        setMoney("0.0", totalIntegral);
        setRecyclerView();
        // Network calls run only with a stored token. Without one the list stays empty, and every
        // click is sent to login by onViewClicked.
        if (!TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            gotoHttpRep();
            getYoulike();
            getShare();
        }
        attachClickListener(goPay);
        attachClickListener(shopCarCheckall);
        attachClickListener(shopCarPay);
        attachClickListener(tvCompile);
        // A SHOP_CAR_CHANGGE event whose value is the boolean true reloads the cart; any other
        // value is ignored. The cast assumes the event value is a Boolean.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "SHOP_CAR_CHANGGE")) {
                    boolean a = (boolean) rxKeyEvent.getValue();
                    if (a) {
                        gotoHttpRep();
                    }
                }
            }
        }));
        // A SHOPCAR_CLICK_FINISH event carries a row index as an Integer, which is handed to
        // goCompileShopCar.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "SHOPCAR_CLICK_FINISH")) {
                    int index = (int) rxKeyEvent.getValue();
                    WallShopcarBean shopcarBean = adapter.mData.get(index);
                    goCompileShopCar(index);
                }
            }
        }));
    }

    /**
     * Fetches app configuration and keeps the result in dShareBean; an error only closes the
     * progress dialog.
     */
    private void getShare() {
        CommonSubscriber<DShareBean> subscriber = new CommonSubscriber<DShareBean>(new SubscriberListener<DShareBean>() {
            @Override
            public void onNext(DShareBean share) {
                dismissProgressDialog();
                dShareBean = share;
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
            }
        });
        // One timestamp is used both as the time parameter and inside the signature, so the server
        // can recompute the same hash from what it receives.
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .appConfig(t, SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN")), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Loads recommended goods and shows them in the grid below the cart.
     */
    private void getYoulike() {
        CommonSubscriber<ArrayList<GoodsLikeBean>> subscriber = new CommonSubscriber<ArrayList<GoodsLikeBean>>(new SubscriberListener<ArrayList<GoodsLikeBean>>() {
            @Override
            public void onNext(ArrayList<GoodsLikeBean> bean) {
                dismissProgressDialog();
                setRecommendRecyclerView(bean);
            }

            @Override
            public void onError(String msg, int code) {
                adapter.notifyDataSetChanged();
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class)
                .goodsList(t, SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN")), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Builds a fresh two-column vertical grid and adapter on every call, with pull-to-refresh and
     * load-more disabled because the whole list comes in one response.
     */
    private void setRecommendRecyclerView(ArrayList<GoodsLikeBean> datas) {
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview_like.setLayoutManager(manager);
        recyclerview_like.setHasFixedSize(true);
        recyclerview_like.setRefreshEnabled(false);
        recyclerview_like.setLoadMoreEnabled(false);
        LikeGoodesAdapter adapter = new LikeGoodesAdapter(context, datas);
        recyclerview_like.setAdapter(adapter);
    }

    /**
     * Any click without a stored token opens the login screen and stops, so none of the branches
     * below run for a signed-out user.
     */
    @Override
    protected void onViewClicked(View v) {
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            gotoActivity(LoginActivtiy.class);
            return;
        }
        // The select-all icon and its label share one toggle: goPay's selected state is flipped
        // and copied to every row's is_select in beans, then totals are recomputed and rows
        // redrawn.
        if (v.getId() == goPay.getId() || shopCarCheckall.getId() == v.getId()) {
            if (goPay.isSelected()) {
                goPay.setSelected(false);
                for (WallShopcarBean shopcarBean : beans) shopcarBean.is_select = false;
                calulate();
                adapter.notifyDataSetChanged();
            } else {
                goPay.setSelected(true);
                for (WallShopcarBean shopcarBean : beans) shopcarBean.is_select = true;
                calulate();
                adapter.notifyDataSetChanged();
            }
        } else if (v.getId() == shopCarPay.getId()) {
            // Checkout or delete needs at least one selected row; chooseDatas is null before any
            // selection and after each reload.
            if (chooseDatas == null) {
                showToastMsg("请选择商品");
                return;
            }
            if (chooseDatas.shopCarBeanList.size() == 0) {
                showToastMsg("请选择商品");
                return;
            }
            // Joins the selected ids with commas and no trailing comma: ids 5, 8 and 9 give
            // "5,8,9".
            StringBuffer ids = new StringBuffer();
            for (int i = 0; i < chooseDatas.shopCarBeanList.size(); i++) {
                if (i == chooseDatas.shopCarBeanList.size() - 1) {
                    ids.append(chooseDatas.shopCarBeanList.get(i).id);
                } else {
                    ids.append(chooseDatas.shopCarBeanList.get(i).id + ",");
                }
            }
            // In edit mode the joined ids go to the batch delete; otherwise they are passed to
            // IntrueOrderActivity under the "ids" extra.
            if (isComiling) {
                deleteShopCar(ids.toString());
            } else {
                Intent intent = new Intent(context, IntrueOrderActivity.class);
                intent.putExtra("ids", ids.toString());
                startActivity(intent);
            }
        } else if (v.getId() == tvCompile.getId()) {
            // The edit toggle needs a loaded, non-empty cart.
            if (EmptyUtils.isEmpty(bean) || bean.size() == 0) {
                showToastMsg("请添加购物车");
                return;
            }
            // Entering edit mode hides the total, sets the pay button to its delete label with a
            // zero count and marks every row in both lists as is_compile so the adapter can draw
            // edit controls.
            if (!isComiling) {
                tvCompile.setText("完成");
                shopCarPay.setText("删除（0）");
                totalIntegral.setVisibility(View.GONE);
                isComiling = true;
                for (int i = 0; i < bean.size(); i++) {
                    WallShopcarBean wallShopcarBean = bean.get(i);
                    wallShopcarBean.is_compile = true;
                    bean.set(i, wallShopcarBean);
                }
                for (int i = 0; i < beans.size(); i++) {
                    WallShopcarBean wallShopcarBean = beans.get(i);
                    wallShopcarBean.is_compile = true;
                    beans.set(i, wallShopcarBean);
                }
                adapter.notifyDataSetChanged();
            } else {
                // Leaving edit mode with nothing selected only restores the labels and row
                // controls and sends no request.
                if (chooseDatas == null) {
                    tvCompile.setText("编辑");
                    shopCarPay.setText("结算（0）");
                    totalIntegral.setVisibility(View.VISIBLE);
                    isComiling = false;
                    for (WallShopcarBean shopcarBean : beans) shopcarBean.is_compile = false;
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (chooseDatas.shopCarBeanList.size() == 0) {
                    tvCompile.setText("编辑");
                    shopCarPay.setText("结算（0）");
                    totalIntegral.setVisibility(View.VISIBLE);
                    isComiling = false;
                    for (WallShopcarBean shopcarBean : beans) shopcarBean.is_compile = false;
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Builds the body for the quantity update, one object per selected row, for
                // example [{"id":"5","goods_num":"2"}]. A row whose put fails is skipped and the
                // rest are still sent.
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < chooseDatas.shopCarBeanList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", chooseDatas.shopCarBeanList.get(i).id);
                        jsonObject.put("goods_num", chooseDatas.shopCarBeanList.get(i).goods_num);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The labels and the isComiling flag are reset only in gotoCompile's success
                // callback, so a failed request leaves the cart in edit mode.
                gotoCompile(jsonArray.toString());
            }
        }
    }

    /**
     * Posts the edited quantities; the signature covers time, token and the same JSON string sent
     * as the data field. On success it leaves edit mode, zeroes the total and reloads the cart.
     */
    private void gotoCompile(String cartlist) {
        showProgressingDialog();
        CommonSubscriber<ArrayList<WallShopcarBean>> subscriber = new CommonSubscriber<ArrayList<WallShopcarBean>>(new SubscriberListener<ArrayList<WallShopcarBean>>() {
            @Override
            public void onNext(ArrayList<WallShopcarBean> bean) {
                dismissProgressDialog();
                tvCompile.setText("编辑");
                shopCarPay.setText("结算(0)");
                setMoney("0.0", totalIntegral);
                totalIntegral.setVisibility(View.VISIBLE);
                isComiling = false;
                gotoHttpRep();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class)
                .cartEdit(t,
                        SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN"), "data" + cartlist),
                        "APP_KEY_PLACEHOLDER",
                        "3", SPUtils.getShareString("USERTOKEN"), cartlist);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Renders the total label with the amount in red HTML: "12.50" becomes 合计：¥12.50 with ¥12.50
     * in red.
     */
    public void setMoney(String money, TextView textView) {
        String value = "<font color=\"#E00000\">" + "¥" + money + "</font>";
        textView.setText(Html.fromHtml("合计：" + value));
    }

    /**
     * Called at startup and again after each delete, so the list is rebuilt with a new adapter
     * bound to the current bean list.
     */
    private void setRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerview);
        // The margin decoration is added only once; repeat calls would otherwise stack another 1dp
        // margin each time.
        if (recyclerview.getItemDecorationCount() == 0) {
            recyclerview.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1.0F)));
        }
        recyclerview.setHasFixedSize(true);
        adapter = new ShopCartAdapter(context, bean);
        adapter.setOnItemClickSeclect(this);
        // Only the row's delete button is handled here, and it deletes that single row by
        // position.
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                WallShopcarBean shopCarBean = (WallShopcarBean) adapter.mData.get(position);
                if (view.getId() == R.id.btn_delete) {
                    deleteShopCar(position);
                }
            }
        });
        recyclerview.setAdapter(adapter);
    }

    /**
     * 删除购物车
     */
    private void deleteShopCar(int position) {
        // Deletes the cart row at position in bean. The signature includes "cart_id" with that
        // row's id. On success it rebuilds the list, repeats all three startup requests and shows
        // a toast.
        showProgressingDialog();
        CommonSubscriber<ArrayList<WallShopcarBean>> subscriber = new CommonSubscriber<ArrayList<WallShopcarBean>>(new SubscriberListener<ArrayList<WallShopcarBean>>() {
            @Override
            public void onNext(ArrayList<WallShopcarBean> bean) {
                dismissProgressDialog();
                setRecyclerView();
                gotoHttpRep();
                getYoulike();
                getShare();
                showToastMsg("删除成功");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class)
                .cartDel(t, SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN"), "cart_id" + bean.get(position).id), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"), bean.get(position).id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Shows the progress dialog and registers a subscriber with rxManager; the subscriber's
     * callbacks dismiss the dialog and toast any error message.
     */
    private void goCompileShopCar(int position) {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object bean) {
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        rxManager.add(subscriber);
    }

    /**
     * 删除购物车
     */
    private void deleteShopCar(String ids) {
        // Deletes every selected row in one request, using the comma-joined ids both in the
        // signature and as the parameter. On success it leaves edit mode, restores the labels and
        // zero total, then rebuilds and reloads the list.
        showProgressingDialog();
        CommonSubscriber<ArrayList<WallShopcarBean>> subscriber = new CommonSubscriber<ArrayList<WallShopcarBean>>(new SubscriberListener<ArrayList<WallShopcarBean>>() {
            @Override
            public void onNext(ArrayList<WallShopcarBean> bean) {
                isComiling = false;
                shopCarPay.setText("结算（0）");
                tvCompile.setText("编辑");
                totalIntegral.setVisibility(View.VISIBLE);
                setMoney("0.0", totalIntegral);
                dismissProgressDialog();
                setRecyclerView();
                gotoHttpRep();
                showToastMsg("删除成功");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class)
                .cartDel(t, SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN"), "cart_id" + ids), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"), ids);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 获取我的购物车
     */
    private void gotoHttpRep() {
        // Reloads the whole cart. Before applying the response it clears both lists, drops the
        // selection and unticks select-all, so a reload always starts with nothing selected.
        CommonSubscriber<ArrayList<WallShopcarBean>> subscriber = new CommonSubscriber<ArrayList<WallShopcarBean>>(new SubscriberListener<ArrayList<WallShopcarBean>>() {
            @Override
            public void onNext(ArrayList<WallShopcarBean> bean) {
                ShopcarFragment.this.bean.clear();
                ShopcarFragment.this.beans.clear();
                chooseDatas = null;
                adapter.clear();
                dismissProgressDialog();
                goPay.setSelected(false);
                List<WallShopcarBean> carBean = bean;
                if (mIsRefreshOrLoadMore == 0) {
                    adapter.clear();
                }
                if (EmptyUtils.isNotEmpty(carBean)) {
                    // bean takes the response list itself while beans receives its elements, so
                    // both hold the same row objects.
                    ShopcarFragment.this.bean = carBean;
                    ShopcarFragment.this.beans.addAll(carBean);
                    adapter.addAll(ShopcarFragment.this.bean);
                    statusContent();
                    empty_layout.setVisibility(View.GONE);
                } else if (mIsRefreshOrLoadMore == 0) {
                    empty_layout.setVisibility(View.VISIBLE);
                    return;
                }
                if (!EmptyUtils.isEmpty(carBean)) {
                    mIsHasNoData = carBean.size() < mPageSize;
                }
            }

            @Override
            public void onError(String msg, int code) {
                adapter.notifyDataSetChanged();
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
                // Any load error shows the empty layout, whatever was on screen before.
                empty_layout.setVisibility(View.VISIBLE);
            }
        });
        String t = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class)
                .cartList(t, SortUtils.getMyHash("time" + t, "token" + SPUtils.getShareString("USERTOKEN")), "APP_KEY_PLACEHOLDER", "3", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    public void itemClick(int position, boolean isSelect, String goodsNum) {
        // The select-all state is computed from beans before the clicked row's new is_select is
        // stored a few lines below.
        if (isAllSelected()) {
            goPay.setSelected(true);
        } else {
            goPay.setSelected(false);
        }
        beans.get(position).is_select = isSelect;
        beans.get(position).goods_num = goodsNum;
        calulate();
    }

    @Override
    public void itemAdd(int position, View v, boolean isSelect) {
        WallShopcarBean carBean = beans.get(position);
        // goods_num is parsed as an int, so a non-numeric value throws NumberFormatException. The
        // step is 1000: "2000" becomes "3000". The EditText and the row in beans are updated, and
        // the total is recomputed only when the row is selected.
        int num = Integer.valueOf(carBean.goods_num);
        num = num + 1000;
        carBean.goods_num = num + "";
        EditText textView = (EditText) v;
        textView.setText(num + "");
        beans.get(position).goods_num = num + "";
        if (isSelect) {
            calulate();
        }
    }

    @Override
    public void itemReduce(int position, View v, boolean isSelect) {
        WallShopcarBean carBean = bean.get(position);
        // Reads the current count from bean and subtracts 1000. A result of zero or less returns
        // with nothing changed, so "1000" stays "1000" while "3000" becomes "2000".
        int num = Integer.valueOf(carBean.goods_num);
        num = num - 1000;
        if (num <= 0) return;
        carBean.goods_num = num + "";
        beans.get(position).goods_num = num + "";
        EditText textView = (EditText) v;
        textView.setText(num + "");
        if (isSelect) {
            calulate();
        }
    }

    @Override
    public void itemEditChange(int position, int goodsNum, boolean isSelect) {
        // Updates only when the position is inside bean; otherwise the typed value is dropped. The
        // total is recomputed only for a selected row.
        if (bean.size() > position) {
            beans.get(position).goods_num = goodsNum + "";
            beans.get(position).goods_num = goodsNum + "";
            if (isSelect) {
                calulate();
            }
        }
    }

    /**
     * Returns true for an empty cart, since no row fails the check.
     */
    private boolean isAllSelected() {
        for (WallShopcarBean shopcarBean : beans) {
            if (!shopcarBean.is_select) return false;
        }
        return true;
    }

    /**
     * Rebuilds chooseDatas from the selected rows, sets the pay button's count in delete or
     * checkout form depending on isComiling, and shows the total. Each call replaces chooseDatas
     * with a new object.
     */
    private void calulate() {
        total = 0;
        int count = 0;
        chooseDatas = new AllShopCarBean();
        for (int i = 0; i < beans.size(); i++) {
            WallShopcarBean shopcarBean = beans.get(i);
            if (shopcarBean.is_select) {
                count++;
                chooseDatas.shopCarBeanList.add(shopcarBean);
                // Each selected row adds quantity times unit price, both parsed from strings: rows
                // (2, "10.5") and (1, "3") give 21.0 + 3.0 = 24.0, shown as ¥24.00.
                total += Double.valueOf(shopcarBean.goods_num) * Double.valueOf(shopcarBean.goods_price);
            }
        }
        if (isComiling) {
            shopCarPay.setText("删除(" + count + ")");
        } else {
            shopCarPay.setText("结算(" + count + ")");
        }
        setMoney(df.format(total) + "", totalIntegral);
    }
}
