/*
 * Runs the confirm-order screen. onViewCreated picks, from whichever intent extras are set, the
 * signed Retrofit preview requests whose responses fill goodsDetailsBean, address_id and the
 * address, goods, totals and notice views. The RxBus CHOOSE_ADDRESS event also overwrites
 * address_id, and the radio group sets payType from 1 to 4. The buy button routes to makeOrder,
 * dingJinPay or weiKuanPay; for type 4 these first upload the voucher images and comma-join their
 * URLs. The server answer then holds an Alipay order string or WeChat parameters that go to
 * EasyPay, or, for type 4, leads straight to OrderDetailActivity.
 */
package com.welrara.pocket.home;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.DShareBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.DingJinPayBean;
import com.common.retrofit.wallbean.GoodsDetailsBean;
import com.common.retrofit.wallbean.RuleBean;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.retrofit.wallbean.WallIntureOrderBean;
import com.common.retrofit.wallbean.WalllGoodsDelBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SortUtils;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.xgr.alipay.alipay.AliPay;
import com.xgr.alipay.alipay.AlipayInfoImpli;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;
import com.welrara.payandlogin.ShareConfig;
import com.welrara.payandlogin.ShareManager;
import com.welrara.pocket.BaseUrlURLActivity;
import com.welrara.pocket.R;
import com.welrara.pocket.adapter.SelectImageAdapter;
import com.welrara.pocket.bean.AreaPrincipalBean;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.callbacks.OnAlertEventListener;
import com.welrara.pocket.home.adapter.NoticeAdapter;
import com.welrara.pocket.home.adapter.OrderIntrueListAdapter;
import com.welrara.pocket.membercenter.order.OrderDetailActivity;
import com.welrara.pocket.my.AddressListActivity;
import com.welrara.pocket.utils.AreaPrincipalUtils;
import com.welrara.pocket.utils.CreateBmpFactory;
import com.welrara.pocket.utils.FileUploadLogic;
import com.welrara.pocket.view.NotScrollGridView;
import com.welrara.pocket.view.UISheetDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.functions.Action1;

/**
 * 确认订单
 */
