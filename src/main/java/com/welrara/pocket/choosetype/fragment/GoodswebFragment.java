/*
 * Shows one section of a goods detail screen, chosen by position: a parameter table with bag
 * dimensions, a detail web page, a notice web page, or a paged comment list. doLogicFunc sets
 * which views are visible, configures both WebViews, starts the comment request for section 4 and
 * the detail request whenever goodsid is set, and listens for MODIFY_ATTR events on RxBus. The
 * detail response fills beans, loads both web pages and builds the parameter table. When no
 * goodsTempBean was passed, it also copies the parameters into sumitBean. sumitBean is what the
 * modify button sends to ChooseTypeFirstActivity, and a MODIFY_ATTR event overwrites both beans
 * and sumitBean with the edited values.
 */
package com.welrara.pocket.choosetype.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.adapter.helper.IRecyclerViewHelper;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.GoodsComentsBean;
import com.common.retrofit.bean.GoodsDelBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.DividerDecoration.MarginDecoration;
import com.common.widget.dialog.BaseBottomDialog;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.just.agentweb.AgentWeb;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.choosetype.ChooseTypeFirstActivity;
import com.welrara.pocket.choosetype.adapter.CanAdapter1;
import com.welrara.pocket.choosetype.adapter.CanAdapter2;
import com.welrara.pocket.choosetype.adapter.PingjiaAdapter;
import com.welrara.pocket.view.ScrollWebView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * Every network subscription and the RxBus subscription are added to the inherited rxManager
 * rather than kept in fields of their own.
 */
public class GoodswebFragment extends BaseMvpFragment {
    /**
     * Visible only when goods_type is "3". A click opens ChooseTypeFirstActivity, but only once
     * sumitBean is set.
     */
    @BindView(R.id.tv_modify)
    TextView tvModify;

    /**
     * Picks the section doLogicFunc shows: 1 parameters, 2 detail page, 3 notice page, 4 comments.
     * Any other value leaves every section at its layout default.
     */
    int position;

    /**
     * A null or empty id skips both requests. A MODIFY_ATTR event replaces it with the goods_id it
     * carries.
     */
    private String goodsid;

    /**
     * Without goodsTempBean, "3" selects the Goodsrecommend detail request and any other value
     * selects Goodsfixed. The comment request sends "4" as "3".
     */
    private String goods_type;

    private AgentWeb mAgentWeb;

    private List<String> beanImgs = new ArrayList<>();

    /**
     * Holds a one-row parameter table whose layout and adapter are set only when the detail
     * response arrives.
     */
    @BindView(R.id.recyclerview_can)
    XRecyclerView recyclerview_can;

    @BindView(R.id.recyclerview_pingjia)
    XRecyclerView recyclerviewPingjia;

    @BindView(R.id.ll_param)
    LinearLayout llParam;

    /**
     * Created only when the detail response arrives and goodsTempBean is empty, so it stays null
     * in the other case.
     */
    private CanAdapter1 canAdapter1;

    private BaseBottomDialog dialogFragment;

    private PingjiaAdapter pingjiaAdapter;

    /**
     * List handed to PingjiaAdapter when the adapter is built. Each non-empty page received
     * replaces this field.
     */
    private List<GoodsComentsBean> bean = new ArrayList<>();

    /**
     * Detail response. It is null until gotoHttpRep's onNext runs, and the MODIFY_ATTR handler
     * writes into it in place.
     */
    private GoodsDelBean beans;

    @BindView(R.id.ll_tuwen)
    LinearLayout ll_tuwen;

    @BindView(R.id.webview_xuzhi)
    ScrollWebView webview_xuzhi;

    @BindView(R.id.ll_xuzhi)
    LinearLayout ll_xuzhi;

    @BindView(R.id.webview_tuwen)
    ScrollWebView webview_tuwen;

    @BindView(R.id.tv_chang)
    TextView tv_chang;

    @BindView(R.id.tv_kuan)
    TextView tv_kuan;

    @BindView(R.id.tv_gao)
    TextView tv_gao;

    /**
     * Editable parameter set passed to ChooseTypeFirstActivity. It is filled by initSumitAttr or
     * replaced by the bean from a MODIFY_ATTR event.
     */
    private GoodsTempBean sumitBean;

    /**
     * When present, the detail request goes to goodsDetailNew with its type_two_id, the table
     * shows this bean through CanAdapter2, and the dimension labels are filled at start-up.
     */
    private GoodsTempBean goodsTempBean;

