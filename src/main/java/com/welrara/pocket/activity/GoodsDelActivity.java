/*
 * Shows one goods item's detail and lets the user buy it, add it to the cart, share it, chat with
 * service or call the service phone. The intent extras name the source (search, liked, recommended
 * or customised). doLogicFunc then sends the matching detail request, tags goods_type, builds the
 * tabs and asks getShare for the config holding the share link, minimum order and service phone.
 * Replies fill goodsDelBean and, for every source except customised, the sumitBean order spec. The
 * attribute dialog and RxBus events then edit color_name, packing_weight and sumitBean, which the
 * order screen and the cart requests read. Every request is added to rxManager.
 */
package com.welrara.pocket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.banner.CBViewHolderCreator;
import com.common.banner.ConvenientBanner;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.bean.GoodsDelBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.SecondBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.LogUtils;
import com.common.utils.SortUtils;
import com.common.widget.dialog.BaseBottomDialog;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.common.widget.navigation.WidgetButton;
import com.common.widget.recyclerview.refresh.adapter.CommonAdapter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.sina.weibo.sdk.utils.LogUtil;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.payandlogin.ShareUtil;
import com.welrara.payandlogin.share.ShareListener;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.choosetype.adapter.GoodsPagerAdapter;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.home.NetworkImageHolderView;
import com.welrara.pocket.home.user.ColorAdapter;
import com.welrara.pocket.home.user.HeightAdapter;
import com.welrara.pocket.view.PersonalViewPager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 商品详情
 */
public class GoodsDelActivity extends BaseMvpActivity {
    /**
     * Views bound by ButterKnife in bindKnife; they stay null until that bind has run.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    PersonalViewPager viewPager;
    @BindView(R.id.home_view_pager)
    ConvenientBanner homeViewPager;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_add)
    RelativeLayout ivAdd;
    @BindView(R.id.iv_reduce)
    RelativeLayout ivReduce;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_addShopcar)
    TextView tvAddShopcar;
    @BindView(R.id.rl_tuijian)
    RelativeLayout rlTuijian;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Drawables for the banner's unselected and selected page dots, set in setBanner.
     */
    private int[] page_indicatorId;
    /**
     * Tab titles keyed by pager position 0 to 3, filled by initTab and handed to the pager
     * adapter.
     */
    SparseArray<String> titles = new SparseArray<>();
    /**
     * Latest detail reply; null until one of the four detail requests succeeds, and the share
     * callbacks, showDiog and initSumitAttr all read it.
     */
    private GoodsDelBean goodsDelBean;
    /**
     * Chosen bag colour as text; empty means none chosen, which blocks the dialog's confirm
     * button.
     */
    private String color_name = "";
    /**
     * Chosen bag weight as text; set from a detail reply, from goodsTempBean in initTab, from the
     * dialog's weight list or from a PACKING_WEIGHT event, and empty means none.
     */
    private String packing_weight = "";
    /**
     * Source tag as doLogicFunc assigns it: 4 for search, 2 for liked, 3 for recommended, 1 for
     * customised; initTab passes it to the pager and the cart signatures include it.
     */
    private String goods_type = "";
    /**
     * Intent extra keys; each carries the goods id of one source and is read in doLogicFunc.
     */
    public static final String FROM_LIKE = "FROM_LIKE";
    public static final String TUIJIAN_GOODS = "TUIJIAN_GOODS";
    public static final String SEARCH = "search";
    /**
     * Goods ids from the three string extras; null when that extra was not passed.
     */
    private String searchId;
    private String like_id;
    private String tuiJianId;
    /**
     * App icon bitmap used as the thumbnail of every share.
     */
    private Bitmap bmm;
    /**
     * Config reply from getShare; null until it arrives, and while it is null the share button
     * does nothing and the minimum-order check is skipped.
     */
    private DShareBean dShareBean;
    /**
     * Customised spec from the FROM_DINGZHI extra; when present it supplies the name, price and
     * every spec field of the customised cart request.
     */
    private GoodsTempBean goodsTempBean;
    public static final String GOODSTEMPBEAN = "FROM_DINGZHI";
    /**
     * Attribute dialog built by the latest showDiog call; each call replaces it.
     */
    private BaseBottomDialog dialogFragment;
    private GoodsTempBean sumitBean;//推荐界面的属性值