public class IntrueOrderActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Intent extra key whose value becomes bag_weight, which is sent with the liked-goods preview
     * request.
     */
    public static final String BAG_WEIGHT = "bag_weight";
    /**
     * Intent extra key for packing_weight; only the Goodsrecommend preview request sends it, both
     * hashed and as a parameter.
     */
    public static final String PACKING_WEIGHT = "PACKING_WEIGHT";
    public static final int REQUEST_CODE_CAMERA = 1000;
    public static final int REQUEST_CODE_GALLERY = 1001;
    /**
     * Read from the BAG_WEIGHT extra in onViewCreated and passed to gotoLikeIdFordetails, where it
     * is hashed as "bag_weight" plus its value.
     */
    private String bag_weight;
    private String packing_weight;
    /**
     * Spec bean from the FROME_TUIJIAN_BEAN extra; gotoTuijianFordetails reads every spec field
     * from it, so it has to be present whenever FROME_TUIJIAN is given.
     */
    private GoodsTempBean tuijianBean;
    private boolean isShopcar;
    /**
     * Filled by getSupplierList, which clears it and then adds the whole response, so a second
     * load replaces the list rather than appending to it; the popup opened from showAreaPricipalTv
     * shows this list.
     */
    private List<AreaPrincipalBean> areaPrincipalBeanList = new ArrayList<>();  //经理列表
    /**
     * Underlined and given a click listener only when the spec bean has a bujuanGram, so only that
     * flow can open the list popup.
     */
    TextView showAreaPricipalTv;

    /**
     * Deserialized from the IMMEDIATELY extra in onViewCreated.
     */
    private WalllGoodsDelBean.GoodsAttrEntity goodsAttrEntity;
    private WallIntureOrderBean shopcarBean;

    /**
     * Cart id string from the IDS extra; when non-empty it selects the shopping-cart preview, is
     * sent as cart_ids, and lets the buy button create a new order.
     */
    private String ids;
    /**
     * Number kept by callPhone so that onPermissionsGranted can still dial it after the CALL_PHONE
     * request comes back.
     */
    private String callTel;
    private String filePath = "";


    @Override
    protected void setNavigation() {
        setNavigationBack2(" 确认订单");

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * Spec bean from the FROME_DINGZHI extra. A non-null bujuanGram selects the Api/Bzb flow
     * (fromDingZhi2 plus the supplier list); otherwise the Api/Goodscustom flow runs. The tonnage
     * watcher rewrites its needNum.
     */
    private GoodsTempBean goodsTempBean;
    /**
     * Existing order id from FROME_ORDER; when set, fromOrder loads the order, and the buy button
     * pays the deposit or the balance depending on the loaded status instead of creating an order.
     */
    private String frome_order_id;

    /**
     * Placeholder row shown when no usable address is known; clicking it opens
     * AddressListActivity, as rlAddress does.
     */
    RelativeLayout llAddAddress;
    /**
     * Row showing the current consignee, phone and address; fromOrder disables it so that an
     * existing order's address stays fixed.
     */
    RelativeLayout rlAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvProtocol;
    TextView tvAddressDetail;
    Button tvBuy;


    /**
     * Spec panel, made visible by fromDingZhi2, and by fromOrder when the order carries bzb_info
     * with a mushu value.
     */
    View orderInfoLayout;
    TextView bujuanTypeTv;
    TextView bujuanWidthTv;
    TextView bujuanColorTv;
    TextView gensiTv;
    TextView needNumTv;
    TextView bujuanGramTv;
    TextView transparentTv;
    TextView muliaoTv;
    TextView pullTv;
    TextView singlePriceTv;

    ImageView ivAlipay;
    ImageView ivWeichat;
    ImageView ivYinlian;
    ImageView ivProtocol;
    ImageView ivUpload;
    /**
     * Buyer message; its text, read through getEditTextStr, is sent as "message" in each payment
     * request.
     */
    EditText etLiuyan;


    /**
     * Shown only after an Api/Bzb preview succeeds.
     */
    View supplierLayout;
    TextView bossTv;

    View companyLayout;
    TextView companyTv;

    /**
     * Shows either the goods count followed by the total label, or just the total label for spec
     * goods.
     */
    TextView tvGoodsNum;
    TextView tvMoney;
    TextView tvDingjin;
    /**
     * Amount-due line built from HTML so that the amount appears red; for status "3" fromOrder
     * adds shipping to it.
     */
    TextView tvShifu;
    TextView tvPayMoney;
    TextView tvPeisongStyle;

    /**
     * Bank account name, account and bank, filled by getShare; the three copy buttons below put
     * this text on the clipboard.
     */
    TextView tvHuming;
    TextView tvCount;
    TextView tvKaihuhang;
    TextView tvCopyHuming;
    TextView tvCopyKaihuhang;
    TextView tvCopyCount;

    /**
     * Deposit panel, shown only for an existing order with status "3", carrying deposit_pay_price.
     */
    RelativeLayout rl_dingjin;

    /**
     * Notices block; setReycerviewNotices hides it when the list is null or empty.
     */
    RelativeLayout rl_sb;
    XRecyclerView recyclerview_notice;
    /**
     * Freight line; fromOrder hides it and shows tv_normal instead when shipping_price parses to
     * zero.
     */
    TextView tv_yunfei;
    TextView tvProtocolContent;
    TextView tv_normal;
    TextView tv_dingjin_money;
    /**
     * Label for the 30% deposit, whose text is set in doLogicFunc; the new-order flows show it and
     * fromOrder hides it.
     */
    TextView tv_dingjin_30;
    /**
     * Shows goods.below_msg when the server sends one; once shown, nothing here hides it again.
     */
    TextView tv_jiajia;
    /**
     * Tonnage input for the Bzb flow. The watcher in onViewCreated reloads the preview on each
     * valid change, and the buy button requires this field to be non-empty in that flow.
     */
    EditText numEt;
    LinearLayout layout_muliao;

    LinearLayout llTag;
    TextView postTv;
    TextView shipAddressTv;
    RelativeLayout shopCartBottomBar;
    TextView tv1;
    TextView tvh;
    TextView tvk;
    TextView tvz;

    private TextView tv_camera;
    private TextView tv_cancel;
    private TextView tv_photo;

    /**
     * Last preview response, overwritten by each later response; onViewClicked, the payment
     * requests and showCallDialog read order_id, status and company.mobile from it.
     */
    private GoodsDetailsBean goodsDetailsBean;
    public static final String IMMEDIATELY = "IMMEDIATELY";

    /**
     * Chosen address id, empty until a preview response with an address or a CHOOSE_ADDRESS event
     * sets it; new-order and status-"1" payments refuse to go on while it is empty.
     */
    private String address_id = "";

    /**
     * Payment choice mirroring rb1 to rb4 as 1 to 4; it starts at 2 to match the rb2 pre-check in
     * doLogicFunc. It is sent as deposit_pay_type, and 4 switches to the voucher-upload path.
     */
    private int payType = 2;
    private String like_id;
    /**
     * Tonnage string from FROME_NUM; besides the liked-goods request, the Goodsrecommend and
     * Goodscustom requests also send it as goods_num.
     */
    private String like_num;

    /**
     * Intent extra keys read in onViewCreated. Several may be set at once; each then starts its
     * own preview request, and whichever response arrives last fills the screen.
     */
    public static final String FROME_LIKE = "frome_like";
    public static final String FROME_NUM = "frome_num";

    public static final String IDS = "ids";
    public static final String FROME_DINGZHI = "frome_dingzhi";
    public static final String FROME_TUIJIAN = "FROME_TUIJIAN";
    public static final String FROME_TUIJIAN_BEAN = "FROME_TUIJIAN_BEAN";
    public static final String FROME_ORDER = "FROME_ORDER";

    /**
     * Extra key for color_name, which only the Goodsrecommend preview request sends.
     */
    public static final String COLOR_NAME = "COLOR_NAME";

    RadioGroup radioGroup;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb4;
    /**
     * Voucher picker area, visible only while rb4 is checked.
     */
    LinearLayout fl_img;
    /**
     * Arrow hidden by fromOrder together with disabling rlAddress.
     */
    ImageView ivNext;

    /**
     * Built once in onViewCreated and reused by each addPicture call with request code 444.
     */
    private ISListConfig config;// 图片选择配置
    /**
     * Adapter over the same pictureList instance, so onActivityResult only has to append to the
     * list and notify the adapter.
     */
    private SelectImageAdapter gridImageAdapter;
    NotScrollGridView certificateRc;  //支付凭证
    /**
     * Passed to the adapter as its cap; the picker's maxNum is also 4.
     */
    private int maxPictureCount = 4;
    /**
     * Local paths of the picked voucher images. With payType 4 an empty list blocks submission;
     * otherwise its paths go to FileUploadLogic.upLoadFiles.
     */
    private List<String> pictureList = new ArrayList<>();  // 选择图片List
    private CreateBmpFactory mCreateBmpFactory;
    private Bitmap bmp;

    private String color_name;
    /**
     * Sheet opened by showCallDialog; each of its button paths dismisses it and sets this field
     * back to null.
     */
    private UISheetDialog editAgreementDialog;

    /**
     * Rationale dialog: the positive button calls rationale.resume so the permission request
     * continues, and the negative one calls rationale.cancel so it stops; both close the dialog
     * first.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            new AlertDialog.Builder(IntrueOrderActivity.this)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能使用相机，请把相机权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
                    .setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                        }
                    }).show();
        }
    };


    /**
     * No presenter: this screen builds its Retrofit calls itself and registers each subscriber
     * with rxManager.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }


    /**
     * Chooses the preview request or requests from the intent extras and always loads the bank
     * details. It then sets up the agreement link, the image picker and the tonnage watcher.
     */
    @Override
    protected void onViewCreated() {


        ids = getIntent().getStringExtra(IDS);
        like_id = getIntent().getStringExtra(FROME_LIKE);
        like_num = getIntent().getStringExtra(FROME_NUM);
        bag_weight = getIntent().getStringExtra(BAG_WEIGHT);
        frome_order_id = getIntent().getStringExtra(FROME_ORDER);
        frome_tuijian_id = getIntent().getStringExtra(FROME_TUIJIAN);
        color_name = getIntent().getStringExtra(COLOR_NAME);
        packing_weight = getIntent().getStringExtra(PACKING_WEIGHT);
        goodsAttrEntity = (WalllGoodsDelBean.GoodsAttrEntity) getIntent().getSerializableExtra(IMMEDIATELY);
        goodsTempBean = (GoodsTempBean) getIntent().getSerializableExtra(FROME_DINGZHI);
        tuijianBean = (GoodsTempBean) getIntent().getSerializableExtra(FROME_TUIJIAN_BEAN);

        // Liked-goods flow: Api/Goodsfixed with the goods id, tonnage and bag weight; it also
        // shows the 30% deposit label.
        if (EmptyUtils.isNotEmpty(like_id)) {

            tv_dingjin_30.setVisibility(View.VISIBLE);
            gotoLikeIdFordetails(like_id, like_num, bag_weight);

        }
        // Api/Goodsrecommend flow, which also needs tuijianBean.
        if (EmptyUtils.isNotEmpty(frome_tuijian_id)) {

            tv_dingjin_30.setVisibility(View.VISIBLE);
            gotoTuijianFordetails(frome_tuijian_id, like_num);
        }
        // Shopping-cart flow through Api/Shoppingcart with the cart ids.
        if (EmptyUtils.isNotEmpty(ids)) {

            tv_dingjin_30.setVisibility(View.VISIBLE);
            fromShopCar();
        }
        if (EmptyUtils.isNotEmpty(goodsTempBean)) {
            // A non-null bujuanGram marks an Api/Bzb spec order: the preview and the supplier list
            // are loaded and the list link is made clickable. Otherwise the bean goes to
            // Api/Goodscustom.
            if (goodsTempBean.bujuanGram != null) {
                fromDingZhi2();
                getSupplierList();
                tv_dingjin_30.setVisibility(View.VISIBLE);
                // OR-ing UNDERLINE_TEXT_FLAG into the existing paint flags adds the underline
                // without dropping flags that are already set.
                showAreaPricipalTv.getPaint().setFlags(showAreaPricipalTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                attachClickListener(showAreaPricipalTv);
            } else {
                fromDingZhiHuaCar();
            }
        }
        // Existing order: fromOrder loads it, and its status later decides between deposit and
        // balance payment.
        if (EmptyUtils.isNotEmpty(frome_order_id)) {

            fromOrder();

        }
        // Bank details are loaded in every flow, since the offline transfer option and the copy
        // buttons use them.
        getShare();
        // The span covers indexOf("《") to lastIndexOf("》") + 1. In this 14-character text that is
        // 8 to 14, so the six characters including both brackets are tappable and coloured, while
        // the leading words stay plain.
        SpannableString ss = new SpannableString("我已经阅读并同意《支付协议》");
        //设置点击事件
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //跳转到页面
                getInformation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, ss.toString().indexOf("《"), ss.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字体颜色
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), ss.toString().indexOf("《"), ss.toString().lastIndexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would never receive taps; the transparent
        // highlight hides the selection tint after a tap.
        tvProtocolContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvProtocolContent.setHighlightColor(Color.TRANSPARENT);  //设置点击后的颜色为透明
        tvProtocolContent.setText(ss);

        // Multi-select of up to 4 images, with a camera cell first and cropping switched off.
        config = new ISListConfig.Builder()
                .multiSelect(true)// 是否多选
                .rememberSelected(false)// 再次打开是否记住上次选中记录
                .maxNum(4)// 配置多选时的最大数
                .btnBgColor(Color.GRAY)// 图片选择页面：按钮背景色。
                .btnTextColor(Color.BLUE)// 图片选择页面：按钮字体颜色。
                .statusBarColor(Color.parseColor("#ffffff"))// 图片选择页面：状态栏颜色。
                .backResId(R.mipmap.icon_back_black)// 图片选择页面：返回图标。
                .title("图片")// 图片选择页面：标题。
                .titleColor(Color.BLACK)// 图片选择页面：标题文字颜色。
                .titleBgColor(Color.parseColor("#ffffff"))// 图片选择页面：标题栏背景色。
                .cropSize(1, 1, 200, 200)// 图片裁剪大小
                .needCrop(false)// 是否裁剪
                .needCamera(true)// 第一个是否是相机
                .build();

        // The picker library draws its thumbnails through this Glide-based loader, registered
        // before any picker opens.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        gridImageAdapter = new SelectImageAdapter(this, pictureList, maxPictureCount);
        certificateRc.setAdapter(gridImageAdapter);
        certificateRc.setNumColumns(4);
        // addPicture opens the picker with request code 444, the same code onActivityResult checks
        // for.
        gridImageAdapter.setDelegate(new SelectImageAdapter.Delegate() {
            @Override
            public void addPicture() {
                ISNav.getInstance().toListActivity(IntrueOrderActivity.this, config, 444);
            }
        });
        numEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or non-numeric field throws NumberFormatException, which is swallowed,
                // so clearing the box neither warns nor reloads.
                try {
                    int number = Integer.parseInt(s.toString());

                    // Zero or a negative value only shows a toast and leaves needNum unchanged.
                    if (number <= 0) {
                        showToastMsg("请输入正确吨数");
                    } else {
                        // Each valid edit writes needNum and re-runs the Api/Bzb preview. Typing
                        // "12" fires one request at "1" and another at "12", and whichever
                        // response arrives last fills the screen.
                        goodsTempBean.needNum = number + "";
                        fromDingZhi2();
                    }

                } catch (Exception e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fetches the rule config list and opens BaseUrlURLActivity on its second entry (index 1),
     * passing that entry's url as main_url and its type as TITLE; the list must hold at least two
     * entries.
     */
    private void getInformation() {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                List<RuleBean> list = (List<RuleBean>) data;
                dismissProgressDialog();

                Intent toFeedBack = new Intent(context, BaseUrlURLActivity.class);
                toFeedBack.putExtra("main_url", list.get(1).url);
                toFeedBack.putExtra("TITLE", list.get(1).type);
                context.startActivity(toFeedBack);

            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        // Signing pattern shared by the requests here: the millisecond time and the token go into
        // SortUtils.getMyHash as "name" + value strings and also into the call itself, so any
        // parameter change has to be made in both places.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .ruleConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    /**
     * Loads the app config into the bank-detail fields used for offline transfer and the copy
     * buttons; it does not open a progress dialog itself.
     */
    private void getShare() {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                DShareBean dataBean = (DShareBean) data;

                tvHuming.setText(dataBean.account_name);
                tvCount.setText(dataBean.bank_account);
                tvKaihuhang.setText(dataBean.bank);
            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Config/").create(DaiService.class)
                .appConfig(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    /**
     * Loads an existing order by frome_order_id. It fills either the spec panel or the goods list,
     * then the fixed address, freight, totals and notices; status "3" also shows the deposit
     * panel.
     */
    private void fromOrder() {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                goodsDetailsBean = (GoodsDetailsBean) data;

                // Spec goods are recognised by a bzb_info with a non-empty mushu; those fields are
                // read from bzb_info, not from goods itself as in fromDingZhi2.
                if (goodsDetailsBean.goods.bzb_info != null && !TextUtils.isEmpty(goodsDetailsBean.goods.bzb_info.mushu)) {
                    orderInfoLayout.setVisibility(View.VISIBLE);
                    GoodsDetailsBean.GoodsBean b = goodsDetailsBean.goods.bzb_info;
                    bujuanTypeTv.setText(b.goods_name);
                    bujuanWidthTv.setText(b.width + "mm");
                    bujuanColorTv.setText(b.color_name);
                    gensiTv.setText(b.mushu);
                    needNumTv.setText(b.goods_num + "吨");
                    bujuanGramTv.setText(b.bzbgram + "/㎡");
                    transparentTv.setText(b.transparent);
                    muliaoTv.setText(b.masterbatch + "%");
                    pullTv.setText(b.pull + "N");
                    singlePriceTv.setText(b.goods_price + "元/吨");
                    tvGoodsNum.setText("合计：");

                } else {
                    setShopRecyclerView(goodsDetailsBean);

                    tvGoodsNum.setText("共" + goodsDetailsBean.goods.goods_info.size() + "件商品" + "  合计：");
                }
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }

                // The address is shown only when the first entry has a province, and it is then
                // read-only.
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).province)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText(goodsDetailsBean.address.user_address.get(0).mobile + "");
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                    // Disabling the row and hiding the arrow stop the buyer from changing the
                    // address of an existing order.
                    rlAddress.setEnabled(false);
                    ivNext.setVisibility(View.INVISIBLE);
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }
                // Freight is shown only when shipping_price is present; a value that parses to
                // zero, such as "0.00", swaps the freight line for tv_normal.
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.shipping_price)) {
                    tv_yunfei.setText("运费：" + goodsDetailsBean.shipping_price);
                    tv_normal.setVisibility(View.GONE);
                    if (Double.valueOf(goodsDetailsBean.shipping_price) == 0) {

                        tv_yunfei.setVisibility(View.GONE);
                        tv_normal.setVisibility(View.VISIBLE);
                    }

                }
                setShopRecyclerView(goodsDetailsBean);
                // Totals go through getTwo, which only substitutes "0.00" for an empty value.
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                String payFlag = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag));
                // Unlike the display check above, this only needs a non-empty address list, so
                // address_id takes the first entry's id even when that entry has no province.
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                // Status "3" shows the deposit panel and recomputes the amount due as real_price
                // plus shipping_price in float, so "100.5" and "20" give "120.5"; both values must
                // parse as numbers here. Any other status hides the 30% label.
                if (goodsDetailsBean.status.equals("3")) {
                    tvDingjin.setVisibility(View.GONE);
                    rl_dingjin.setVisibility(View.VISIBLE);
                    tv_dingjin_30.setVisibility(View.GONE);
                    tv_dingjin_money.setText("¥" + goodsDetailsBean.goods.deposit_pay_price);
                    String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(Float.parseFloat(goodsDetailsBean.goods.real_price) + Float.parseFloat(goodsDetailsBean.shipping_price) + ""));
                    tvShifu.setText(Html.fromHtml(payFlag2));
                } else {
                    tv_dingjin_30.setVisibility(View.GONE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);

            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Only time, token and order_id are signed for this request.
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .orderDetailIntrueOrder(time, SortUtils.getMyHash("time" + time, "token" + token, "order_id" + frome_order_id), "YOUR_APP_KEY", "3", token, frome_order_id);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    /**
     * Returns the string untouched when it is non-empty and "0.00" otherwise; it does not round,
     * so "12.345" stays "12.345".
     */
    private String getTwo(String s) {
        if (EmptyUtils.isNotEmpty(s))
            return s;
        else
            return "0.00";
    }

    /**
     * Goods id from the FROME_TUIJIAN extra; when non-empty it selects gotoTuijianFordetails and
     * lets the buy button create a new order.
     */
    private String frome_tuijian_id;

    /**
     * 推荐
     *
     * @param frome_tuijian_id 产品Id
     * @param like_num         吨数
     */
    private void gotoTuijianFordetails(String frome_tuijian_id, String like_num) {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                goodsDetailsBean = (GoodsDetailsBean) data;


                // The address counts when the first entry has an id; the consignee, phone and the
                // region parts joined by spaces are then shown.
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).id)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText(goodsDetailsBean.address.user_address.get(0).mobile + "");
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }

                setShopRecyclerView(goodsDetailsBean);

                tvGoodsNum.setText("共" + goodsDetailsBean.goods.goods_info.size() + "件商品" + "  合计：");
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                setShopRecyclerView(goodsDetailsBean);
                String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag2));

                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                // Here the freight line is shown and the no-freight label hidden whatever
                // shipping_price holds.
                tv_normal.setVisibility(View.GONE);
                tv_yunfei.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);


            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        // All spec fields of tuijianBean are signed as "name" + value and passed again as
        // arguments; the key "long" carries longx and "print_type" carries print_type_int. Empty
        // fields are not replaced by "" here, so a null field is hashed as its name followed by
        // "null".
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsrecommend/").create(DaiService.class)
                .buyGoodsTuijian(time, SortUtils.getMyHash("time" + time, "token" + token,
                        "goods_id" + frome_tuijian_id,
                        "goods_num" + like_num + "",
                        "packing_weight" + packing_weight + "",
                        "color_name" + color_name + "",
                        "type_one_id" + tuijianBean.type_one_id,
                        "type_two_id" + tuijianBean.type_two_id,
                        "type_three_id" + tuijianBean.type_three_id,
                        "bag_weight" + tuijianBean.bag_weight,
                        "bzbgram" + tuijianBean.bzbgram,
                        "tmgram" + tuijianBean.tmgram,
                        "bzbtype" + tuijianBean.bzbtype,
                        "jingwei" + tuijianBean.jingwei,
                        "pull" + tuijianBean.pull,
                        "attr_id" + tuijianBean.attr_id,
                        "layout_picture_id" + tuijianBean.layout_picture_id,
                        "paper_id" + tuijianBean.paper_id,
                        "paper_gram" + tuijianBean.paper_gram,
                        "membrane_id" + tuijianBean.membrane_id,
                        "print_type" + tuijianBean.print_type_int,
                        "long" + tuijianBean.longx,
                        "width" + tuijianBean.width,
                        "height" + tuijianBean.height), "YOUR_APP_KEY", "3", token,
                        frome_tuijian_id,
                        like_num,
                        packing_weight,
                        color_name,
                        tuijianBean.type_one_id,
                        tuijianBean.type_two_id,
                        tuijianBean.type_three_id,
                        tuijianBean.attr_id,
                        tuijianBean.bag_weight,
                        tuijianBean.bzbgram,
                        tuijianBean.tmgram,
                        tuijianBean.bzbtype,
                        tuijianBean.jingwei,
                        tuijianBean.pull,
                        tuijianBean.layout_picture_id,
                        tuijianBean.paper_id,
                        tuijianBean.paper_gram,
                        tuijianBean.membrane_id,
                        tuijianBean.print_type_int,
                        tuijianBean.longx,
                        tuijianBean.width,
                        tuijianBean.height);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * Api/Goodsfixed preview for a liked goods item: signs and sends the goods id, tonnage and bag
     * weight, then fills the address, goods list, totals and notices.
     */
    private void gotoLikeIdFordetails(String like_id, String like_num, String bag_weight) {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                goodsDetailsBean = (GoodsDetailsBean) data;


                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).id)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText(goodsDetailsBean.address.user_address.get(0).mobile + "");
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }

                setShopRecyclerView(goodsDetailsBean);
                tvGoodsNum.setText("共" + goodsDetailsBean.goods.goods_info.size() + "件商品" + "  合计：");
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                setShopRecyclerView(goodsDetailsBean);
                String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag2));
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);
            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodsfixed/").create(DaiService.class)
                .buyGoods(time, SortUtils.getMyHash("time" + time, "token" + token, "goods_id" + like_id, "goods_num" + like_num, "bag_weight" + bag_weight), "YOUR_APP_KEY", "3", token, like_id, like_num, bag_weight);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * Api/Shoppingcart preview for the cart ids, signed with the cart_ids value; it fills the same
     * views as the other goods-list loaders.
     */
    private void fromShopCar() {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                goodsDetailsBean = (GoodsDetailsBean) data;


                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).id)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText(goodsDetailsBean.address.user_address.get(0).mobile + "");
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }

                tvGoodsNum.setText("共" + goodsDetailsBean.goods.goods_info.size() + "件商品" + "  合计：");
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                setShopRecyclerView(goodsDetailsBean);
                String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag2));
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);

            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Shoppingcart/").create(DaiService.class)
                .buyGoodsShopCar(time, SortUtils.getMyHash("time" + time, "token" + token, "cart_ids" + ids), "YOUR_APP_KEY", "3", token, ids);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * A null or empty list hides the notices block. Otherwise a one-column vertical grid with
     * refresh and load-more switched off gets a new NoticeAdapter on each call.
     */
    private void setReycerviewNotices(List<GoodsDetailsBean.GoodsBean.NoticeBean> list) {
        if (EmptyUtils.isEmpty(list) || list.size() == 0) {
            rl_sb.setVisibility(View.GONE);
            return;
        }
        rl_sb.setVisibility(View.VISIBLE);


        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview_notice.setLayoutManager(gridLayoutManager);
        recyclerview_notice.setHasFixedSize(true);
        recyclerview_notice.setRefreshing(false);
        recyclerview_notice.setLoadMoreEnabled(false);
        recyclerview_notice.setRefreshEnabled(false);
        NoticeAdapter mAdapter = new NoticeAdapter(context, list);
        recyclerview_notice.setAdapter(mAdapter);
    }

    /**
     * Api/Bzb preview built from goodsTempBean, rerun on each valid tonnage edit. On success it
     * fills the spec panel from goods, then the address, totals and notices, and finally reveals
     * the supplier layout.
     */
    private void fromDingZhi2() {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                orderInfoLayout.setVisibility(View.VISIBLE);
                goodsDetailsBean = (GoodsDetailsBean) data;


                // Here the spec fields come straight from goods (type, num, gram, price), not from
                // bzb_info as in fromOrder.
                GoodsDetailsBean.GoodsBean b = goodsDetailsBean.goods;
                bujuanTypeTv.setText(b.type);
                bujuanWidthTv.setText(b.width + "mm");
                bujuanColorTv.setText(b.color_name);
                gensiTv.setText(b.mushu);
                needNumTv.setText(b.num + "吨");
                bujuanGramTv.setText(b.gram + "/㎡");
                transparentTv.setText(b.transparent);
                muliaoTv.setText(b.masterbatch + "%");
                pullTv.setText(b.pull + "N");
                singlePriceTv.setText(b.price + "元/吨");

                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).id)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText(goodsDetailsBean.address.user_address.get(0).mobile + "");
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }


                tvGoodsNum.setText("合计：");
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                setShopRecyclerView(goodsDetailsBean);
                String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag2));
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);

                supplierLayout.setVisibility(View.VISIBLE);
            }


            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Each optional field is replaced by "" when empty, so the hash and the argument carry the
        // same text. The bean's muliao goes out as masterbatch, gensi as mushu, needNum as num and
        // bujuanGram as gram, while type is sent as it is.
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/").create(DaiService.class)
                .buyBzbGoods(time, SortUtils.getMyHash("time" + time, "token" + token,
                        "type" + goodsTempBean.type,
                        "type_one_id" + (EmptyUtils.isEmpty(goodsTempBean.type_one_id) ? "" : goodsTempBean.type_one_id),
                        "type_two_id" + (EmptyUtils.isEmpty(goodsTempBean.type_two_id) ? "" : goodsTempBean.type_two_id),
                        "type_three_id" + (EmptyUtils.isEmpty(goodsTempBean.type_three_id) ? "" : goodsTempBean.type_three_id),
                        "width" + (EmptyUtils.isEmpty(goodsTempBean.width) ? "" : goodsTempBean.width),
                        "transparent" + (EmptyUtils.isEmpty(goodsTempBean.transparent) ? "" : goodsTempBean.transparent),
                        "color_name" + (EmptyUtils.isEmpty(goodsTempBean.color_name) ? "" : goodsTempBean.color_name),
                        "masterbatch" + (EmptyUtils.isEmpty(goodsTempBean.muliao) ? "" : goodsTempBean.muliao),
                        "pull" + (EmptyUtils.isEmpty(goodsTempBean.pull) ? "" : goodsTempBean.pull),
                        "mushu" + (EmptyUtils.isEmpty(goodsTempBean.gensi) ? "" : goodsTempBean.gensi),
                        "num" + (EmptyUtils.isEmpty(goodsTempBean.needNum) ? "" : goodsTempBean.needNum),
                        "gram" + (EmptyUtils.isEmpty(goodsTempBean.bujuanGram) ? "" : goodsTempBean.bujuanGram)
                ), "YOUR_APP_KEY", "3", token,
                        goodsTempBean.type,
                        (EmptyUtils.isEmpty(goodsTempBean.type_one_id) ? "" : goodsTempBean.type_one_id),
                        (EmptyUtils.isEmpty(goodsTempBean.type_two_id) ? "" : goodsTempBean.type_two_id),
                        (EmptyUtils.isEmpty(goodsTempBean.type_three_id) ? "" : goodsTempBean.type_three_id),
                        (EmptyUtils.isEmpty(goodsTempBean.width) ? "" : goodsTempBean.width),
                        (EmptyUtils.isEmpty(goodsTempBean.transparent) ? "" : goodsTempBean.transparent),
                        (EmptyUtils.isEmpty(goodsTempBean.color_name) ? "" : goodsTempBean.color_name),
                        (EmptyUtils.isEmpty(goodsTempBean.muliao) ? "" : goodsTempBean.muliao),
                        (EmptyUtils.isEmpty(goodsTempBean.pull) ? "" : goodsTempBean.pull),
                        (EmptyUtils.isEmpty(goodsTempBean.gensi) ? "" : goodsTempBean.gensi),
                        (EmptyUtils.isEmpty(goodsTempBean.needNum) ? "" : goodsTempBean.needNum),
                        (EmptyUtils.isEmpty(goodsTempBean.bujuanGram) ? "" : goodsTempBean.bujuanGram));
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * Sheet with the company's mobile number: event 1 dials it through callPhone and closes the
     * sheet, and event 2 only closes it. Cancelling by back or by an outside touch is turned off,
     * so one of the two must be picked.
     */
    private void showCallDialog() {
        editAgreementDialog = new UISheetDialog(this,2,10001);
        editAgreementDialog.builder();
        editAgreementDialog.show();
        editAgreementDialog.hidCancel();
        editAgreementDialog.hidTitle();
        editAgreementDialog.setCancelable(false);
        editAgreementDialog.setCanceledOnTouchOutside(false);
        editAgreementDialog.setPhone(goodsDetailsBean.company.mobile);
        editAgreementDialog.setOnAlertEventListener(new OnAlertEventListener() {
            @Override
            public void clickEvent(int eventType) {
                switch (eventType) {
                    case 1:
                        callPhone(goodsDetailsBean.company.mobile);
                        editAgreementDialog.dismiss();
                        editAgreementDialog = null;
                        break;
                    case 2:
                        editAgreementDialog.dismiss();
                        editAgreementDialog = null;
                        break;

                }
            }
        });
    }

    /**
     * Stores the number, then dials at once when CALL_PHONE is already granted; otherwise it asks
     * with request code 999, and onPermissionsGranted completes the dial. The DIAL action opens
     * the dialer with the number filled in rather than placing the call.
     */
    private void callPhone(String callTel) {
        this.callTel = callTel;
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要拨打电话权限", 999, permissions);
        } else {
            Intent phoneIntent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + this.callTel));
            phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(phoneIntent);
        }
    }

    /**
     * Completes a dial started by callPhone using the stored callTel; other request codes are
     * ignored.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        if (requestCode == 999) {
            Intent intent = new Intent("android.intent.action.DIAL",
                    Uri.parse("tel:" + callTel));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * A denial leaves the screen unchanged and shows no message.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    /**
     * Api/Goodscustom preview for a spec bean without bujuanGram; it takes goods_num from the
     * FROME_NUM extra rather than from the bean, and shows the 30% label once loaded.
     */
    private void fromDingZhiHuaCar() {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();

                goodsDetailsBean = (GoodsDetailsBean) data;


                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address.get(0).id)) {
                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText(goodsDetailsBean.address.user_address.get(0).consignee);
                    tvPhone.setText("" + goodsDetailsBean.address.user_address.get(0).mobile);
                    tvAddressDetail.setText(goodsDetailsBean.address.user_address.get(0).province + " " + goodsDetailsBean.address.user_address.get(0).city + " " + goodsDetailsBean.address.user_address.get(0).district + " " + goodsDetailsBean.address.user_address.get(0).address + "");
                } else {
                    rlAddress.setVisibility(View.GONE);
                    llAddAddress.setVisibility(View.VISIBLE);
                }

                tvGoodsNum.setText("共" + goodsDetailsBean.goods.goods_info.size() + "件商品" + "  合计：");
                tvMoney.setText(getTwo(goodsDetailsBean.goods.goods_num_price) + "元");
                setShopRecyclerView(goodsDetailsBean);
                tv_dingjin_30.setVisibility(View.VISIBLE);
                String payFlag2 = String.format("实付金额   <font color=\"#B72A2A\">%s", "¥" + getTwo(goodsDetailsBean.goods.real_price));
                tvShifu.setText(Html.fromHtml(payFlag2));
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.address) && EmptyUtils.isNotEmpty(goodsDetailsBean.address.user_address)) {
                    address_id = goodsDetailsBean.address.user_address.get(0).id;
                }
                if (EmptyUtils.isNotEmpty(goodsDetailsBean.goods.below_msg)) {
                    tv_jiajia.setText(goodsDetailsBean.goods.below_msg);
                    tv_jiajia.setVisibility(View.VISIBLE);
                }
                setReycerviewNotices(goodsDetailsBean.goods.notice);
            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Same empty-to-"" rule as the Bzb request, over a wider field set that includes chroma
        // and the paper and membrane ids; like_num is sent unmodified.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .buyGoodsDingZhi(time, SortUtils.getMyHash("time" + time, "token" + token,
                        "type_one_id" + (EmptyUtils.isEmpty(goodsTempBean.type_one_id) ? "" : goodsTempBean.type_one_id),
                        "type_two_id" + (EmptyUtils.isEmpty(goodsTempBean.type_two_id) ? "" : goodsTempBean.type_two_id),
                        "type_three_id" + (EmptyUtils.isEmpty(goodsTempBean.type_three_id) ? "" : goodsTempBean.type_three_id),
                        "attr_id" + (EmptyUtils.isEmpty(goodsTempBean.attr_id) ? "" : goodsTempBean.attr_id),
                        "bag_weight" + (EmptyUtils.isEmpty(goodsTempBean.bag_weight) ? "" : goodsTempBean.bag_weight),
                        "bzbgram" + (EmptyUtils.isEmpty(goodsTempBean.bzbgram) ? "" : goodsTempBean.bzbgram),
                        "tmgram" + (EmptyUtils.isEmpty(goodsTempBean.tmgram) ? "" : goodsTempBean.tmgram),
                        "bzbtype" + (EmptyUtils.isEmpty(goodsTempBean.bzbtype) ? "" : goodsTempBean.bzbtype),
                        "jingwei" + (EmptyUtils.isEmpty(goodsTempBean.jingwei) ? "" : goodsTempBean.jingwei),
                        "pull" + (EmptyUtils.isEmpty(goodsTempBean.pull) ? "" : goodsTempBean.pull),
                        "chroma" + (EmptyUtils.isEmpty(goodsTempBean.chroma) ? "" : goodsTempBean.chroma),
                        "layout_picture_id" + (EmptyUtils.isEmpty(goodsTempBean.layout_picture_id) ? "" : goodsTempBean.layout_picture_id),
                        "paper_id" + (EmptyUtils.isEmpty(goodsTempBean.paper_id) ? "" : goodsTempBean.paper_id),
                        "paper_gram" + (EmptyUtils.isEmpty(goodsTempBean.paper_gram) ? "" : goodsTempBean.paper_gram),
                        "membrane_id" + (EmptyUtils.isEmpty(goodsTempBean.membrane_id) ? "" : goodsTempBean.membrane_id),
                        "print_type" + (EmptyUtils.isEmpty(goodsTempBean.print_type) ? "" : goodsTempBean.print_type),
                        "long" + (EmptyUtils.isEmpty(goodsTempBean.longx) ? "" : goodsTempBean.longx),
                        "width" + (EmptyUtils.isEmpty(goodsTempBean.width) ? "" : goodsTempBean.width),
                        "height" + (EmptyUtils.isEmpty(goodsTempBean.height) ? "" : goodsTempBean.height),
                        "goods_id" + (EmptyUtils.isEmpty(goodsTempBean.goods_id) ? "" : goodsTempBean.goods_id),
                        "goods_num" + like_num,
                        "color_name" + (EmptyUtils.isEmpty(goodsTempBean.color_name) ? "" : goodsTempBean.color_name)),
                        "YOUR_APP_KEY", "3", token,
                        (EmptyUtils.isEmpty(goodsTempBean.type_one_id) ? "" : goodsTempBean.type_one_id),
                        (EmptyUtils.isEmpty(goodsTempBean.type_two_id) ? "" : goodsTempBean.type_two_id),
                        (EmptyUtils.isEmpty(goodsTempBean.type_three_id) ? "" : goodsTempBean.type_three_id),
                        (EmptyUtils.isEmpty(goodsTempBean.attr_id) ? "" : goodsTempBean.attr_id),
                        (EmptyUtils.isEmpty(goodsTempBean.bag_weight) ? "" : goodsTempBean.bag_weight),
                        (EmptyUtils.isEmpty(goodsTempBean.bzbgram) ? "" : goodsTempBean.bzbgram),
                        (EmptyUtils.isEmpty(goodsTempBean.tmgram) ? "" : goodsTempBean.tmgram),
                        (EmptyUtils.isEmpty(goodsTempBean.bzbtype) ? "" : goodsTempBean.bzbtype),
                        (EmptyUtils.isEmpty(goodsTempBean.jingwei) ? "" : goodsTempBean.jingwei),
                        (EmptyUtils.isEmpty(goodsTempBean.pull) ? "" : goodsTempBean.pull),
                        (EmptyUtils.isEmpty(goodsTempBean.chroma) ? "" : goodsTempBean.chroma),
                        (EmptyUtils.isEmpty(goodsTempBean.layout_picture_id) ? "" : goodsTempBean.layout_picture_id),
                        (EmptyUtils.isEmpty(goodsTempBean.paper_id) ? "" : goodsTempBean.paper_id),
                        (EmptyUtils.isEmpty(goodsTempBean.paper_gram) ? "" : goodsTempBean.paper_gram),
                        (EmptyUtils.isEmpty(goodsTempBean.membrane_id) ? "" : goodsTempBean.membrane_id),
                        (EmptyUtils.isEmpty(goodsTempBean.print_type) ? "" : goodsTempBean.print_type),
                        (EmptyUtils.isEmpty(goodsTempBean.longx) ? "" : goodsTempBean.longx),
                        (EmptyUtils.isEmpty(goodsTempBean.width) ? "" : goodsTempBean.width),
                        (EmptyUtils.isEmpty(goodsTempBean.height) ? "" : goodsTempBean.height),
                        (EmptyUtils.isEmpty(goodsTempBean.goods_id) ? "" : goodsTempBean.goods_id),
                        like_num,
                        (EmptyUtils.isEmpty(goodsTempBean.color_name) ? "" : goodsTempBean.color_name)
                );
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_intrue_order;
    }

    /**
     * Goods list used by every flow; setShopRecyclerView gives it a new adapter on each call.
     */
    XRecyclerView recyclerview;

    /**
     * Configures sharing, wires the click listeners, sets the 30% label, subscribes to address
     * picks and installs the pay-type switch.
     */
    @Override
    protected void doLogicFunc() {
        // Configures ShareManager with the qq and wx keys through ShareConfig.
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxSecret("YOUR_WX_SECRET")
                .wxId("YOUR_WX_APP_ID"));

        // showAreaPricipalTv is not wired here; it gets its listener in onViewCreated, and only in
        // the Bzb flow.
        attachClickListener(rlAddress);
        attachClickListener(tvBuy);
        attachClickListener(llAddAddress);
        attachClickListener(tvCopyCount);
        attachClickListener(tvCopyHuming);
        attachClickListener(tvCopyKaihuhang);

        // The HTML font tag paints "30%" red next to the plain label.
        String payFlag = String.format("定金  <font color=\"#B72A2A\">%s", "30%");
        tv_dingjin_30.setText(Html.fromHtml(payFlag));


        // Address picks from AddressListActivity arrive as RxKeyEvent on the bus rather than as an
        // activity result; this subscription is kept in rxManager alongside the request
        // subscribers.
        rxManager.add(RxBus.getDefault().toObservable(RxKeyEvent.class).subscribe(new Action1<RxKeyEvent>() {
            @Override
            public void call(RxKeyEvent rxKeyEvent) {
                // Only CHOOSE_ADDRESS events are handled; their WallAddressBean replaces the shown
                // address and the address_id used by the next payment. This path prefixes the
                // consignee with a label, while the loaders show the bare name.
                if (EmptyUtils.isNotEventEmpty(rxKeyEvent, "CHOOSE_ADDRESS")) {
                    WallAddressBean bean = (WallAddressBean) rxKeyEvent.getValue();

                    llAddAddress.setVisibility(View.GONE);
                    rlAddress.setVisibility(View.VISIBLE);
                    tvName.setText("收货人：" + bean.consignee);
                    tvPhone.setText(bean.mobile + "");
                    tvAddressDetail.setText(bean.province + " " + bean.city + " " + bean.district + " " + bean.address + "");
                    address_id = bean.id;

                }
            }
        }));
        // Checking rb2 before the listener is attached keeps the initial check from running the
        // switch; payType already starts at 2 to match.
        radioGroup.check(rb2.getId());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Types 1 to 3 hide the voucher area and label the button for paying; type 4 shows
                // the voucher area and labels the button for submitting.
                switch (checkedId) {
                    case R.id.rb1:
                        payType = 1;
                        tvBuy.setText("确认支付");
                        fl_img.setVisibility(View.GONE);

                        break;
                    case R.id.rb2:
                        payType = 2;
                        tvBuy.setText("确认支付");
                        fl_img.setVisibility(View.GONE);

                        break;
                    case R.id.rb3:
                        payType = 3;
                        tvBuy.setText("确认支付");
                        fl_img.setVisibility(View.GONE);

                        break;
                    case R.id.rb4:
                        payType = 4;
                        tvBuy.setText("提交");
                        fl_img.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
    }

    /**
     * Loads the Api/Bzb supplier list into areaPrincipalBeanList for the popup. A null list leaves
     * the current one in place, and an error only closes the dialog.
     */
    void getSupplierList() {

        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {

                dismissProgressDialog();
                List<AreaPrincipalBean> list = (List<AreaPrincipalBean>) data;
                if (list == null)
                    return;
                areaPrincipalBeanList.clear();
                areaPrincipalBeanList.addAll(list);
            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();

            }
        });

        final String time = System.currentTimeMillis() + "";
        // Reads the token afresh from shared preferences into a local that shadows the field, and
        // uses it both for the hash and for the call.
        final String token = SPUtils.getShareString("USERTOKEN");
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/").create(DaiService.class)
                .getSupplierList(time, SortUtils.getMyHash("time" + time, "token" + token),
                        "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    /**
     * Dispatches the clicks registered through attachClickListener by comparing view ids.
     */
    @Override
    protected void onViewClicked(View view) {
        // Address rows open AddressListActivity with FORMSHOPCAR; the choice comes back through
        // the CHOOSE_ADDRESS bus event.
        if (rlAddress.getId() == view.getId() || llAddAddress.getId() == view.getId()) {
            Intent intent = new Intent(context, AddressListActivity.class);
            intent.putExtra("FORMSHOPCAR", "FORMSHOPCAR");
            startActivity(intent);

        } else if (view.getId() == tvBuy.getId()) {
            // The Bzb flow requires a tonnage before anything is sent.
            if (EmptyUtils.isNotEmpty(goodsTempBean) && goodsTempBean.bujuanGram != null && TextUtils.isEmpty(numEt.getText().toString())) {
                showToastMsg("请输入数量");
                return;
            }
            // New-order sources need an address and then create the order through makeOrder.
            if (EmptyUtils.isNotEmpty(ids) || EmptyUtils.isNotEmpty(like_id) || EmptyUtils.isNotEmpty(goodsTempBean) || EmptyUtils.isNotEmpty(frome_tuijian_id)) {
                if (EmptyUtils.isEmpty(address_id)) {
                    showToastMsg("请选择地址！");
                    return;
                }
                makeOrder();
            }
            // Existing order: status "1" needs an address and goes to the deposit payment, while
            // status "3" goes to the balance payment without an address check; other statuses do
            // nothing.
            if (EmptyUtils.isNotEmpty(frome_order_id)) {

                if (goodsDetailsBean.status.equals("1")) {
                    if (EmptyUtils.isEmpty(address_id)) {
                        showToastMsg("请选择地址！");
                        return;
                    }
                    dingJinPay();
                } else if (goodsDetailsBean.status.equals("3")) {
                    weiKuanPay();
                }


            }

        } else if (tvCopyCount.getId() == view.getId()) {
            copy(tvCount.getText().toString());
        } else if (tvCopyHuming.getId() == view.getId()) {
            copy(tvHuming.getText().toString());
        } else if (tvCopyKaihuhang.getId() == view.getId()) {
            copy(tvKaihuhang.getText().toString());
        } else if (view.getId() == showAreaPricipalTv.getId()) {
            // The list popup is anchored to the layout_root view.
            AreaPrincipalUtils.showPopupWindow(this, findViewById(R.id.layout_root), areaPrincipalBeanList);
        }
    }

    /**
     * Only RESULT_OK results for picker code 444 are used. The selected paths under "result" are
     * appended, so earlier picks stay in the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 444) {
                pictureList.addAll(data.getStringArrayListExtra("result"));
                gridImageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Empty text is skipped without a toast; otherwise it becomes the primary clip under the label
     * "Label".
     */
    private void copy(String msg) {
        if (EmptyUtils.isNotEmpty(msg)) {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", msg));
            showToastMsg("复制成功");
        }
    }

    /**
     * Sends the orderPay request for goodsDetailsBean.order_id with the voucher URL list, then
     * routes the answer in order. A non-empty alipay string goes to alipayYJ; otherwise a first
     * wechatpay entry with an appid goes to wxpayYj. Otherwise, for payType 4, the sticky
     * SHOP_CAR_CHANGGE event is posted, OrderDetailActivity opens and this screen finishes.
     */
    void weiKuanPay(String url) {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                DingJinPayBean bean = (DingJinPayBean) data;

                if (EmptyUtils.isNotEmpty(bean.alipay)) {
                    alipayYJ(bean.alipay);
                } else if (EmptyUtils.isNotEmpty(bean.wechatpay) && EmptyUtils.isNotEmpty(bean.wechatpay.get(0).appid)) {
                    wxpayYj(bean.wechatpay.get(0));
                } else if (payType == 4) {
                    RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                    showToastMsg("上传成功");
                    startActivity(new Intent(context, OrderDetailActivity.class));
                    finish();
                }


            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Signs user_address_id, order_id, deposit_pay_certificate, deposit_pay_type and message
        // together with time and token; the same values follow as arguments, with payType turned
        // into a string.
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .orderPay(time, SortUtils.getMyHash("time" + time, "token" + token, "user_address_id" + address_id, "order_id" + goodsDetailsBean.order_id, "deposit_pay_certificate" + (EmptyUtils.isEmpty(url) ? "" : url), "deposit_pay_type" + payType, "message" + getEditTextStr(etLiuyan)), "YOUR_APP_KEY", "3", token, address_id, goodsDetailsBean.order_id, (EmptyUtils.isEmpty(url) ? "" : url), payType + "", getEditTextStr(etLiuyan));
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * 尾款支付
     */
    private void weiKuanPay() {


        // Offline payment (type 4) needs at least one voucher image before anything is sent.
        if (payType == 4 && pictureList.size() == 0) { //线下
            showToastMsg("请上传支付凭证");
            return;
        }
        // The dialog opened here is closed by the upload-failure handler or by the orderPay
        // response.
        showProgressingDialog();

        if (payType == 4) {
            // Upload callbacks are moved onto the main thread with runOnUiThread, because they
            // touch views and start the request.
            FileUploadLogic.getInstance().upLoadFiles(false, new FileUploadLogic.UploadMultiFilesCallback() {
                @Override
                public void uploadFailed(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToastMsg(errorMsg);
                        }
                    });

                }


                @Override
                public void uploadSuccess(final List<String> files) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Joins the uploaded URLs with commas and no trailing separator, so
                            // ["a", "b", "c"] becomes "a,b,c".
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < files.size(); i++) {
                                String file = files.get(i);
                                sb.append(file);
                                if (i != files.size() - 1) {
                                    sb.append(",");
                                }
                            }

                            weiKuanPay(sb.toString());

                        }
                    });


                }
            }, pictureList);
        } else {
            // Online types send no voucher, so the certificate is "".
            weiKuanPay("");
        }


    }

    /**
     * 定金支付
     */
    private void dingJinPay() {


        // Same voucher rule as the balance payment: type 4 with no picked image stops here.
        if (payType == 4 && pictureList.size() == 0) { //线下
            showToastMsg("请上传支付凭证");
            return;
        }

        showProgressingDialog();

        if (payType == 4) {
            FileUploadLogic.getInstance().upLoadFiles(false, new FileUploadLogic.UploadMultiFilesCallback() {
                @Override
                public void uploadFailed(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToastMsg(errorMsg);
                        }
                    });

                }


                @Override
                public void uploadSuccess(final List<String> files) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Same comma join as in weiKuanPay, done before the deposit request.
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < files.size(); i++) {
                                String file = files.get(i);
                                sb.append(file);
                                if (i != files.size() - 1) {
                                    sb.append(",");
                                }
                            }
                            dingjinPay(sb.toString());
                        }
                    });


                }
            }, pictureList);
        } else {
            // Online types skip the upload and send an empty certificate.
            dingjinPay("");
        }


    }

    /**
     * Sends payDepositOrder for the loaded order and routes the answer as weiKuanPay does: the
     * Alipay string first, then the WeChat parameters, then the type 4 success path. Here that
     * path opens OrderDetailActivity without finishing this screen.
     */
    private void dingjinPay(String deposit_pay_certificate) {
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                DingJinPayBean bean = (DingJinPayBean) data;

                if (EmptyUtils.isNotEmpty(bean.alipay)) {
                    alipayYJ(bean.alipay);

                } else if (EmptyUtils.isNotEmpty(bean.wechatpay) && EmptyUtils.isNotEmpty(bean.wechatpay.get(0).appid)) {
                    wxpayYj(bean.wechatpay.get(0));

                } else if (payType == 4) {
                    showToastMsg("上传成功");
                    RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                    startActivity(new Intent(context, OrderDetailActivity.class));
                }


            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .payDepositOrder(time, SortUtils.getMyHash("time" + time, "token" + token, "user_address_id" + address_id, "order_id" + goodsDetailsBean.order_id, "deposit_pay_certificate" + (EmptyUtils.isEmpty(deposit_pay_certificate) ? "" : deposit_pay_certificate), "deposit_pay_type" + payType, "message" + getEditTextStr(etLiuyan)), "YOUR_APP_KEY", "3", token, address_id, goodsDetailsBean.order_id, (EmptyUtils.isEmpty(deposit_pay_certificate) ? "" : deposit_pay_certificate), payType + "", getEditTextStr(etLiuyan));
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }

    /**
     * Creates the order for the new-order flows: applies the voucher rule, uploads the vouchers
     * for type 4, then hands the joined URLs, or "", to submit.
     */
    private void makeOrder() {


        if (payType == 4 && pictureList.size() == 0) { //线下
            showToastMsg("请上传支付凭证");
            return;
        }

        showProgressingDialog();
        if (payType == 4) {
            FileUploadLogic.getInstance().upLoadFiles(false, new FileUploadLogic.UploadMultiFilesCallback() {
                @Override
                public void uploadFailed(final String errorMsg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            showToastMsg(errorMsg);
                        }
                    });

                }


                @Override
                public void uploadSuccess(final List<String> files) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Comma-joins the upload results, so two URLs give "u1,u2".
                            StringBuffer sb = new StringBuffer();
                            for (int i = 0; i < files.size(); i++) {
                                String file = files.get(i);
                                sb.append(file);
                                if (i != files.size() - 1)
                                    sb.append(",");
                            }
                            submit(sb.toString());

                        }
                    });


                }
            }, pictureList);
        } else {
            submit("");
        }


    }

    /**
     * Sends payDepositOrder with the order_id of the loaded preview and routes the answer as
     * dingjinPay does; for type 4 it calls onBackPressed before opening OrderDetailActivity.
     */
    void submit(String url) {

        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object data) {
                dismissProgressDialog();
                DingJinPayBean bean = (DingJinPayBean) data;


                if (EmptyUtils.isNotEmpty(bean.alipay)) {
                    alipayYJ(bean.alipay);
                } else if (EmptyUtils.isNotEmpty(bean.wechatpay) && EmptyUtils.isNotEmpty(bean.wechatpay.get(0).appid)) {
                    wxpayYj(bean.wechatpay.get(0));
                } else if (payType == 4) {
                    RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                    showToastMsg("上传成功");
                    onBackPressed();
                    startActivity(new Intent(context, OrderDetailActivity.class));
                }

            }

            @Override
            public void onError(String error, int code) {
                dismissProgressDialog();
                showToastMsg(error);
            }
        });

        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .payDepositOrder(time, SortUtils.getMyHash("time" + time, "token" + token, "user_address_id" + address_id, "order_id" + goodsDetailsBean.order_id, "deposit_pay_certificate" + (EmptyUtils.isEmpty(url) ? "" : url), "deposit_pay_type" + payType, "message" + getEditTextStr(etLiuyan)), "YOUR_APP_KEY", "3", token, address_id, goodsDetailsBean.order_id, (EmptyUtils.isEmpty(url) ? "" : url), payType + "", getEditTextStr(etLiuyan));
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);

    }


    /**
     * Gives the goods list a one-column vertical layout with refresh and load-more switched off
     * and a new OrderIntrueListAdapter over goods.goods_info; calling it twice just replaces the
     * adapter.
     */
    private void setShopRecyclerView(GoodsDetailsBean bean) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setRefreshing(false);
        recyclerview.setLoadMoreEnabled(false);
        recyclerview.setRefreshEnabled(false);
        OrderIntrueListAdapter mAdapter = new OrderIntrueListAdapter(context, bean.goods.goods_info);
        recyclerview.setAdapter(mAdapter);

    }

    /**
     * orderNum is the order string returned by the server, handed unchanged to AlipayInfoImpli and
     * paid through EasyPay. Success posts SHOP_CAR_CHANGGE and opens OrderDetailActivity; failure
     * toasts the library's message, and cancel only toasts.
     */
    private void alipayYJ(String orderNum) {

        AliPay aliPay = new AliPay();
        AlipayInfoImpli aliPayInfo = new AlipayInfoImpli();
        aliPayInfo.setOrderInfo(orderNum);
        EasyPay.pay(aliPay, (Activity) context, aliPayInfo, new IPayCallback() {
            @Override
            public void success() {
                showToastMsg("支付成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                startActivity(new Intent(context, OrderDetailActivity.class));

            }

            @Override
            public void failed(int i, String s) {
                showToastMsg("支付失败:" + s);
            }

            @Override
            public void cancel() {
                showToastMsg("支付取消");
            }
        });
    }

    /**
     * Copies the server's prepay fields into WXPayInfoImpli; the app id comes from the constant
     * rather than from the bean, and the bean's packageX becomes the package value.
     */
    private void wxpayYj(DingJinPayBean.WechatpayBean bean) {

        WXPayInfoImpli wxPayInfo = new WXPayInfoImpli();
        wxPayInfo.setTimestamp(bean.timestamp + "");
        wxPayInfo.setSign(bean.sign);
        wxPayInfo.setPrepayId(bean.prepayid);
        wxPayInfo.setPartnerid(bean.partnerid);
        wxPayInfo.setAppid("YOUR_WX_APP_ID");
        wxPayInfo.setNonceStr(bean.noncestr);
        wxPayInfo.setPackageValue(bean.packageX);

        // Same outcome handling as the AliPay path: success posts SHOP_CAR_CHANGGE and opens the
        // order details, while failure and cancel only show a toast.
        EasyPay.pay(WXPay.getInstance(), (Activity) context, wxPayInfo, new IPayCallback() {
            @Override
            public void success() {
                RxBus.getDefault().postSticky(new RxKeyEvent("SHOP_CAR_CHANGGE", true));
                showToastMsg("支付成功");
                startActivity(new Intent(context, OrderDetailActivity.class));
            }

            @Override
            public void failed(int i, String s) {
                showToastMsg("支付失败 : " + s);
            }

            @Override
            public void cancel() {
                showToastMsg("支付取消");
            }
        });
    }
}