    /**
     * When true, the three dimension layouts start hidden.
     */
    private boolean isTuijian;

    @BindView(R.id.ll_left)
    LinearLayout ll_left;

    @BindView(R.id.ll_right)
    LinearLayout ll_right;

    @BindView(R.id.ll_certer)
    LinearLayout ll_certer;

    Unbinder unbinder;

    Unbinder unbinder1;

    Unbinder unbinder2;

    public GoodswebFragment() {

    }

    /**
     * Fields set here are not saved as arguments. A fragment built through the empty constructor
     * has a null goods_type and goodsid, so doLogicFunc loads nothing.
     */
    public GoodswebFragment(int position, String goodsid, String goods_type, GoodsTempBean goodsTempBean, boolean isTuijian) {
        this.position = position;
        this.goodsid = goodsid;
        this.goods_type = goods_type;
        this.goodsTempBean = goodsTempBean;
        this.isTuijian = isTuijian;
    }

    /**
     * The base setup runs first, then m_statusBar is hidden for this fragment.
     */
    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void doLogicFunc() {

        // Only the exact string "3" shows the button. Null falls to the else branch without an
        // exception.
        if ("3".equals(goods_type)) {
            tvModify.setVisibility(View.VISIBLE);
        } else {
            tvModify.setVisibility(View.GONE);
        }
        attachClickListener(tvModify);

        for (int i = 0; i < 5; i++) {
            beanImgs.add(i + "");
        }

        // Runs before any request starts, so both WebViews already have their settings and clients
        // when onNext calls loadUrl.
        initWeb();

        // Each case shows its own content views and hides the others. Example: position 2 shows
        // webview_tuwen and ll_tuwen only.
        switch (position) {
            case 1:
                llParam.setVisibility(View.VISIBLE);
                webview_tuwen.setVisibility(View.GONE);
                webview_xuzhi.setVisibility(View.GONE);
                ll_tuwen.setVisibility(View.GONE);
                ll_xuzhi.setVisibility(View.GONE);
                recyclerviewPingjia.setVisibility(View.GONE);

                break;
            case 2:
                llParam.setVisibility(View.GONE);
                webview_tuwen.setVisibility(View.VISIBLE);
                webview_xuzhi.setVisibility(View.GONE);
                ll_tuwen.setVisibility(View.VISIBLE);
                ll_xuzhi.setVisibility(View.GONE);
                recyclerviewPingjia.setVisibility(View.GONE);

                break;
            case 3:
                llParam.setVisibility(View.GONE);
                webview_tuwen.setVisibility(View.GONE);
                webview_xuzhi.setVisibility(View.VISIBLE);
                ll_tuwen.setVisibility(View.GONE);
                ll_xuzhi.setVisibility(View.VISIBLE);
                recyclerviewPingjia.setVisibility(View.GONE);

                break;
            case 4:
                llParam.setVisibility(View.GONE);
                webview_tuwen.setVisibility(View.GONE);
                webview_xuzhi.setVisibility(View.GONE);
                ll_tuwen.setVisibility(View.GONE);
                ll_xuzhi.setVisibility(View.GONE);
                recyclerviewPingjia.setVisibility(View.VISIBLE);

                // Comments are requested only for section 4. The adapter is created right after
                // the request starts, and onNext relies on pingjiaAdapter to do its work.
                if (EmptyUtils.isNotEmpty(goodsid)) {
                    gotoHttpRepPingjia();
                    setPingJiaRecyclerView();
                }
                break;
        }
        // The detail request runs for every section, because its response feeds the web pages, the
        // parameter table and sumitBean.
        if (EmptyUtils.isNotEmpty(goodsid)) {
            gotoHttpRep();
        }

        // The subscription is added to rxManager so it is released together with the fragment. The
        // handler writes into beans and canAdapter1. It therefore needs the detail request to have
        // finished. canAdapter1 stays null when goodsTempBean was given, and the table is then
        // left as it is.
        rxManager.add(RxBus.getDefault()
                .toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent event) {
                        // Only events keyed MODIFY_ATTR that carry a value are handled. The value
                        // is cast to GoodsTempBean without a type check.
                        if (EmptyUtils.isNotEventEmpty(event, "MODIFY_ATTR")) {
                            if (EmptyUtils.isNotEmpty(event.getValue())) {
                                GoodsTempBean value = (GoodsTempBean) event.getValue();
                                beans.goods_param.type_one_id = value.type_one_id;
                                beans.goods_param.type_one = value.type_one;
                                beans.goods_param.type_two_id = value.type_two_id;
                                beans.goods_param.type_two = value.type_two;
                                beans.goods_param.type_three_id = value.type_three_id;
                                beans.goods_param.type_three = value.type_three;
                                beans.goods_param.attr_id = value.attr_id;
                                beans.goods_param.bag_weight = value.bag_weight;
                                beans.goods_param.bzbgram = value.bzbgram;
                                beans.goods_param.tmgram = value.tmgram;
                                beans.goods_param.bzbtype = value.bzbtype;
                                beans.goods_param.jingwei = value.jingwei;
                                beans.goods_param.pull = value.pull;
                                beans.goods_param.chroma = value.chroma;
                                beans.goods_param.layout_picture_id = value.layout_picture_id;
                                beans.goods_param.longX = value.longx;
                                beans.goods_param.width = value.width;
                                beans.goods_param.height = value.height;
                                beans.goods_param.paper_id = value.paper_id;
                                beans.goods_param.paper_gram = value.paper_gram;
                                beans.goods_param.membrane_id = value.membrane_id;
                                beans.goods_param.print_type = value.print_type;
                                // Later requests and copies use the edited goods id instead of the
                                // one given to the constructor.
                                goodsid = value.goods_id;
                                beans.type_id = value.type_id;
                                beans.goods_name = value.name;
                                // The event's bean itself becomes sumitBean, so the next modify
                                // click sends exactly what was received.
                                sumitBean = value;
                                // Example: longx "120" gives the text "120mm". An empty value
                                // leaves only "mm".
                                tv_chang.setText(sumitBean.longx + "mm");
                                tv_kuan.setText("  袋宽\n" + sumitBean.width + "mm");
                                tv_gao.setText("底高" + sumitBean.height + "mm");

                                // All three layouts hide only when longx, width and height are all
                                // empty. If any one is set, all three are shown.
                                if (EmptyUtils.isEmpty(sumitBean.longx) && EmptyUtils.isEmpty(sumitBean.width) && EmptyUtils.isEmpty(sumitBean.height)) {
                                    ll_certer.setVisibility(View.GONE);
                                    ll_right.setVisibility(View.GONE);
                                    ll_left.setVisibility(View.GONE);
                                } else {
                                    ll_certer.setVisibility(View.VISIBLE);
                                    ll_right.setVisibility(View.VISIBLE);
                                    ll_left.setVisibility(View.VISIBLE);
                                }


                                // The table is rebuilt from the same beans object, which now holds
                                // the edited parameters.
                                List<GoodsDelBean> list = new ArrayList<>();
                                list.add(beans);
                                if (canAdapter1 != null) {
                                    canAdapter1.setList(list);
                                }
                            }
                        }
                    }
                }));

        // Runs synchronously while the requests are still pending, so this sets the initial
        // dimension layout before any response or event.
        if (isTuijian) {
            ll_certer.setVisibility(View.GONE);
            ll_right.setVisibility(View.GONE);
            ll_left.setVisibility(View.GONE);
        } else {
            ll_certer.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.VISIBLE);
            ll_left.setVisibility(View.VISIBLE);
            // Without goodsTempBean, the labels stay blank until initSumitAttr runs in the detail
            // response.
            if (EmptyUtils.isNotEmpty(goodsTempBean)) {

                tv_chang.setText(goodsTempBean.longx + "mm");
                tv_kuan.setText("  袋宽\n" + goodsTempBean.width + "mm");
                tv_gao.setText("底高" + goodsTempBean.height + "mm");
            }
        }
    }

    /**
     * Requests page mPageIndex of comments for goodsid. It fills pingjiaAdapter and updates the
     * list's refresh and no-more state from the size of the page.
     */
    private void gotoHttpRepPingjia() {
        CommonSubscriber commonSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                List<GoodsComentsBean> beans = (ArrayList<GoodsComentsBean>) o;
                recyclerviewPingjia.loadMoreComplete();
                // A first-page load (mIsRefreshOrLoadMore 0) clears the adapter before adding, so
                // repeated refreshes do not stack rows.
                if (mIsRefreshOrLoadMore == 0) {
                    recyclerviewPingjia.refreshComplete();
                    pingjiaAdapter.clear();
                }
                if (EmptyUtils.isNotEmpty(beans)) {
                    bean = beans;
                    pingjiaAdapter.addAll(bean);
                } else if (mIsRefreshOrLoadMore == 0) {
                    return;
                }
                if (EmptyUtils.isEmpty(beans)) {
                    recyclerviewPingjia.setNoMore(true);
                } else {
                    // A short page means the end. Example: with mPageSize 10, a page of 7 sets
                    // mIsHasNoData true, while a page of 10 leaves more loading possible.
                    mIsHasNoData = beans.size() < mPageSize ? true : false;
                    recyclerviewPingjia.setNoMore(mIsHasNoData);
                }
                pingjiaAdapter.notifyDataSetChanged();
                recyclerviewPingjia.refreshComplete();//关闭下拉刷新
                recyclerviewPingjia.loadMoreComplete();//关闭上拉加载
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errMsg, int errCode) {
                dismissProgressDialog();
                pingjiaAdapter.notifyDataSetChanged();
                recyclerviewPingjia.refreshComplete();//关闭下拉刷新
                recyclerviewPingjia.loadMoreComplete();//关闭上拉加载
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });

        // The millisecond timestamp is sent both as the time parameter and inside the signed hash,
        // so both use the same string.
        String time = System.currentTimeMillis() + "";
        // The hash is built from name-value strings that match the parameters sent. The "4" to "3"
        // mapping appears in both and must stay identical in both places.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .goodsComment(time, SortUtils.getMyHash(
                        "time" + time,
                        "token" + token,
                        "page" + mPageIndex,
                        "goods_type" + (goods_type.equals("4") ? "3" : goods_type),
                        "goods_id" + goodsid),
                        "YOUR_APP_KEY",
                        "3",
                        token,
                        goods_type.equals("4") ? "3" : goods_type,
                        goodsid,
                        mPageIndex);

        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        // Adding the subscriber to rxManager ties it to the fragment so the response can be
        // dropped with it.
        rxManager.add(commonSubscriber);
    }

    /**
     * Gives both WebViews the same setup: JavaScript, DOM storage, network images and wide
     * viewport. It also sets a client that keeps links inside the view and a touch handler that
     * shares scrolling with the parent.
     */
    private void initWeb() {

        webview_xuzhi.getSettings().setJavaScriptEnabled(true);

        webview_xuzhi.getSettings().setDomStorageEnabled(true);

        webview_xuzhi.getSettings().setBlockNetworkImage(false);

        webview_xuzhi.getSettings().setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content setting exists only from API 21, hence the version check.
            webview_xuzhi.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Returning true for every URL stops the system from opening a browser. tel: links open
        // the dialer instead, and all other URLs load into the same WebView.
        webview_xuzhi.setWebViewClient(new WebViewClient() {
            @Override//此方法是为了所有的链接跳转都在自己的webview上进行
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    // startActivity here uses an Intent built from the fragment, and the NEW_TASK
                    // flag is set on it before launch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        webview_tuwen.getSettings().setJavaScriptEnabled(true);

        webview_tuwen.getSettings().setDomStorageEnabled(true);

        webview_tuwen.getSettings().setBlockNetworkImage(false);

        webview_tuwen.getSettings().setUseWideViewPort(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview_tuwen.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webview_tuwen.setWebViewClient(new WebViewClient() {
            @Override//此方法是为了所有的链接跳转都在自己的webview上进行
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // On touch down the parent is told not to intercept, so the WebView gets the gesture. On
        // move, the parent may take it back when the drag is more vertical than horizontal.
        webview_xuzhi.setOnTouchListener(new View.OnTouchListener() {
            private int downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                webview_xuzhi.getParent().requestDisallowInterceptTouchEvent(true);
                int moveX, moveY;
                moveX = (int) event.getRawX();
                moveY = (int) event.getRawY();
                // The down position is kept in the listener's own fields, so each WebView tracks
                // its own gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = moveX;
                    downY = moveY;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Example: down at (100,100), move to (110,160): 10 < 60, so the parent may
                    // intercept and scroll. Move to (160,110): 60 > 10, so the WebView keeps it.
                    if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) { //上下滑动
                        webview_xuzhi.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        webview_xuzhi.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false lets the WebView still process every event itself.
                return false;
            }
        });

        // Same gesture split as webview_xuzhi, applied to the detail WebView.
        webview_tuwen.setOnTouchListener(new View.OnTouchListener() {
            private int downX, downY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                webview_tuwen.getParent().requestDisallowInterceptTouchEvent(true);
                int moveX, moveY;
                moveX = (int) event.getRawX();
                moveY = (int) event.getRawY();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = moveX;
                    downY = moveY;
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) { //上下滑动
                        webview_tuwen.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        webview_tuwen.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Builds the comment list as a single-column list with 1 dp margins. Refresh and load-more are
     * turned off, so only the page requested in doLogicFunc is shown.
     */
    private void setPingJiaRecyclerView() {
        IRecyclerViewHelper.init().setRecycleLineLayout(context, 1, recyclerviewPingjia);
        recyclerviewPingjia.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(context, 1f)));
        recyclerviewPingjia.setHasFixedSize(true);
        recyclerviewPingjia.setRefreshing(false);
        recyclerviewPingjia.setLoadMoreEnabled(false);
        recyclerviewPingjia.setRefreshEnabled(false);
        // The adapter starts from the current bean list, which is empty at this point unless a
        // response has already replaced it.
        pingjiaAdapter = new PingjiaAdapter(context, bean);
        recyclerviewPingjia.setAdapter(pingjiaAdapter);
    }

    @Override
    public void bindKnife() {
        // Binds every @BindView field against the inflated view. unbinder keeps the result.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected void onViewClicked(View view) {
        super.onViewClicked(view);
        // Clicks are matched by view id, and only tvModify is handled here.
        if (view.getId() == tvModify.getId()) {
            // sumitBean is null until the detail response or a MODIFY_ATTR event sets it, so early
            // clicks do nothing.
            if (EmptyUtils.isNotEmpty(sumitBean)) {
                Intent intent = new Intent(context, ChooseTypeFirstActivity.class);
                // Sends the current parameters with isnew false to ChooseTypeFirstActivity.
                intent.putExtra("FROM_TUIJIAN", sumitBean);
                intent.putExtra("isnew", false);
                startActivity(intent);
            }
        }
    }

    /**
     * Chooses one of three detail requests. If goodsTempBean is set, it uses goodsDetailNew on
     * Goodscustom with its type_two_id. Otherwise goods_type "3" uses goodsDetailTuijian on
     * Goodsrecommend, and anything else uses goodsDetail on Goodsfixed. All three share one
     * subscriber.
     */
    private void gotoHttpRep() {
        CommonSubscriber commonSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                beans = (GoodsDelBean) o;
                // Both web pages load as soon as the detail arrives, whichever section is visible.
                webview_tuwen.loadUrl(beans.detail_url);
                webview_xuzhi.loadUrl(beans.notice_url);

                // The table source depends on goodsTempBean. Without it, the server's GoodsDelBean
                // goes through CanAdapter1 and sumitBean is derived from it. With it, the passed
                // bean goes through CanAdapter2.
                if (EmptyUtils.isEmpty(goodsTempBean)) {
                    List<GoodsDelBean> dataList = new ArrayList<>();
                    dataList.add(beans);
                    IRecyclerViewHelper.init().setRecycleLineLayout(GoodswebFragment.this.context, 1, recyclerview_can);
                    recyclerview_can.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(GoodswebFragment.this.context, 1f)));
                    recyclerview_can.setHasFixedSize(true);
                    recyclerview_can.setRefreshing(false);
                    recyclerview_can.setLoadMoreEnabled(false);
                    recyclerview_can.setRefreshEnabled(false);
                    canAdapter1 = new CanAdapter1(context, dataList);
                    recyclerview_can.setAdapter(canAdapter1);
                    // Must run after beans is assigned above, because it reads beans.goods_param.
                    initSumitAttr();
                } else {
                    List<GoodsTempBean> dataList = new ArrayList<>();
                    dataList.add(goodsTempBean);
                    IRecyclerViewHelper.init().setRecycleLineLayout(GoodswebFragment.this.context, 1, recyclerview_can);
                    recyclerview_can.addItemDecoration(new MarginDecoration(1, (int) SizeUtils.dp2px(GoodswebFragment.this.context, 1f)));
                    recyclerview_can.setHasFixedSize(true);
                    recyclerview_can.setRefreshing(false);
                    recyclerview_can.setLoadMoreEnabled(false);
                    recyclerview_can.setRefreshEnabled(false);
                    // canAdapter2 is a local, so a later MODIFY_ATTR event cannot refresh this
                    // table.
                    CanAdapter2 canAdapter2 = new CanAdapter2(context, dataList);
                    recyclerview_can.setAdapter(canAdapter2);
                }


            }

            @Override
            public void onError(String errMsg, int errCode) {
                dismissProgressDialog();
                if (mIsRefreshOrLoadMore == 0) {
                    dismissProgressDialog();
                }
            }
        });

        // Two fields go into the hash here, goods_id and type_two_id, and they match the two
        // values sent after it.
        if (EmptyUtils.isNotEmpty(goodsTempBean)) {
            String time = System.currentTimeMillis() + "";
            Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                    .goodsDetailNew(time, SortUtils.getMyHash(
                            "time" + time,
                            "token" + SPUtils.getShareString("USERTOKEN"),
                            "goods_id" + goodsid,
                            "type_two_id" + goodsTempBean.type_two_id),
                            "YOUR_APP_KEY",
                            "3",
                            SPUtils.getShareString("USERTOKEN"),
                            goodsid,
                            goodsTempBean.type_two_id);

            PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
            rxManager.add(commonSubscriber);
        } else if (goods_type.equals("3")) {
            //推荐
            String time = System.currentTimeMillis() + "";
            // The recommend request signs only time, token and goods_id, unlike the Goodscustom
            // request, which also signs type_two_id.
            Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class)
                    .goodsDetailTuijian(time, SortUtils.getMyHash(
                            "time" + time,
                            "token" + SPUtils.getShareString("USERTOKEN"),
                            "goods_id" + goodsid),
                            "YOUR_APP_KEY",
                            "3",
                            SPUtils.getShareString("USERTOKEN"),
                            goodsid);
            PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
            rxManager.add(commonSubscriber);
        } else {
            //固定商品
            String time = System.currentTimeMillis() + "";
            // The fallback for every goods_type other than "3" when goodsTempBean is empty,
            // including null and "4".
            Observable observable = PockBaseMethods.getRetrofit("Api/Goodsfixed/").create(DaiService.class)
                    .goodsDetail(time, SortUtils.getMyHash(
                            "time" + time,
                            "token" + SPUtils.getShareString("USERTOKEN"),
                            "goods_id" + goodsid),
                            "YOUR_APP_KEY",
                            "3",
                            SPUtils.getShareString("USERTOKEN"),
                            goodsid);
            PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
            rxManager.add(commonSubscriber);
        }
    }

    @Override
    protected void onViewCreated(View view) {

    }

    /**
     * No presenter is used. Every request goes directly through PockBaseMethods.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    /**
     * Builds a fresh sumitBean from beans.goods_param plus the goods id, type id and name, then
     * writes the three dimension labels. Beans must already hold the detail response.
     */
    private void initSumitAttr() {
        sumitBean = new GoodsTempBean();
        sumitBean.type_one_id = beans.goods_param.type_one_id;
        sumitBean.type_two_id = beans.goods_param.type_two_id;
        sumitBean.type_three_id = beans.goods_param.type_three_id;

        sumitBean.type_one = beans.goods_param.type_one;
        sumitBean.type_two = beans.goods_param.type_two;
        sumitBean.type_three = beans.goods_param.type_three;

        sumitBean.attr_id = beans.goods_param.attr_id;
        sumitBean.bag_weight = beans.goods_param.bag_weight;
        sumitBean.bzbgram = beans.goods_param.bzbgram;
        sumitBean.tmgram = beans.goods_param.tmgram;
        sumitBean.bzbtype = beans.goods_param.bzbtype;
        sumitBean.jingwei = beans.goods_param.jingwei;
        sumitBean.pull = beans.goods_param.pull;
        sumitBean.chroma = beans.goods_param.chroma;
        sumitBean.layout_picture_id = beans.goods_param.layout_picture_id;
        sumitBean.longx = beans.goods_param.longX;
        sumitBean.width = beans.goods_param.width;
        sumitBean.height = beans.goods_param.height;
        sumitBean.paper_id = beans.goods_param.paper_id;
        sumitBean.paper_gram = beans.goods_param.paper_gram;
        sumitBean.membrane_id = beans.goods_param.membrane_id;
        sumitBean.print_type = beans.goods_param.print_type;
        sumitBean.print_type_int = beans.goods_param.print_type_int;


        // The goods id comes from the fragment field, not from the response.
        sumitBean.goods_id = goodsid;
        sumitBean.type_id = beans.type_id;
        sumitBean.name = beans.goods_name;

        // Same label format as the MODIFY_ATTR handler. Example: width "80" gives a two-line label
        // ending in "80mm".
        tv_chang.setText(sumitBean.longx + "mm");
        tv_kuan.setText("  袋宽\n" + sumitBean.width + "mm");
        tv_gao.setText("底高" + sumitBean.height + "mm");
    }

}