    /**
     * Returns no presenter; this screen sends its requests directly through PockBaseMethods.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    /**
     * Runs the navigation bar setup, adding the share button.
     */
    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }

    /**
     * Adds a share icon to the navigation bar. A tap opens the share panel only once getShare has
     * filled dShareBean. Each of the three callbacks checks that its app is installed, and
     * otherwise shows a toast. The same platform code goes to both isInstalled and shareMedia, and
     * the shared content is the goods name, share_content_url and bmm. goodsDelBean must also be
     * loaded by then, since its goods_name is read.
     */
    protected void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton rightBtn = new WidgetButton(this, context.getResources().getDrawable(R.mipmap.share_goods));//分享
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EmptyUtils.isNotEmpty(dShareBean)) {
                    showShareButton();
                    setOnShareClick(new BaseMvpActivity.OnShareClick() {
                        @Override
                        public void wechat() {
                            if (ShareUtil.isInstalled(3, context))
                                ShareUtil.shareMedia(context,
                                        3,
                                        "袋临天下",
                                        goodsDelBean.goods_name,
                                        dShareBean.share_content_url,
                                        bmm,
                                        shareListener);
                            else
                                showToastMsg("未安装微信");

                        }

                        @Override
                        public void wethatCircle() {
                            if (ShareUtil.isInstalled(4, context))
                                ShareUtil.shareMedia(context,
                                        4,
                                        "袋临天下",
                                        goodsDelBean.goods_name,
                                        dShareBean.share_content_url,
                                        bmm,
                                        shareListener);
                            else
                                showToastMsg("未安装微信");
                        }

                        @Override
                        public void qq() {
                            if (ShareUtil.isInstalled(1, context))
                                ShareUtil.shareMedia(context,
                                        1,
                                        "袋临天下",
                                        goodsDelBean.goods_name,
                                        dShareBean.share_content_url,
                                        bmm,
                                        shareListener);
                            else
                                showToastMsg("未安装QQ");
                        }
                    });
                }

            }
        });
        m_navigationBar.setRightMenu(rightBtn);
    }

    /**
     * Sets up the screen in a fixed order: share SDK, click routing, source detection, tabs,
     * config request, quantity buttons and event subscriptions. initTab must come after the source
     * fields and goods_type are set, because it hands them to the pager adapter.
     */
    @Override
    protected void doLogicFunc() {
        // Decoded once here and reused as the thumbnail for every share.
        bmm = ((BitmapDrawable) getResources().getDrawable(R.mipmap.icon)).getBitmap();
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_SECRET")
                .wxId("YOUR_WX_APP_ID"));
        // These four views route their taps to onViewClicked.
        attachClickListener(tvBuy);
        attachClickListener(rlTuijian);
        attachClickListener(tvKefu);
        attachClickListener(tvAddShopcar);
        // The sources are checked one after another, not as alternatives. With several extras
        // present, every matching request is sent and the last matching branch decides goods_type:
        // customised over recommended over liked over search.
        Intent intent = getIntent();
        like_id = intent.getStringExtra(FROM_LIKE);
        searchId = intent.getStringExtra(SEARCH);
        tuiJianId = intent.getStringExtra(TUIJIAN_GOODS);
        // Read as a Serializable extra; null unless the caller passed a customised spec.
        goodsTempBean = (GoodsTempBean) getIntent().getSerializableExtra(GOODSTEMPBEAN);
        if (EmptyUtils.isNotEmpty(searchId)) {
            gotoSearcjIdFordetails(searchId);
            goods_type = "4";
        }
        if (EmptyUtils.isNotEmpty(like_id)) {
            gotoLikeIdFordetails(like_id);
            goods_type = "2";
        }
        if (EmptyUtils.isNotEmpty(tuiJianId)) {
            gotoTuijianFordetails(tuiJianId);
            goods_type = "3";
            // The attribute row is shown for recommended goods, whose spec the dialog edits.
            rlTuijian.setVisibility(View.VISIBLE);
        }
        if (EmptyUtils.isNotEmpty(goodsTempBean)) {
            gotoDingzhiHuaFordetails(goodsTempBean.goods_id);
            goods_type = "1";
            // Keeps the attribute row hidden when the customised spec's type_id is the text 4.
            if (TextUtils.equals(goodsTempBean.type_id, "4")) {
                rlTuijian.setVisibility(View.GONE);
            }
        }
        // Tabs and config request start at once rather than after a detail reply, so they do not
        // wait for the detail request.
        initTab();
        getShare();
        // Steps the quantity up by 1000: empty becomes 1000 and 2500 becomes 3500; the log line
        // records how long the handler took.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (EmptyUtils.isEmpty(getEditTextStr(etNum))) {
                    etNum.setText("1000");
                } else {
                    int mNumber = Integer.valueOf(getEditTextStr(etNum)) + 1000;
                    etNum.setText("" + mNumber);
                }
                Log.e("wsy", "代码运行时间： " + (System.currentTimeMillis() - currentTime) + "ms");
            }
        });
        // Steps the quantity down by 1000 but refuses values at or below 1000. For example, 2500
        // becomes 1500, 1000 stays 1000, and 1500 becomes 500, since only the value before
        // subtracting is compared. Empty input shows a prompt instead.
        ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                String numbersString = getEditTextStr(etNum);
                if (numbersString == null || numbersString.length() == 0) {
                    showToastMsg("请输入数量");
                    return;
                }
                int mNumber = Integer.valueOf(numbersString);
                if (mNumber <= 1000) return;
                etNum.setText((mNumber - 1000) + "");
                Log.e("wsy", "代码运行时间： " + (System.currentTimeMillis() - currentTime) + "ms");
            }
        });
        // From API 21 the app bar gets no outline, so no elevation shadow is drawn for it, while
        // the collapsing toolbar uses its view bounds as outline.
        if (Build.VERSION.SDK_INT >= 21) {
            appbar.setOutlineProvider(null);
            collapsingToolbar.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        // Starts listening for colour, weight and spec events coming from other screens and from
        // this screen's dialog.
        initObserver();
    }

    /**
     * Handles the four views registered in doLogicFunc: buy, service chat, add to cart and the
     * attribute row.
     */
    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvBuy.getId()) {
            // The minimum-order check runs only for a non-empty quantity and reads
            // dShareBean.min_num_bag, so it is skipped (and getShare asked again) until getShare has
            // returned. An empty quantity falls through to the per-source "请输入数量" messages below.
            if (EmptyUtils.isNotEmpty(getEditTextStr(etNum))) {
                //当前购买数量 小于最小的数量
                if (dShareBean == null) {
                    getShare();
                } else if (Integer.valueOf(getEditTextStr(etNum)) < Integer.valueOf(dShareBean.min_num_bag)) {
                    // Example: with min_num_bag 5000 and a quantity of 3000 this toast shows and
                    // nothing else runs; with 6000 the flow goes on.
                    showToastMsg("最少起购量" + dShareBean.min_num_bag);
                    return;
                }
            }
            // Buying needs a login token; without one the login screen opens and no source branch
            // runs.
            if (token == null || token.isEmpty()) {
                Intent toLogin = new Intent(context, LoginActivtiy.class);
                startActivity(toLogin);
                return;
            }
            // The three source checks are separate ifs, so each matching source runs its own
            // branch.
            if (EmptyUtils.isNotEmpty(like_id)) {
                if (EmptyUtils.isNotEmpty(getEditTextStr(etNum))) {
                    Intent intentI = new Intent(context, IntrueOrderActivity.class);
                    // The liked branch passes the goods id, the typed quantity and the text of the
                    // weight label.
                    intentI.putExtra("frome_like", like_id);
                    intentI.putExtra("frome_num", getEditTextStr(etNum));
                    intentI.putExtra("bag_weight", getTextViewStr(tvWeight));
                    startActivity(intentI);
                } else {
                    showToastMsg("请输入数量！");
                }
            }
            // Customised goods go straight to the order screen with the whole spec object, without
            // the attribute dialog.
            if (EmptyUtils.isNotEmpty(goodsTempBean)) {
                if (EmptyUtils.isEmpty(getEditTextStr(etNum))) {
                    showToastMsg("请输入数量！");
                    return;
                }
                Intent intentI = new Intent(context, IntrueOrderActivity.class);
                intentI.putExtra("frome_dingzhi", goodsTempBean);
                intentI.putExtra("frome_num", getEditTextStr(etNum));
                startActivity(intentI);
            }
            // Recommended goods must pick colour and weight first, so the dialog opens in mode 1,
            // whose confirm starts the order screen.
            if (EmptyUtils.isNotEmpty(tuiJianId)) {
                if (EmptyUtils.isNotEmpty(getEditTextStr(etNum))) {
                    showDiog(1);

                } else {
                    showToastMsg("请输入数量！");
                }
            }
        } else if (v.getId() == tvKefu.getId()) {
            // Opens the customer-service chat built by the helpdesk IntentBuilder with a fixed
            // service number and title.
            Intent intent = new IntentBuilder(context)
                    .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                    .setTitleName("袋临天下")
                    .build();
            startActivity(intent);
        } else if (v.getId() == tvAddShopcar.getId()) {
            //当前购买数量 小于最小的数量
            if (EmptyUtils.isNotEmpty(getEditTextStr(etNum))) {
                // Same minimum-order check as the buy path; this branch makes no token check of
                // its own.
                if (dShareBean == null) {
                    getShare();
                } else if (Integer.valueOf(getEditTextStr(etNum)) < Integer.valueOf(dShareBean.min_num_bag)) {
                    showToastMsg("最少起购量" + dShareBean.min_num_bag);
                    return;
                }
            }
            // Liked and customised goods are added at once; recommended goods go through the
            // dialog in mode 2, which adds only after colour and weight are chosen and checks the
            // token itself.
            if (EmptyUtils.isNotEmpty(like_id)) {
                gotoAddShopCar();
            }
            if (EmptyUtils.isNotEmpty(goodsTempBean)) {
                gotoAddShopCarDing();
            }
            if (EmptyUtils.isNotEmpty(tuiJianId)) {
                showDiog(2);
            }
        } else if (rlTuijian.getId() == v.getId()) {
            // Mode 3 only edits attributes; its confirm just closes the dialog, leaving the picks
            // in color_name, packing_weight and sumitBean.
            showDiog(3);
        }
    }

    /**
     * Adds two RxBus subscriptions, both kept in rxManager. The first copies COLOR_NAME and
     * PACKING_WEIGHT values into the selection fields and ignores empty values. The second takes a
     * MODIFY_ATTR spec, makes it the order spec and shows its price. showDiog's weight handlers
     * post that event themselves, so the price label follows dialog changes too.
     */
    public void initObserver() {
        rxManager.add(RxBus.getDefault()
                .toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent event) {
                        if (EmptyUtils.isNotEventEmpty(event, "COLOR_NAME")) {
                            if (EmptyUtils.isNotEmpty((String) event.getValue())) {
                                String mColor = (String) event.getValue();
                                if (EmptyUtils.isNotEmpty(mColor)) {
                                    // The literal text null clears the choice instead of being
                                    // stored; the weight branch below does the same.
                                    if ("null".equals(mColor)) {
                                        color_name = "";
                                    } else {
                                        color_name = mColor;
                                    }
                                }
                            }
                        }
                        if (EmptyUtils.isNotEventEmpty(event, "PACKING_WEIGHT")) {
                            if (EmptyUtils.isNotEmpty((String) event.getValue())) {
                                String weight = (String) event.getValue();
                                if (EmptyUtils.isNotEmpty(weight)) {
                                    if ("null".equals(weight)) {
                                        packing_weight = "";
                                    } else {
                                        packing_weight = weight;
                                    }
                                }
                            }
                        }
                    }
                }));
        rxManager.add(RxBus.getDefault()
                .toObservable(RxKeyEvent.class)
                .subscribe(new Action1<RxKeyEvent>() {
                    @Override
                    public void call(RxKeyEvent event) {
                        if (EmptyUtils.isNotEventEmpty(event, "MODIFY_ATTR")) {
                            if (EmptyUtils.isNotEmpty(event.getValue())) {
                                // The event's object becomes sumitBean itself, so the dialog's
                                // later edits act on the same instance the sender posted.
                                GoodsTempBean info = (GoodsTempBean) event.getValue();
                                sumitBean = info;
                                tvPrice.setText("¥" + sumitBean.price + "/条");
                            }
                        }
                    }
                }));
    }

    /**
     * 获取拨打的电话号
     */
    private void getShare() {
        // Fills dShareBean, which supplies the share link, the minimum order count and the service
        // phone. Share, buy, add-to-cart and the call all read it, and a failed request leaves it
        // unset and shows the error message.
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<DShareBean>() {
            @Override
            public void onNext(DShareBean dShareBean) {
                // The reply replaces any earlier config; the buy and cart paths call this again
                // while it is still null.
                dismissProgressDialog();
                GoodsDelActivity.this.dShareBean = dShareBean;
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The millisecond time string is both sent and fed to the signature, so both must come
        // from this one value.
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class).appConfig(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token);
        // toSubscribe starts the request, and the subscriber is also registered with rxManager.
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 获取喜欢商品的接口
     */
    private void gotoLikeIdFordetails(String goodsId) {
        // Loads a liked item from the Goodsfixed endpoint. On success it stores the reply, takes
        // packing_weight from the reply's bag_weight and clears the colour. It then fills the
        // banner, name and unit price and rebuilds sumitBean from the reply.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<GoodsDelBean>() {
            @Override
            public void onNext(GoodsDelBean goodsDelBean) {
                dismissProgressDialog();
                GoodsDelActivity.this.goodsDelBean = goodsDelBean;
                // Concatenating with an empty string turns any bag_weight into text; a null
                // becomes the text null.
                packing_weight = goodsDelBean.goods_param.bag_weight + "";
                color_name = "";
                setBanner(goodsDelBean);
                tvName.setText(goodsDelBean.goods_name);
                tvPrice.setText("¥" + goodsDelBean.goods_param.goods_price + "/条");
                tvSales.setText("");
                //初始化提交实体
                initSumitAttr();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        // Signed fields are time, token and goods id, the same values sent below.
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_id" + goodsId);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsfixed/").create(DaiService.class).goodsDetail(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                goodsId);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 获取搜索商品的接口
     */
    private void gotoSearcjIdFordetails(String goodsId) {
        // Same reply handling as the liked request, but against the Goodsrecommend goodsDetail
        // endpoint.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<GoodsDelBean>() {
            @Override
            public void onNext(GoodsDelBean goodsDelBean) {
                dismissProgressDialog();
                GoodsDelActivity.this.goodsDelBean = goodsDelBean;
                packing_weight = goodsDelBean.goods_param.bag_weight + "";
                color_name = "";
                setBanner(goodsDelBean);
                tvName.setText(goodsDelBean.goods_name);
                tvPrice.setText("¥" + goodsDelBean.goods_param.goods_price + "/条");
                tvSales.setText("");
                //初始化提交实体
                initSumitAttr();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_id" + goodsId);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class).goodsDetail(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                goodsId);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * 获取定制化商品的接口
     */
    private void gotoDingzhiHuaFordetails(String goodsId) {
        // Loads a customised item with goodsDetailNew, also signing and sending goodsTempBean's
        // type_two_id. The reply only fills goodsDelBean and the banner; name and price come from
        // goodsTempBean. sumitBean is not rebuilt here, so the customised cart request reads
        // goodsTempBean instead.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<GoodsDelBean>() {
            @Override
            public void onNext(GoodsDelBean goodsDelBean) {
                dismissProgressDialog();
                GoodsDelActivity.this.goodsDelBean = goodsDelBean;
                setBanner(goodsDelBean);
                tvName.setText(goodsTempBean.name);
                tvPrice.setText("¥" + goodsTempBean.price + "/条");
                tvSales.setText("");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_id" + goodsId, "type_two_id" + goodsTempBean.type_two_id);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).goodsDetailNew(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                goodsId,
                goodsTempBean.type_two_id);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 获取推荐商品的接口
     */
    private void gotoTuijianFordetails(String goodsId) {
        // Loads a recommended item with goodsDetailTuijian. It clears the colour but leaves
        // packing_weight as it was, then rebuilds sumitBean; showDiog also calls this when
        // goodsDelBean is still null.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<GoodsDelBean>() {
            @Override
            public void onNext(GoodsDelBean goodsDelBean) {
                dismissProgressDialog();
                GoodsDelActivity.this.goodsDelBean = goodsDelBean;
                color_name = "";
                setBanner(goodsDelBean);
                tvName.setText(goodsDelBean.goods_name);
                tvPrice.setText("¥" + goodsDelBean.goods_param.goods_price + "/条");
                tvSales.setText("");
                //初始化提交实体
                initSumitAttr();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_id" + goodsId);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class).goodsDetailTuijian(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                goodsId);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 初始化提交的实体
     */
    private void initSumitAttr() {
        // Copies the reply's goods_param into a fresh GoodsTempBean that the dialog, the order
        // screen and the recommended cart request use as the order spec. Any earlier sumitBean,
        // including one received through MODIFY_ATTR, is dropped. goodsDelBean and its goods_param
        // must be set before this runs.
        sumitBean = new GoodsTempBean();
        sumitBean.type_one_id = goodsDelBean.goods_param.type_one_id;//分类1
        sumitBean.type_two_id = goodsDelBean.goods_param.type_two_id;//分类2
        sumitBean.type_three_id = goodsDelBean.goods_param.type_three_id;//分类3
        sumitBean.type_one = goodsDelBean.goods_param.type_one;//分类1名字
        sumitBean.type_two = goodsDelBean.goods_param.type_two;//分类2名字
        sumitBean.type_three = goodsDelBean.goods_param.type_three;//分类3  重量名字
        sumitBean.attr_id = goodsDelBean.goods_param.attr_id;//属性ID
        sumitBean.bag_weight = goodsDelBean.goods_param.bag_weight;
        sumitBean.bzbgram = goodsDelBean.goods_param.bzbgram;//材料Y
        sumitBean.tmgram = goodsDelBean.goods_param.tmgram;//材料Z
        sumitBean.bzbtype = goodsDelBean.goods_param.bzbtype;//袋型
        sumitBean.jingwei = goodsDelBean.goods_param.jingwei;//经纬
        sumitBean.pull = goodsDelBean.goods_param.pull;//牵引
        sumitBean.chroma = goodsDelBean.goods_param.chroma;//色数
        sumitBean.layout_picture_id = goodsDelBean.goods_param.layout_picture_id;//排版
        sumitBean.longx = goodsDelBean.goods_param.longX;
        sumitBean.width = goodsDelBean.goods_param.width;
        sumitBean.height = goodsDelBean.goods_param.height;
        sumitBean.paper_id = goodsDelBean.goods_param.paper_id;
        sumitBean.paper_gram = goodsDelBean.goods_param.paper_gram;
        sumitBean.membrane_id = goodsDelBean.goods_param.membrane_id;// 膜
        sumitBean.print_type = goodsDelBean.goods_param.print_type;//工艺
        sumitBean.print_type_int = goodsDelBean.goods_param.print_type_int;//int 工艺
        // goods_id comes from tuiJianId whichever source loaded the detail.
        sumitBean.goods_id = tuiJianId;//商品id

        sumitBean.type_id = goodsDelBean.type_id;
        sumitBean.name = goodsDelBean.goods_name;//商品名字
        // The spec's price is what the MODIFY_ATTR subscriber later shows as the unit price.
        sumitBean.price = goodsDelBean.goods_param.goods_price;//商品价格

    }

    /**
     * 修改按钮
     */
    private void showDiog(int type) {
        // Builds the colour and weight dialog. Without a loaded detail it starts the recommended
        // request and returns, so the user has to tap again after the reply. type picks the
        // confirm action: 1 opens the order screen, 2 adds to the cart, any other value only
        // closes.
        if (goodsDelBean == null) {
            gotoTuijianFordetails(tuiJianId);
            return;
        }
        dialogFragment = BaseBottomDialog.newInstance(R.layout.dialog_modify_attr);
        // show commits the fragment asynchronously; the next line runs that commit now so
        // getDialog() and its views exist for the lookups below.
        dialogFragment.show(((BaseMvpActivity) context).getSupportFragmentManager(), "shareDialog");
        ((BaseMvpActivity) context).getSupportFragmentManager().executePendingTransactions();
        ImageView iv_img = dialogFragment.getDialog().findViewById(R.id.iv_img);
        // Draws the first colour's picture, then any chosen colour's, so with several chosen the
        // last one wins. Example: colours A, B, C with only B chosen draw A and then replace it
        // with B.
        if (goodsDelBean.packing_color != null && goodsDelBean.packing_color.size() > 0) {
            for (int i = 0; i < goodsDelBean.packing_color.size(); i++) {
                if (i == 0) {
                    ImageLoaderUtils.display(iv_img, goodsDelBean.packing_color.get(0).picture_path);
                }
                if (goodsDelBean.packing_color.get(i).isChoose) {
                    ImageLoaderUtils.display(iv_img, goodsDelBean.packing_color.get(i).picture_path);
                }
            }
        }
        ImageView iv_cancle = dialogFragment.getDialog().findViewById(R.id.iv_cancle);
        TextView tv_intrue = dialogFragment.getDialog().findViewById(R.id.tv_intrue);
        LinearLayout ll_left = dialogFragment.getDialog().findViewById(R.id.ll_left);
        LinearLayout ll_certer = dialogFragment.getDialog().findViewById(R.id.ll_certer);
        LinearLayout ll_right = dialogFragment.getDialog().findViewById(R.id.ll_right);

        final TextView tv_chang = dialogFragment.getDialog().findViewById(R.id.tv_chang);
        final TextView tv_kuan = dialogFragment.getDialog().findViewById(R.id.tv_kuan);
        final TextView tv_gao = dialogFragment.getDialog().findViewById(R.id.tv_gao);
        // Dimension labels start from the current spec and change when getThree replies or the
        // weight is cleared.
        if (EmptyUtils.isNotEmpty(sumitBean)) {
            tv_chang.setText(sumitBean.longx + "mm");
            tv_kuan.setText("  袋宽\n" + sumitBean.width + "mm");
            tv_gao.setText("底高" + sumitBean.height + "mm");
        }
        // The three dimension groups are shown only while a weight is chosen.
        if (EmptyUtils.isNotEmpty(packing_weight)) {
            ll_certer.setVisibility(View.VISIBLE);
            ll_left.setVisibility(View.VISIBLE);
            ll_right.setVisibility(View.VISIBLE);
        } else {
            ll_certer.setVisibility(View.GONE);
            ll_left.setVisibility(View.GONE);
            ll_right.setVisibility(View.GONE);
        }
        final XRecyclerView recyclerview_color = dialogFragment.getDialog().findViewById(R.id.recyclerview_color);
        final XRecyclerView recyclerviewHeight = dialogFragment.getDialog().findViewById(R.id.recyclerview_height);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
            }
        });
        tv_intrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs both a colour and a weight in every mode.
                if (EmptyUtils.isEmpty(color_name)) {
                    showToastMsg("请选择颜色");
                    return;
                }
                if (EmptyUtils.isEmpty(packing_weight)) {
                    showToastMsg("请选择重量");
                    return;
                }
                switch (type) {
                    case 1:
                        dialogFragment.dismiss();
                        Intent intentI = new Intent(context, IntrueOrderActivity.class);
                        // Mode 1 passes the recommended id, the spec, the quantity and both picks
                        // to the order screen.
                        intentI.putExtra("FROME_TUIJIAN", tuiJianId);
                        intentI.putExtra("FROME_TUIJIAN_BEAN", sumitBean);
                        intentI.putExtra("frome_num", getEditTextStr(etNum));
                        intentI.putExtra("COLOR_NAME", color_name);
                        intentI.putExtra("PACKING_WEIGHT", packing_weight);
                        startActivity(intentI);
                        break;
                    case 2:
                        dialogFragment.dismiss();
                        gotoAddShopTuijian();
                        break;
                    default:
                        dialogFragment.dismiss();
                        break;
                }

            }
        });
        //设置颜色的rv
        GridLayoutManager linearLayout = new GridLayoutManager(context, 4);
        // Four colour cells per row.
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_color.setLayoutManager(linearLayout);
        recyclerview_color.setHasFixedSize(true);
        recyclerview_color.setRefreshEnabled(false);
        recyclerview_color.setLoadMoreEnabled(false);
        // The adapter gets goodsDelBean's own list; isChoose flags are changed on that list and
        // handed back through setList, so choices persist when the dialog is reopened.
        final ColorAdapter adapter = new ColorAdapter(context, goodsDelBean.packing_color);
        recyclerview_color.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                GoodsDelBean.PackingColorBean packingcolorVOR = (GoodsDelBean.PackingColorBean) adapter.mData.get(position);
                if (view.getId() == R.id.tv_attr) {
                    // Single choice. Tapping the chosen colour clears every flag, the colour and
                    // its label; tapping another sets only that one and shows its picture.
                    // Example: with index 1 chosen, tapping 1 leaves none chosen, and tapping 2
                    // leaves only 2 chosen.
                    if (packingcolorVOR.isChoose) {
                        for (int i = 0; i < goodsDelBean.packing_color.size(); i++) {
                            if (i == position) {
                                goodsDelBean.packing_color.get(i).isChoose = false;
                                color_name = "";
                                tvColor.setText("默认");
                                tvColor.setVisibility(View.GONE);
                            } else {
                                goodsDelBean.packing_color.get(i).isChoose = false;
                            }
                        }
                        adapter.setList(goodsDelBean.packing_color);
                    } else {
                        for (int i = 0; i < goodsDelBean.packing_color.size(); i++) {
                            if (i == position) {
                                goodsDelBean.packing_color.get(i).isChoose = true;
                                color_name = goodsDelBean.packing_color.get(i).color_name;
                                tvColor.setText(color_name);
                                tvColor.setVisibility(View.VISIBLE);
                                ImageLoaderUtils.display(iv_img, goodsDelBean.packing_color.get(i).picture_path);
                            } else {
                                goodsDelBean.packing_color.get(i).isChoose = false;
                            }
                        }
                        adapter.setList(goodsDelBean.packing_color);
                    }
                }
            }
        });
        //设置重量的rv
        GridLayoutManager linearLayout2 = new GridLayoutManager(context, 4);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewHeight.setLayoutManager(linearLayout2);
        recyclerviewHeight.setHasFixedSize(true);
        recyclerviewHeight.setRefreshEnabled(false);
        recyclerviewHeight.setLoadMoreEnabled(false);
        // Weight list comes from goodsDelBean and follows the same shared-list and single-choice
        // rules as the colours.
        final HeightAdapter adapterheight = new HeightAdapter(context, goodsDelBean.packing_weight);
        recyclerviewHeight.setAdapter(adapterheight);
        adapterheight.setOnItemChildClickListener(new CommonAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(CommonAdapter adapter, View view, int position) {
                GoodsDelBean.PackingWeightBean packingcolorVOR = (GoodsDelBean.PackingWeightBean) adapter.mData.get(position);
                if (view.getId() == R.id.tv_attr) {
                    // Tapping the chosen weight clears it, hides the dimension groups and blanks
                    // the spec's three dimensions. When there is a spec, it also posts MODIFY_ATTR
                    // so the price label and other listeners follow.
                    if (packingcolorVOR.isChoose) {
                        for (int i = 0; i < goodsDelBean.packing_weight.size(); i++) {
                            if (i == position) {
                                goodsDelBean.packing_weight.get(i).isChoose = false;
                                packing_weight = "";
                                tvWeight.setText("" + packing_weight);
                                tvWeight.setVisibility(View.GONE);

                                //处理第三个属性值
                                ll_certer.setVisibility(View.GONE);
                                ll_left.setVisibility(View.GONE);
                                ll_right.setVisibility(View.GONE);
                                if (EmptyUtils.isNotEmpty(sumitBean)) {
                                    // type_three holds the chosen weight text, which is empty
                                    // here.
                                    sumitBean.type_three = packing_weight;
                                    sumitBean.longx = "";
                                    sumitBean.width = "";
                                    sumitBean.height = "";
                                    tv_chang.setText(sumitBean.longx + "mm");
                                    tv_kuan.setText("  袋宽\n" + sumitBean.width + "mm");
                                    tv_gao.setText("底高" + sumitBean.height + "mm");
                                    RxBus.getDefault().postSticky(new RxKeyEvent("MODIFY_ATTR", sumitBean));
                                }
                            } else {
                                goodsDelBean.packing_weight.get(i).isChoose = false;
                            }
                        }
                        adapterheight.setList(goodsDelBean.packing_weight);
                    } else {
                        // Selecting a weight stores its weight text and asks getThree for the
                        // default dimensions of that weight's id.
                        for (int i = 0; i < goodsDelBean.packing_weight.size(); i++) {
                            if (i == position) {
                                goodsDelBean.packing_weight.get(i).isChoose = true;
                                packing_weight = goodsDelBean.packing_weight.get(i).weight;
                                tvWeight.setText("" + packing_weight);
                                tvWeight.setVisibility(View.VISIBLE);
                                ll_certer.setVisibility(View.VISIBLE);
                                ll_left.setVisibility(View.VISIBLE);
                                ll_right.setVisibility(View.VISIBLE);
                                getThree(goodsDelBean.packing_weight.get(i).id, tv_chang, tv_kuan, tv_gao);
                            } else {
                                goodsDelBean.packing_weight.get(i).isChoose = false;
                            }
                        }
                        adapterheight.setList(goodsDelBean.packing_weight);
                    }
                }
            }
        });
    }

    /*权限问题*/
    private RationaleListener mRationaleListener = new RationaleListener() {
        // Explains why the call permission is needed; the positive button resumes the pending
        // request and the negative one cancels it.
        @Override
        public void showRequestPermissionRationale(int i, final Rationale rationale) {
            new AlertDialog.Builder(GoodsDelActivity.this)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能拨打电话，请把权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户继续：
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 如果用户中断：
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();
        }
    };

    /**
     * 获取三个属性值
     */
    private void getThree(String type, final TextView tv_chang, final TextView tv_kuan, final TextView tv_gao) {
        // Fetches default length, width and height for the weight id passed as type, signed with
        // that id, and writes them into the dialog labels.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean secondBean) {
                dismissProgressDialog();
                // Runs when the reply arrives and writes into sumitBean, when there is one, and
                // into the label views that were passed in at the time of the tap.
                if (EmptyUtils.isNotEmpty(sumitBean)) {
                    sumitBean.type_three = packing_weight;
                    sumitBean.longx = secondBean.default_parame.longX;
                    sumitBean.width = secondBean.default_parame.width;
                    sumitBean.height = secondBean.default_parame.height;
                    // Posting the updated spec lets the MODIFY_ATTR subscriber refresh the price
                    // label.
                    RxBus.getDefault().postSticky(new RxKeyEvent("MODIFY_ATTR", sumitBean));
                }
                tv_chang.setText(secondBean.default_parame.longX + "mm");
                tv_kuan.setText("  袋宽\n" + secondBean.default_parame.width + "mm");
                tv_gao.setText("底高" + secondBean.default_parame.height + "mm");
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "id" + type, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).getTypeChild(
                time, sign,
                "YOUR_API_KEY", "3",
                type,
                token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 添加到购物车的接口
     */
    private void gotoAddShopCar() {
        // Adds a liked item to the cart with goods type 2, the typed quantity and the current
        // picks, sending all nineteen spec fields empty. On success it posts SHOP_CAR_CHANGGE for
        // any cart listeners.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object object) {
                dismissProgressDialog();
                showToastMsg("添加成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_type" + goods_type, "goods_id" + like_id, "goods_num" + getEditTextStr(etNum), "type_one_id", "type_two_id", "type_three_id", "attr_id", "bag_weight", "bzbgram", "tmgram", "bzbtype", "jingwei", "pull", "chroma", "layout_picture_id", "long", "width", "height", "paper_id", "paper_gram", "membrane_id", "print_type", "packing_weight" + packing_weight, "color_name" + color_name);
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class).addGoodstuijian(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                "2",
                like_id,
                getEditTextStr(etNum),
                "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                packing_weight,
                color_name);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 添加到购物车的接口
     */
    private void gotoAddShopCarDing() {
        // Adds a customised item with goods type 1, sending each spec field of goodsTempBean as
        // text plus the current colour and weight picks; success posts SHOP_CAR_CHANGGE.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object object) {
                dismissProgressDialog();
                showToastMsg("添加成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_type" + goods_type, "goods_id" + goodsTempBean.goods_id, "goods_num" + getEditTextStr(etNum), "type_one_id" + goodsTempBean.type_one_id, "type_two_id" + goodsTempBean.type_two_id, "type_three_id" + goodsTempBean.type_three_id, "attr_id" + goodsTempBean.attr_id, "bag_weight" + goodsTempBean.bag_weight, "bzbgram" + goodsTempBean.bzbgram, "tmgram" + goodsTempBean.tmgram, "bzbtype" + goodsTempBean.bzbtype, "jingwei" + goodsTempBean.jingwei, "pull" + goodsTempBean.pull, "chroma" + goodsTempBean.chroma, "layout_picture_id" + goodsTempBean.layout_picture_id, "long" + goodsTempBean.longx, "width" + goodsTempBean.width, "height" + goodsTempBean.height, "paper_id" + goodsTempBean.paper_id, "paper_gram" + goodsTempBean.paper_gram, "membrane_id" + goodsTempBean.membrane_id, "print_type" + goodsTempBean.print_type, "packing_weight" + packing_weight, "color_name" + color_name);
        // Arguments are positional, so their order must match addGoodstuijian's parameter list;
        // here the three dimensions follow print_type.
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class).addGoodstuijian(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                "1",
                goodsTempBean.goods_id,
                getEditTextStr(etNum),
                goodsTempBean.type_one_id + "",//分类1
                goodsTempBean.type_two_id + "",//分类2
                goodsTempBean.type_three_id + "",//分类3
                goodsTempBean.attr_id + "",//属性ID
                goodsTempBean.bag_weight + "",
                goodsTempBean.bzbgram + "",//材料Y
                goodsTempBean.tmgram + "",//材料Z
                goodsTempBean.bzbtype + "",//袋型
                goodsTempBean.jingwei + "",//经纬
                goodsTempBean.pull + "",//牵引
                goodsTempBean.chroma + "",//色数
                goodsTempBean.layout_picture_id + "",//排版
                goodsTempBean.paper_id + "",
                goodsTempBean.paper_gram + "",
                goodsTempBean.membrane_id + "",// 膜
                goodsTempBean.print_type + "",//工艺
                goodsTempBean.longx + "",
                goodsTempBean.width + "",
                goodsTempBean.height + "",
                packing_weight,
                color_name);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 添加到购物车的接口
     */
    private void gotoAddShopTuijian() {
        // Reached from the dialog's mode 2 and makes its own login check, since the add-to-cart
        // tap does not. It sends goods type 3 with the sumitBean spec, taking print_type from
        // print_type_int.
        if (token == null || token.isEmpty()) {
            Intent toLogin = new Intent(context, LoginActivtiy.class);
            startActivity(toLogin);
            return;
        }
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<Object>() {
            @Override
            public void onNext(Object object) {
                dismissProgressDialog();
                showToastMsg("添加成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        String sign = SortUtils.getMyHash("time" + time, "token" + token, "goods_type" + "3", "goods_id" + tuiJianId, "goods_num" + getEditTextStr(etNum), "type_one_id" + sumitBean.type_one_id, "type_two_id" + sumitBean.type_two_id, "type_three_id" + sumitBean.type_three_id, "attr_id" + sumitBean.attr_id, "bag_weight" + sumitBean.bag_weight, "bzbgram" + sumitBean.bzbgram, "tmgram" + sumitBean.tmgram, "bzbtype" + sumitBean.bzbtype, "jingwei" + sumitBean.jingwei, "pull" + sumitBean.pull, "chroma" + sumitBean.chroma, "layout_picture_id" + sumitBean.layout_picture_id, "long" + sumitBean.longx, "width" + sumitBean.width, "height" + sumitBean.height, "paper_id" + sumitBean.paper_id, "paper_gram" + sumitBean.paper_gram, "membrane_id" + sumitBean.membrane_id, "print_type" + sumitBean.print_type_int, "packing_weight" + packing_weight, "color_name" + color_name);
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class).addGoodstuijian(
                time,
                sign,
                "YOUR_API_KEY",
                "3",
                token,
                "3",
                tuiJianId,
                getEditTextStr(etNum),
                sumitBean.type_one_id + "",//分类1
                sumitBean.type_two_id + "",//分类2
                sumitBean.type_three_id + "",//分类3
                sumitBean.attr_id + "",//属性ID
                sumitBean.bag_weight + "",
                sumitBean.bzbgram + "",//材料Y
                sumitBean.tmgram + "",//材料Z
                sumitBean.bzbtype + "",//袋型
                sumitBean.jingwei + "",//经纬
                sumitBean.pull + "",//牵引
                sumitBean.chroma + "",//色数
                sumitBean.layout_picture_id + "",//排版
                sumitBean.paper_id + "",
                sumitBean.paper_gram + "",
                sumitBean.membrane_id + "",// 膜
                sumitBean.print_type_int + "",//int 工艺
                sumitBean.longx + "",
                sumitBean.width + "",
                sumitBean.height + "",
                packing_weight,
                color_name);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * 初始化TAB
     */
    private void initTab() {
        // Builds fixed-width tabs over four pages. The goods id given to the pager follows its own
        // priority: customised over search over recommended over liked. This differs from the
        // order doLogicFunc uses for goods_type.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titles.append(0, "商品参数");
        titles.append(1, "图文详情");
        titles.append(2, "购买须知");
        titles.append(3, "查看评价");
        String goodsId = "";
        if (EmptyUtils.isNotEmpty(like_id)) {
            goodsId = like_id;
        }
        if (EmptyUtils.isNotEmpty(tuiJianId)) {
            goodsId = tuiJianId;
        }
        if (EmptyUtils.isNotEmpty(searchId)) {
            goodsId = searchId;
        }
        if (EmptyUtils.isNotEmpty(goodsTempBean)) {
            if (EmptyUtils.isNotEmpty(goodsTempBean.goods_id)) {
                goodsId = goodsTempBean.goods_id;
                // The customised spec also seeds the colour and weight picks here, before any
                // reply arrives.
                color_name = goodsTempBean.color_name;
                packing_weight = goodsTempBean.bag_weight;
            }
        }
        // The last flag tells the adapter whether a recommended id was passed.
        viewPager.setAdapter(new GoodsPagerAdapter(getSupportFragmentManager(), titles, context, goodsId, goods_type, goodsTempBean, !EmptyUtils.isEmpty(tuiJianId)));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_del;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("商品详情");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(GoodsDelActivity.this);
    }

    /**
     * Banner image paths; filled once and kept for the activity's life.
     */
    private List<String> viewPagerUrl = new ArrayList<>();

    /**
     * Fills the path list only while it is empty, so a later reply keeps the first reply's images,
     * and a null reply leaves it as it was. Then it sets the dot drawables and pages and starts
     * auto-scrolling every 3000 ms.
     */
    private void setBanner(GoodsDelBean goodsDelBean) {
        if (viewPagerUrl.size() == 0) {
            if (goodsDelBean != null)
                if (goodsDelBean.banner_picture.size() > 0) {
                    for (int i = 0; i < goodsDelBean.banner_picture.size(); i++) {
                        viewPagerUrl.add(goodsDelBean.banner_picture.get(i).picture_path);
                    }
                }
        }
        page_indicatorId = new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused};
        homeViewPager.setPageIndicator(page_indicatorId);
        homeViewPager.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
            @Override
            public NetworkImageHolderView createHolder() {
                return new NetworkImageHolderView();
            }
        }, viewPagerUrl);
        homeViewPager.startTurning(3000);
    }

    /**
     * Turns the share result reported back from ShareUtil.shareMedia into a toast.
     */
    private ShareListener shareListener = new ShareListener() {
        @Override
        public void shareSuccess() {
            showToastMsg("分享成功");
        }

        @Override
        public void shareFailure(Exception e) {
            showToastMsg("分享失败");
        }

        @Override
        public void shareCancel() {
            showToastMsg("取消分享");
        }
    };

    /**
     * AndPermission calls this when request code 105 is granted; it goes on to the call dialog.
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtils.e("成功回调了-->");
        gotoCall();
    }

    /**
     * Expects dShareBean from getShare and does nothing when it has no service phone. The dialog's
     * left button places the call at once with ACTION_CALL, which needs the phone-call permission
     * to be granted.
     */
    private void gotoCall() {
        if (EmptyUtils.isEmpty(dShareBean.service_mobile)) return;
        showTwoDialog("客服", "请联系我们，客服电话" + dShareBean.service_mobile, "拨打", "取消");
        setOnDialogViewClick(new BaseMvpActivity.OnDialogViewClick() {
            @Override
            public void singleViewClick() {

            }

            @Override
            public void leftViewClick() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The tel: URI carries the service phone text as it came in the config reply.
                intent.setData(Uri.parse("tel:" + dShareBean.service_mobile));
                startActivity(intent);
            }
        });
    }

    /**
     * Called when request code 105 is denied; it only logs.
     */
    @PermissionNo(105)
    private void injectPic() {
        LogUtils.e("失败回调了-->");
    }


    /**
     * Forwards the system result to AndPermission; on success gotoCall runs whatever the request
     * code was, and on failure only log lines are written.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                LogUtils.e("成功回调了-->");
                gotoCall();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                LogUtil.e("失败回调了", "");
                LogUtils.e("失败回调了-->");
            }
        });
    }
}
