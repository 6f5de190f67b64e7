/*
 * Drives a bag-customisation form with two parallel sets of views: plain views hold the values the
 * user edits (width, bzbGram, jw, color and so on), and bt-prefixed views show default values held
 * in the default* fields. doLogicFunc reads the launch extras and starts getOne. Its response
 * fills the option lists and defaults for the current type_id, then either restores a saved
 * GoodsTempBean through getChangeIntent and getFinal or calls getDefaultPrice. getDefaultPrice
 * prices the defaults into btPriceTv, while getDisplayPrice prices the user's values into priceTv;
 * edits reach it through the keyboard-visibility listener, field touches and popup picks. submit
 * prices the side that was confirmed and passes a GoodsTempBean to GoodsDelActivity.
 */
package com.welrara.pocket.choosetype;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.GetPriceBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.FirstBean;
import com.common.retrofit.wallbean.OneTwoThreeBean;
import com.common.retrofit.wallbean.SecondBean;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;
import com.welrara.pocket.activity.GoodsDelActivity;
import com.welrara.pocket.bean.AreaPrincipalBean;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.utils.AreaPrincipalUtils;
import com.welrara.pocket.utils.CreateBmpFactory;
import com.welrara.pocket.utils.ShowUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

/**
 * Holds two copies of most parameters: the plain field (bagWeight, width, jw, color…) backs the
 * editable views, and the matching default* field backs the bt-prefixed views. submit(isTop) picks
 * one set or the other, so a new parameter needs both a plain and a default variant to take part
 * in ordering.
 */
public class ChooseTypeFirstActivity extends BaseMvpActivity {

    public static final int REQUEST_CODE_CAMERA = 1000;
    public static final int REQUEST_CODE_GALLERY = 1001;

    /**
     * Views without the bt prefix form the editable side confirmed by okTv; each bt-prefixed view
     * mirrors the same parameter for the side confirmed by btOkTv.
     */
    @BindView(R.id.one_type_tv)
    TextView oneTypeTv;
    @BindView(R.id.two_type_tv)
    TextView twoTypeTv;
    /**
     * Intent extra key for a SecondBean whose default_parame seeds the dimensions and attrId in
     * doLogicFunc; it is read only when GOODSBEAN is also present.
     */
    public static final String FINALBEAN = "FINALBEAN";

    /**
     * Filled by getSupplierList and handed to AreaPrincipalUtils when either show_area_principal
     * view is tapped; it stays empty until that request succeeds.
     */
    private List<AreaPrincipalBean> areaPrincipalBeanList = new ArrayList<>();

    /**
     * Set only after getDisplayPrice succeeds. Until then, on a screen that is not new, popup
     * picks and field edits do not reprice, and submit requests the default price instead of
     * ordering.
     */
    private boolean hasGetPriceSuccess = false;


    /**
     * Intent extra keys for OneTwoThreeBean values that preselect levels one, two and three of the
     * type chain in doLogicFunc.
     */
    public static final String TRADEPOSITION = "TRADEPOSITION";
    public static final String BAOZHUANGPOSITION = "BAOZHUANGPOSITION";
    public static final String HEIGHTPOSITION = "HEIGHTPOSITION";
    /**
     * Last response from getFinal; its default_parame is copied into the default dimensions and
     * attrId before the default price is requested.
     */
    SecondBean finalBean;
    @BindView(R.id.six_title_tv)
    TextView titleTv;
    @BindView(R.id.six_price_tv)
    TextView priceTv;
    @BindView(R.id.layout_one_type)
    View oneTypeLayout;
    @BindView(R.id.layout_two_type)
    View twoTypeLayout;
    @BindView(R.id.layout_three_type)
    View threeTypeLayout;
    @BindView(R.id.three_type_tv)
    TextView threeTypeTv;

    @BindView(R.id.bt_one_type_tv)
    TextView btOneTypeTv;
    @BindView(R.id.bt_two_type_tv)
    TextView btTwoTypeTv;
    @BindView(R.id.bt_three_type_tv)
    TextView btThreeTypeTv;

    @BindView(R.id.layout_membrane_type)
    View membraneTypeLayout;

    /**
     * Decor view whose visible frame is measured on every global layout to tell whether the soft
     * keyboard has opened or closed.
     */
    View mRootView;
    /**
     * Last measured visible height in pixels; zero means not yet measured, so the first layout
     * pass only records a baseline.
     */
    int rootViewVisibleHeight;

    @BindView(R.id.membrane_type_tv)
    TextView membraneTypeTv;
    @BindView(R.id.layout_print_type)
    View printTypeLayout;

    @BindView(R.id.print_type_tv)
    TextView printTypeTv;

    @BindView(R.id.ll_second)
    LinearLayout llSecond;

    @BindView(R.id.layout_color)
    View colorLayout;

    @BindView(R.id.tv_group_color)
    TextView colorTv;

    @BindView(R.id.layout_jingwei)
    View jingweiLayout;

    @BindView(R.id.jingwei_tv)
    TextView jingweiTv;


    @BindView(R.id.bag_weight_et)
    EditText bagWeightEt;



    @BindView(R.id.width_et)
    EditText widthEt;

    @BindView(R.id.long_et)
    EditText longEt;

    @BindView(R.id.height_et)
    EditText heightEt;

    @BindView(R.id.bzb_gram_et)
    EditText bzbGramEt;




    @BindView(R.id.pull_et)
    EditText pullEt;


    @BindView(R.id.paper_gram_et)
    EditText paperGramEt;

    @BindView(R.id.layout_paper_type)
    View paperTypeLayout;

    @BindView(R.id.paper_type_tv)
    TextView paperTypeTv;

    @BindView(R.id.ok_tv)
    TextView okTv;

    @BindView(R.id.show_area_principal_tv)
    TextView showAreaPrincipalTv;

    @BindView(R.id.bt_bag_weight_tv)
    TextView btBagWeightTv;

    @BindView(R.id.bt_width_tv)
    TextView btWidthTv;

    @BindView(R.id.bt_long_tv)
    TextView btLongTv;

    @BindView(R.id.bt_height_tv)
    TextView btHeightTv;

    @BindView(R.id.bt_bzb_gram_tv)
    TextView btBzbGramTv;

    @BindView(R.id.color_tv)
    TextView btTvColor;

    @BindView(R.id.tm_gram_tv)
    TextView tmGramTv;

    @BindView(R.id.bt_tm_gram_tv)
    TextView btTmGramTv;

    @BindView(R.id.layout_jingwei1)
    View btJingweiLayout;
    @BindView(R.id.jingwei_tv1)
    TextView btJingweiTv;


    @BindView(R.id.layout_color1)
    View btColorLayout;


    @BindView(R.id.bt_pull_tv)
    TextView btPullTv;

    @BindView(R.id.bt_paper_type_tv)
    TextView btPaperTypeTv;



    @BindView(R.id.bt_paper_gram_tv)
    TextView btPaperGramTv;

    @BindView(R.id.bt_membrane_type_tv)
    TextView btMembraneTypeTv;

    @BindView(R.id.bt_print_type_tv)
    TextView btPrintTypeTv;

    @BindView(R.id.bt_price_tv)
    TextView btPriceTv;

    @BindView(R.id.ll)
    LinearLayout ll3;


    @BindView(R.id.btll)
    LinearLayout btLl3;


    @BindView(R.id.btll2)
    LinearLayout btLl2;

    @BindView(R.id.ll2)
    LinearLayout ll2;



    @BindView(R.id.btShow_area_principal_tv)
    TextView btShowAreaPrincipalTv;


    @BindView(R.id.bt_ok_tv)
    TextView btOkTv;

    @BindView(R.id.layout_bottom_price)
    RelativeLayout rlBottomPrice;

    @BindView(R.id.layout_top_price)
    RelativeLayout rlTopPrice;

    @BindView(R.id.iv_new)
    ImageView iv_new;

    @BindView(R.id.tv_shuru)
    TextView tvShuru;

    /**
     * Popup width passed to every ShowUtils.showPopupWindow call, computed once in doLogicFunc
     * from the display width.
     */
    private int pwidth;

    /**
     * Intent extra keys: GOODSBEAN carries the chosen goods and its id becomes type_id, ISNEW
     * selects the new-order mode, and FROM_TUIJIAN carries a saved GoodsTempBean to restore.
     */
    public static final String GOODSBEAN = "GOODSBEAN";
    public static final String ISNEW = "isnew";
    public static final String FROM_TUIJIAN = "FROM_TUIJIAN";
    /**
     * When true, the editable views are filled with defaults as they arrive and every change
     * reprices at once; when false, repricing waits for a first successful getDisplayPrice.
     */
    private boolean isnew;

    /**
     * Goods passed through GOODSBEAN; it supplies type_id and the title, and is forwarded when
     * iv_new opens ChooseTypeSecondActivity.
     */
    private WallHomeBean.DataBean.GoodsBean goodsBean;

    /**
     * Saved configuration passed through FROM_TUIJIAN. When non-null, getOne restores it through
     * getChangeIntent instead of calling getDefaultPrice directly.
     */
    GoodsTempBean goodsTempBean;

    private Bitmap bmp;
    private CreateBmpFactory mCreateBmpFactory;
    private TextView tv_camera;
    private TextView tv_cancel;
    private TextView tv_photo;

    /**
     * Option lists filled from getOne (industries, jingwei, colours, and per type papers,
     * membranes, print types) or from getTwo/getThree (child types); popup positions index
     * straight into them.
     */
    private List<FirstBean.IndustryBean> oneTypeList = new ArrayList<>();
    private List<SecondBean.ChildBean> twoTypeList = new ArrayList<>();
    private List<SecondBean.ChildBean> threeTypeList = new ArrayList<>();
    private List<FirstBean.PaperBean> paperTypeList = new ArrayList<>();
    private List<FirstBean.MembraneBean> membraneList = new ArrayList<>();
    private List<FirstBean.PrintTypeBean> printValueList = new ArrayList<>();
    private List<FirstBean.JingweiBean> jwList = new ArrayList<>();
    private List<FirstBean.TmgramBean> tmGramList = new ArrayList<>();

    private List<FirstBean.GoodsColorBean> colorList = new ArrayList<>();



    /**
     * Defaults priced by getDefaultPrice and submitted when btOkTv is used; they are filled from
     * getOne, getFinal, getDefaultInfoByBagWeight or the FINALBEAN extra.
     */
    private String defaultBagWeight = "";
    private String defaultWidth = "";
    private String defaultLong = "";
    private String defaultHeight = "";
    private String defaultBzbGram = "";

    private String defaultTmGram = "";

    private String defaultPull = "";
    /**
     * Starts as an empty bean, not null, so reading .id before getOne fills it yields the bean's
     * unset id instead of throwing.
     */
    private FirstBean.PaperBean defaultPaperTypeValue = new FirstBean.PaperBean();

    private String defaultPaperGram = "";
    private FirstBean.MembraneBean defaultMembraneTypeValue = new FirstBean.MembraneBean();
    private FirstBean.PrintTypeBean defaultPrintTypeValue = new FirstBean.PrintTypeBean();

    /**
     * Chosen nodes of the three-level type chain. Choosing a higher level clears the levels below,
     * and every price and submit path needs all three to be non-null.
     */
    private FirstBean.IndustryBean selectOneTypeValue;
    private SecondBean.ChildBean selectTwoTypeValue;
    private SecondBean.ChildBean selectThreeTypeValue;
    /**
     * Values edited on the plain side; they are copied from the EditTexts by keyDownAttrInit while
     * the keyboard is open and are what getDisplayPrice sends.
     */
    private String bagWeight = "";
    private String width = "";

    private String longStr = "";
    private String height = "";
    private String bzbGram = "";
    private String tmGram = "";
    private String pull = "";

    /**
     * Current paper, membrane and print selections for the plain side; they start as empty beans
     * so their ids can be read before any pick.
     */
    private FirstBean.PaperBean paperTypeValue = new FirstBean.PaperBean();
    private String paperGram = "";

    private FirstBean.MembraneBean membraneTypeValue = new FirstBean.MembraneBean();
    private FirstBean.PrintTypeBean printTypeValue = new FirstBean.PrintTypeBean();


    /**
     * color and jw are edited through popups, not EditTexts; color starts equal to defaultColor,
     * and getDisplayPrice compares the two to choose which price to show.
     */
    private String color = "白色";
    private String defaultColor = "白色";
    private String color_membrane_id = "";
    private String color_print_type = "";
    /**
     * jw is set from the plain jingwei popup and from getOne; defaultJw is set from the bt jingwei
     * popup and from getOne.
     */
    private String jw = "32*32";
    private String defaultJw = "32*32";

    /**
     * sedu is sent as the chroma parameter and bzblx as bzbtype; both come from the per-type block
     * of getOne or from a restored GoodsTempBean, and both sides share them.
     */
    private String sedu = "";

    private String bzblx = "";


    /**
     * Goods type id taken from GOODSBEAN or FROM_TUIJIAN; "1", "2" and "3" choose which views
     * show, which defaults getOne reads and which extra checks price and submit apply.
     */
    private String type_id = "";

    /**
     * Attribute id from the chosen level-three node's default_parame; it is sent with every price
     * request and saved into the submitted GoodsTempBean.
     */
    private String attrId;

    /**
     * Records which button of the call dialog was pressed: true only after the confirm button
     * starts the CALL_PHONE permission request.
     */
    private boolean isPhone = false;

    private String filePath = "";

    @Override
    protected void setNavigation() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type_one;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    /**
     * No presenter is created; this activity issues all of its requests itself through
     * PockBaseMethods and tracks them in rxManager.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }

    /**
     * Adds a navigation-bar button that opens a two-button dialog showing the number stored under
     * sbdianhua; confirming requests CALL_PHONE through AndPermission with request code 105 and
     * mRationaleListener2.
     */
    protected void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton button = new WidgetButton(this,
                context.getResources().getDrawable(R.mipmap.kkk_sbz));

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when the preference is empty, so the dialog never appears
                // without a number to show.
                String shareString = SPUtils.getShareString("sbdianhua");
                if (EmptyUtils.isEmpty(shareString)) {
                    return;
                }
                showTwoDialogShaBiXiaozhu("", shareString, "取消", "呼叫");
                setOnDialogViewClick(new BaseMvpActivity.OnDialogViewClick() {
                    @Override
                    public void leftViewClick() {
                        isPhone = false;

                    }

                    @Override
                    public void singleViewClick() {
                        // The flag is set before the permission request, so code that handles the
                        // permission result can tell that a call was intended.
                        isPhone = true;
                        AndPermission.with(ChooseTypeFirstActivity.this)
                                .requestCode(105)
                                .permission(Manifest.permission.CALL_PHONE)
                                .rationale(mRationaleListener2)
                                .send();

                    }
                });





            }
        });


        m_navigationBar.setRightMenu(button);
    }

    /**
     * Dispatches every attached click by view id. Paired views (plain and bt) mostly share a
     * branch that differs only in the anchor view and in which variable a pick updates.
     */
    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == oneTypeLayout.getId() || view.getId() == btOneTypeTv.getId()) {
            // Each popup branch toggles: a click while any ShowUtils popup is open only dismisses
            // it, so a second tap closes the list without choosing.
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> oneTypeStringList = new ArrayList<>();
                for (FirstBean.IndustryBean bean : oneTypeList) {
                    oneTypeStringList.add(bean.value);
                }
                // The popup is anchored under the view that was tapped, so the plain and bt rows
                // each open the list in place.
                ShowUtils.showPopupWindow(this, view.getId() == oneTypeLayout.getId() ? oneTypeTv : btOneTypeTv, pwidth,
                        185, oneTypeStringList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                ShowUtils.popupWindowDismiss();
                                // Picking the industry that is already chosen returns before the
                                // reset below, keeping the existing level-two and level-three
                                // choices.
                                if (selectOneTypeValue != null && TextUtils.equals(selectOneTypeValue.id, oneTypeList.get(i).id)) {
                                    return;
                                }
                                selectOneTypeValue = oneTypeList.get(i);
                                oneTypeTv.setText(selectOneTypeValue.value);
                                btOneTypeTv.setText(selectOneTypeValue.value);
                                // A new industry makes the lower levels invalid, so both are
                                // cleared on both sides and llSecond is hidden until a new price
                                // arrives.
                                llSecond.setVisibility(View.GONE);
                                selectTwoTypeValue = null;
                                twoTypeTv.setText("");
                                btTwoTypeTv.setText("");
                                selectThreeTypeValue = null;
                                threeTypeTv.setText("");
                                btThreeTypeTv.setText("");
                            }
                        }, selectOneTypeValue == null ? "" : selectOneTypeValue.value);

            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == iv_new.getId()) {
            // Opens ChooseTypeSecondActivity with the current goods and isnew=true; iv_new is
            // hidden in new mode and after the first successful display price.
            Intent intent = new Intent(context, ChooseTypeSecondActivity.class);
            intent.putExtra("bean", goodsBean);
            intent.putExtra("isnew", true);
            startActivity(intent);
        }else if (view.getId()==okTv.getId()||view.getId()==btOkTv.getId()) {
            // A missing USERTOKEN sends the user to login before any pricing; submit repeats the
            // same check.
            if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
                startActivity(new Intent(context, LoginActivtiy.class));
                return;
            }


            // okTv confirms the plain values and btOkTv the defaults; submit uses this flag to
            // pick one set of values.
            boolean isTop = true;
            if (view.getId()==btOkTv.getId()) {
                isTop = false;
            }
            submit(isTop);


        } else if (view.getId()==btOkTv.getId()) {

        } else if (twoTypeLayout.getId() == view.getId()) {
            // Level two is fetched as children of level one, so the plain level-one text must be
            // filled; the bt branch below checks the same plain view.
            if (EmptyUtils.isEmpty(oneTypeTv.getText().toString())) {
                showToastMsg("请选择行业");
                return;
            }
            // Stores the anchor side in the isTop field, which getTwo and getThree read when their
            // response arrives to decide where the popup opens.
            isTop = true;
            getTwo();
        } else if (btTwoTypeTv.getId() == view.getId()) {
            if (EmptyUtils.isEmpty(oneTypeTv.getText().toString())) {
                showToastMsg("请选择行业");
                return;
            }
            isTop = false;
            getTwo();
        } else if (threeTypeLayout.getId() == view.getId()) {
            if (EmptyUtils.isEmpty(twoTypeTv.getText().toString())) {
                showToastMsg("请选择包装物");
                return;
            }
            isTop = true;
            getThree();
        } else if (btThreeTypeTv.getId() == view.getId()) {
            if (EmptyUtils.isEmpty(twoTypeTv.getText().toString())) {
                showToastMsg("请选择包装物");
                return;
            }
            isTop = false;
            getThree();
        } else if (view.getId() == tmGramTv.getId()) {

        } else if (view.getId() == jingweiLayout.getId()) {
            // Plain jingwei pick: updates jw and reprices the plain side at once, without the
            // isnew or hasGetPriceSuccess gate used by the paper, membrane and print pickers.
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> jingweiList = new ArrayList<>();
                for (int i = 0; i < jwList.size(); i++) {
                    jingweiList.add(jwList.get(i).value);
                }
                ShowUtils.showPopupWindow(this, jingweiLayout, pwidth,
                        185, jingweiList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                jingweiTv.setText(jwList.get(position).value);
                                // jw takes the value at the same index in the list built from
                                // jwList, so it matches the text just set.
                                jw = jingweiList.get(position);
                                getDisplayPrice(false);
                            }
                        }, jw);
            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (btJingweiLayout.getId() == view.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> jingweiList = new ArrayList<>();
                for (int i = 0; i < jwList.size(); i++) {
                    jingweiList.add(jwList.get(i).value);
                }
                ShowUtils.showPopupWindow(this, btJingweiLayout, pwidth,
                        185, jingweiList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                btJingweiTv.setText(jwList.get(position).value);
                                // bt jingwei pick only changes defaultJw and its label; nothing is
                                // repriced until a later getDefaultPrice or submit.
                                defaultJw = jingweiList.get(position);
                            }
                        }, jw);

            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == colorLayout.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> colors = new ArrayList<>();
                for (int i = 0; i < colorList.size(); i++) {
                    colors.add(colorList.get(i).color_name);
                }
                ShowUtils.showPopupWindow(this, colorLayout, pwidth,
                        185, colors, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                colorTv.setText(colors.get(position));
                                // Changing color makes it differ from defaultColor, which sends
                                // the next getDisplayPrice result down the custom-price branch.
                                color = colors.get(position);
                                getDisplayPrice(false);
                            }
                        }, color);
            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (btColorLayout.getId() == view.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> colors = new ArrayList<>();
                for (int i = 0; i < colorList.size(); i++) {
                    colors.add(colorList.get(i).color_name);
                }
                ShowUtils.showPopupWindow(this, btTvColor, pwidth,
                        185, colors, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                btTvColor.setText(colors.get(position));
                                // bt colour pick only changes defaultColor; the initial popup
                                // highlight uses defaultColor here but jw in the bt jingwei
                                // branch.
                                defaultColor = colors.get(position);
                            }
                        }, defaultColor);
            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == paperTypeLayout.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> paperNames = new ArrayList<>();
                for (int i = 0; i < paperTypeList.size(); i++) {
                    paperNames.add(paperTypeList.get(i).paper_name);
                }
                ShowUtils.showPopupWindow(this, paperTypeLayout, pwidth,
                        185, paperNames, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                paperTypeTv.setText(paperTypeList.get(position).paper_name);

                                paperTypeValue = paperTypeList.get(position);
                                // Repricing is gated so that, on a screen that is not new, choices
                                // made before the first successful price do not trigger requests.
                                if (isnew || hasGetPriceSuccess) {
                                    getDisplayPrice(false);
                                }

                            }
                        }, paperTypeValue != null ? paperTypeValue.paper_name : "");
            } else {
                ShowUtils.popupWindowDismiss();
            }


        } else if (view.getId() == membraneTypeLayout.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> membraneNameList = new ArrayList<>();
                for (int i = 0; i < membraneList.size(); i++) {
                    membraneNameList.add(membraneList.get(i).membrane_name);
                }
                ShowUtils.showPopupWindow(this, membraneTypeLayout, pwidth,
                        185, membraneNameList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                membraneTypeValue = membraneList.get(position);
                                membraneTypeTv.setText(membraneList.get(position).membrane_name);

                                if (isnew || hasGetPriceSuccess) {
                                    getDisplayPrice(false);
                                }
                            }
                        }, membraneTypeValue != null ? membraneTypeValue.membrane_name : "");
            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == printTypeLayout.getId()) {
            if (!ShowUtils.isPopupWindowShowing()) {
                List<String> printList = new ArrayList<>();
                for (int i = 0; i < printValueList.size(); i++) {
                    printList.add(printValueList.get(i).type_name);
                }
                ShowUtils.showPopupWindow(this, printTypeLayout, pwidth,
                        185, printList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                printTypeValue = printValueList.get(position);
                                printTypeTv.setText(printList.get(position));
                                // Print type position also fixes tmGram: position 0 sets "12", 1
                                // sets "24", anything else "30", and the label text and size
                                // change with it, so reordering print_type on the response side
                                // changes these mappings.
                                if (position == 0) {
                                    tmGram = "12";
                                    tmGramTv.setText("彩印面12g/㎡\n印刷面18g/㎡");
                                    tmGramTv.setTextSize(11);

                                } else if (position == 1) {
                                    tmGram = "24";
                                    tmGramTv.setText("12g/㎡");
                                    tmGramTv.setTextSize(14);
                                } else {
                                    tmGram = "30";
                                    tmGramTv.setText("彩印面12g/㎡\n印刷面18g/㎡");
                                    tmGramTv.setTextSize(11);
                                }

                                if (isnew || hasGetPriceSuccess) {
                                    getDisplayPrice(false);
                                }
                            }
                        }, printTypeValue != null ? printTypeValue.type_name : "");
            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == btShowAreaPrincipalTv.getId() || view.getId() == showAreaPrincipalTv.getId()) {
            // Shows the supplier list loaded by getSupplierList over the layout_root view; an
            // empty list is passed as is when that request has not succeeded.
            AreaPrincipalUtils.showPopupWindow(this, findViewById(R.id.layout_root), areaPrincipalBeanList);
        }

    }


    /**
     * Loads the option lists and per-type defaults for type_id, then continues into either the
     * restore path or the default price; doLogicFunc calls it once.
     */
    private void getOne() {
        showProgressingDialog();
        CommonSubscriber<FirstBean> subscriber = new CommonSubscriber<>(new SubscriberListener<FirstBean>() {
            @Override
            public void onNext(FirstBean result) {
                dismissProgressDialog();
                oneTypeList.clear();
                // oneTypeList is cleared before filling, while jwList, colorList and the per-type
                // lists are appended to as they are.
                oneTypeList.addAll(result.industry);
                jwList.addAll(result.jingwei);
                colorList.addAll(result.goods_color);


                // type_id "1" reads result.putong; the plain bzbGram and tmGram are overwritten
                // only in new mode, so a restored or edited value is not replaced here.
                if (type_id.equals("1")) {
                    // For a screen that is not new, the plain values stay empty until the user or
                    // getChangeIntent sets them, which keeps getDisplayPrice from running with
                    // defaults.
                    if (isnew) {
                        bzbGram = result.putong.bag_bzbgram;
                        bzbGramEt.setText(bzbGram);
                        tmGram = result.putong.bag_tmgram;
                        tmGramTv.setText(result.putong.bag_tmgram + "g/m²");
                    }

                    defaultBzbGram = result.putong.bag_bzbgram;
                    defaultTmGram = result.putong.bag_tmgram;
                    btTmGramTv.setText(result.putong.bag_tmgram + "g/m²");
                    btBzbGramTv.setText(defaultBzbGram);
                    pullEt.setText(result.putong.bag_pull);
                    btPullTv.setText(result.putong.bag_pull);

                    pull = result.putong.bag_pull;
                    defaultPull = pull;
                    jw = result.putong.bag_jingwei;
                    defaultJw = result.putong.bag_jingwei;
                    jingweiTv.setText(jw);
                    btJingweiTv.setText(jw);
                    sedu = result.putong.bag_chroma;
                    bzblx = result.putong.bag_bzbtype;


                } else if (type_id.equals("2")) {
                    // type_id "2" reads result.zhisu for the paper defaults and also loads the
                    // paper list that the paper popup and getChangeIntent's name lookup use.
                    paperTypeList.addAll(result.paper);
                    if (isnew) {
                        bzbGram = result.zhisu.paper_bzbgram;
                        bzbGramEt.setText(bzbGram);
                        tmGramTv.setText(result.zhisu.paper_tmgram + "g/m²");
                        tmGram = result.zhisu.paper_tmgram;
                        paperTypeValue = new FirstBean.PaperBean();
                        paperTypeValue.id = result.zhisu.paper_paper_id;
                        paperTypeValue.paper_name = result.zhisu.paper_paper_name;
                        paperTypeTv.setText(paperTypeValue.paper_name);
                        paperGram = result.zhisu.paper_gram;
                        paperGramEt.setText(result.zhisu.paper_gram);
                    }


                    defaultPaperTypeValue = new FirstBean.PaperBean();
                    defaultPaperTypeValue.id = result.zhisu.paper_paper_id;
                    defaultPaperTypeValue.paper_name = result.zhisu.paper_paper_name;
                    defaultBzbGram = result.zhisu.paper_bzbgram;
                    defaultTmGram = result.zhisu.paper_tmgram;
                    defaultPaperGram = result.zhisu.paper_gram;
                    defaultJw = result.zhisu.paper_jingwei;
                    defaultPull = result.putong.bag_pull;
                    btBzbGramTv.setText(result.zhisu.paper_bzbgram);
                    btTmGramTv.setText(result.zhisu.paper_tmgram + "g/m²");
                    btPaperTypeTv.setText(result.zhisu.paper_paper_name);
                    btPaperGramTv.setText(result.zhisu.paper_gram);
                    pullEt.setText(result.putong.bag_pull);
                    btPullTv.setText(result.putong.bag_pull);

                    pull = result.putong.bag_pull;
                    defaultPull = pull;
                    // jw, defaultJw, pull and defaultPull end up with the putong values, since
                    // these later assignments replace the zhisu jingwei set a few lines earlier.
                    jw = result.putong.bag_jingwei;
                    defaultJw = result.putong.bag_jingwei;
                    jingweiTv.setText(jw);
                    btJingweiTv.setText(jw);
                    sedu = result.zhisu.paper_chroma;
                    bzblx = result.zhisu.paper_bzbtype;
                } else if (type_id.equals("3")) {


                    // type_id "3" reads result.color and loads the membrane and print lists;
                    // printTypeValue and tmGram are set here whether or not the screen is new.
                    membraneList.addAll(result.membrane);
                    printValueList.addAll(result.print_type);
                    if (isnew) {
                        bzbGram = result.color.color_bzbgram;
                        bzbGramEt.setText(bzbGram);
                        tmGram = result.color.color_tmgram;
                        tmGramTv.setText(result.color.color_tmgram + "g/m²");
                        membraneTypeValue = new FirstBean.MembraneBean();
                        membraneTypeValue.id = result.color.color_membrane_id;
                        membraneTypeValue.membrane_name = result.color.color_membrane_name;
                        membraneTypeTv.setText(result.color.color_membrane_name);
                    }

                    printTypeValue = new FirstBean.PrintTypeBean();
                    printTypeValue.id = result.color.color_print_type;
                    printTypeValue.type_name = result.color.color_print_type_name;
                    printTypeTv.setText(result.color.color_print_type_name);
                    btPrintTypeTv.setText(result.color.color_print_type_name);



                    defaultBzbGram = result.color.color_bzbgram;
                    tmGram = result.color.color_tmgram;
                    defaultTmGram = result.color.color_tmgram;
                    defaultPull = result.putong.bag_pull;
                    defaultJw = result.color.color_jingwei;
                    btMembraneTypeTv.setText(result.color.color_membrane_name);
                    btPrintTypeTv.setText(result.color.color_print_type_name);

                    defaultMembraneTypeValue = new FirstBean.MembraneBean();
                    defaultMembraneTypeValue.id = result.color.color_membrane_id;
                    defaultMembraneTypeValue.membrane_name = result.color.color_membrane_name;
                    defaultPrintTypeValue = new FirstBean.PrintTypeBean();
                    defaultPrintTypeValue.id = result.color.color_print_type;
                    defaultPrintTypeValue.type_name = result.color.color_print_type_name;


                    btBzbGramTv.setText(defaultBzbGram);
                    btTmGramTv.setText(result.color.color_tmgram + "g/m²");
                    pullEt.setText(result.putong.bag_pull);
                    btPullTv.setText(result.putong.bag_pull);


                    pull = result.putong.bag_pull;
                    defaultPull = pull;
                    jw = result.putong.bag_jingwei;
                    defaultJw = result.putong.bag_jingwei;
                    jingweiTv.setText(jw);
                    btJingweiTv.setText(jw);

                    sedu = result.color.color_chroma;
                    bzblx = result.color.color_bzbtype;
                }
                // Runs after the lists are filled, so the restore can resolve paper, membrane and
                // print names by id against them.
                getChangeIntent();

                // Without a saved configuration the default price is fetched here; the restore
                // path fetches it later through getFinal. In new mode the flag also reprices the
                // plain side.
                if (goodsTempBean == null) {
                    getDefaultPrice(isnew);
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // Each request passes the millisecond timestamp and a SortUtils.getMyHash signature built
        // from name+value strings that mirror the positional arguments, so a changed parameter is
        // changed in both places.
        String timestamp = "" + System.currentTimeMillis();
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getType(timestamp,
                        SortUtils.getMyHash("time" + timestamp, "goods_id" + type_id, "token" + token, "goods_type" + 1),
                        "YOUR_APP_KEY",
                        "3", type_id, token, 1 + ""
                );
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Chains two requests: getParam returns the default bag weight, then getPrice prices the full
     * default set into btPriceTv. When bGetDisplayPrice is true, the plain side is repriced after
     * that.
     */
    private void getDefaultPrice(boolean bGetDisplayPrice) {
        CommonSubscriber<String> subscriber = new CommonSubscriber<>(new SubscriberListener<String>() {
            @Override
            public void onNext(String result) {
                // The default bag weight is known only from this response, so the price request is
                // built inside it, after defaultBagWeight is set.
                defaultBagWeight = result;
                // The plain bag weight takes the default only if it is still empty and repricing
                // is enabled, so a typed weight is kept.
                if ((isnew || hasGetPriceSuccess) && TextUtils.isEmpty(bagWeight)) {
                    bagWeight = result;
                }
                btBagWeightTv.setText(defaultBagWeight);

                CommonSubscriber<GetPriceBean> subscriber2 = new CommonSubscriber<>(new SubscriberListener<GetPriceBean>() {
                    @Override
                    public void onNext(GetPriceBean result2) {
                        dismissProgressDialog();
                        // A recommend_price of "0" falls back to real_price; for example "0"/"152"
                        // shows 152, while "140"/"152" shows 140.
                        if (TextUtils.equals(result2.recommend_price, "0")) {
                            btPriceTv.setText(result2.real_price);
                        }else {
                            btPriceTv.setText(result2.recommend_price);
                        }

                        // In new mode the price row appears as soon as the default price arrives,
                        // replacing the tvShuru prompt.
                        if (isnew) {
                            tvShuru.setVisibility(View.GONE);
                            rlTopPrice.setVisibility(View.VISIBLE);
                        }
                        if (bGetDisplayPrice) {
                            getDisplayPrice(false);
                        }
                    }


                    @Override
                    public void onError(String msg, int code) {
                        dismissProgressDialog();
                    }
                });
                String timestamp = "" + System.currentTimeMillis();
                // Prices the default* values, so this reads selectOneTypeValue, selectTwoTypeValue
                // and selectThreeTypeValue directly; all three must be set before the weight
                // response arrives.
                Observable observable2 = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                        .getPrice(timestamp,
                                SortUtils.getMyHash("time" + timestamp, "token" + token, "type_one_id" + selectOneTypeValue.id, "type_two_id" + selectTwoTypeValue.id,
                                        "type_three_id" + selectThreeTypeValue.id, "attr_id" + attrId, "bag_weight" + defaultBagWeight,
                                        "bzbgram" + defaultBzbGram, "tmgram" + defaultTmGram,
                                        "bzbtype" + bzblx, "jingwei" + defaultJw, "pull" + defaultPull, "chroma" + sedu,
                                        "layout_picture_id" + 1, "paper_id" + defaultPaperTypeValue.id,
                                        "paper_gram" + defaultPaperGram, "membrane_id" + defaultMembraneTypeValue.id,
                                        "print_type" + defaultPrintTypeValue.id, "goods_id" + type_id,
                                        "long" + defaultLong, "width" + defaultWidth, "height" + defaultHeight, "goods_type" + 1),
                                "YOUR_APP_KEY", "3", token, selectOneTypeValue.id, selectTwoTypeValue.id, selectThreeTypeValue.id, attrId, defaultBagWeight, defaultBzbGram,
                                defaultTmGram, bzblx, defaultJw, defaultPull, sedu, 1 + "",
                                defaultPaperTypeValue.id, defaultPaperGram, defaultMembraneTypeValue.id, defaultPrintTypeValue.id,
                                type_id, defaultLong, defaultWidth, defaultHeight, 1 + "");
                PockBaseMethods.getInstance().toSubscribe(observable2, subscriber2);
                rxManager.add(subscriber2);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                // In new mode the screen cannot work without a default weight, so the activity
                // closes on this error.
                if (isnew) {
                    finish();
                }
                isClickOk = false;
            }
        });

        String timestamp = "" + System.currentTimeMillis();
        // Asks for the bag weight (param_type 1) from the default gram and dimension values, with
        // an empty bag weight argument.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getParam(timestamp, SortUtils.getMyHash("time" + timestamp, "type_id" + type_id,
                        "param_type" + 1, "bag_weight", "bzbgram" + defaultBzbGram, "tmgram" + defaultTmGram
                        , "pull" + defaultPull, "paper_id" + defaultPaperTypeValue.id,
                        "paper_gram" + defaultPaperGram, "membrane_id" + defaultMembraneTypeValue.id,
                        "print_type" + defaultPrintTypeValue.id, "long" + defaultLong,
                        "width" + defaultWidth, "height" + defaultHeight),
                        "YOUR_APP_KEY", "3", type_id, 1 + "", "", defaultBzbGram, defaultTmGram, defaultPull, defaultPaperTypeValue.id,
                        defaultPaperGram, defaultMembraneTypeValue.id, defaultPrintTypeValue.id, defaultLong, defaultWidth, defaultHeight);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Restores a saved configuration from FROM_TUIJIAN into the type chain, the plain fields and
     * both labels, then fetches that level-three node's defaults through getFinal.
     */
    private void getChangeIntent() {
        if (goodsTempBean == null) {
            return;
        }

        // New beans are built from saved ids and names because the saved nodes may not be in the
        // lists loaded so far.
        selectOneTypeValue = new FirstBean.IndustryBean();
        selectOneTypeValue.id = goodsTempBean.type_one_id;
        selectOneTypeValue.value = goodsTempBean.type_one;

        selectTwoTypeValue = new SecondBean.ChildBean();
        selectTwoTypeValue.id = goodsTempBean.type_two_id;
        selectTwoTypeValue.value = goodsTempBean.type_two;

        selectThreeTypeValue = new SecondBean.ChildBean();
        selectThreeTypeValue.id = goodsTempBean.type_three_id;
        selectThreeTypeValue.value = goodsTempBean.type_three;


        threeTypeTv.setText(selectThreeTypeValue.value);
        btThreeTypeTv.setText(selectThreeTypeValue.value);
        twoTypeTv.setText(selectTwoTypeValue.value);
        btTwoTypeTv.setText(selectTwoTypeValue.value);
        oneTypeTv.setText(selectOneTypeValue.value);
        btOneTypeTv.setText(selectOneTypeValue.value);

        setNavigationBack5(goodsTempBean.name);


        bagWeight = goodsTempBean.bag_weight;
        bagWeightEt.setText(goodsTempBean.bag_weight);

        longStr = goodsTempBean.longx;
        width = goodsTempBean.width;
        height = goodsTempBean.height;
        longEt.setText(goodsTempBean.longx);
        widthEt.setText(goodsTempBean.width);
        heightEt.setText(goodsTempBean.height);
        bzbGram = goodsTempBean.bzbgram;
        bzbGramEt.setText(bzbGram);
        tmGram = goodsTempBean.tmgram;
        tmGramTv.setText(tmGram + "g/m²");

        // Restores the type-specific fields; only type "1" restores pull, jw, sedu and bzblx from
        // the saved bean, so the other types keep the values getOne set.
        if (goodsTempBean.type_id.equals("1")) {
            pull = goodsTempBean.pull;
            pullEt.setText(pull);
            jw = goodsTempBean.jingwei;
            jingweiTv.setText(jw);

            sedu = goodsTempBean.chroma;
            bzblx = goodsTempBean.bzbtype;


        } else if (goodsTempBean.type_id.equals("2")) {
            paperTypeValue = new FirstBean.PaperBean();
            paperTypeValue.id = goodsTempBean.paper_id;
            paperTypeValue.paper_name = goodsTempBean.paper_name;
            paperTypeTv.setText(paperTypeValue.paper_name);
            paperGram = goodsTempBean.paper_gram;
            paperGramEt.setText(paperGram);
            // The saved name is replaced by the name of the list entry with the same id; if none
            // matches, the saved name stays.
            for (FirstBean.PaperBean bean : paperTypeList) {
                if (TextUtils.equals(bean.id, paperTypeValue.id)) {
                    paperTypeValue.paper_name = bean.paper_name;
                }
            }
            paperTypeTv.setText(paperTypeValue.paper_name);
        } else if (goodsTempBean.type_id.equals("3")) {
            membraneTypeValue = new FirstBean.MembraneBean();
            membraneTypeValue.id = goodsTempBean.membrane_id;
            for (FirstBean.MembraneBean bean : membraneList) {
                if (TextUtils.equals(bean.id, membraneTypeValue.id)) {
                    membraneTypeValue.membrane_name = bean.membrane_name;
                }
            }
            membraneTypeTv.setText(membraneTypeValue.membrane_name);

            printTypeValue = new FirstBean.PrintTypeBean();
            printTypeValue.id = goodsTempBean.print_type_int;
            for (FirstBean.PrintTypeBean bean : printValueList) {
                if (TextUtils.equals(bean.id, printTypeValue.id)) {
                    printTypeValue.type_name = bean.type_name;
                }
            }
            printTypeTv.setText(printTypeValue.type_name);
        }
        // getFinal's response sets the default dimensions and requests the default price with
        // bGetDisplayPrice true, so the restored values are priced too.
        getFinal(selectThreeTypeValue.id);
    }

    /**
     * Setup entry point: wires clicks, reads every launch extra, shows the views for type_id,
     * preselects the type chain and starts the option, default and supplier requests.
     */
    @Override
    protected void doLogicFunc() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // The display width in pixels goes through px2dp, loses 40 and is halved; for a converted
        // width of 360 that gives (360−40)/2 = 160.
        pwidth = (int) ((SizeUtils.px2dp(context, wm.getDefaultDisplay().getWidth()) - 40) / 2.0f);
        llSecond.setVisibility(View.GONE);

        attachClickListener(oneTypeLayout);
        attachClickListener(twoTypeLayout);
        attachClickListener(threeTypeLayout);
        attachClickListener(membraneTypeLayout);
        attachClickListener(printTypeLayout);
        attachClickListener(colorLayout);
        attachClickListener(btColorLayout);
        attachClickListener(jingweiLayout);
        attachClickListener(btJingweiLayout);
        attachClickListener(btOneTypeTv);
        attachClickListener(btTwoTypeTv);
        attachClickListener(btThreeTypeTv);
        attachClickListener(paperTypeLayout);

        attachClickListener(okTv);
        attachClickListener(btOkTv);
        attachClickListener(showAreaPrincipalTv);
        attachClickListener(btShowAreaPrincipalTv);
        // Adds the underline flag to the existing paint flags, so other flags set in the layout
        // are kept.
        showAreaPrincipalTv.getPaint().setFlags(showAreaPrincipalTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btShowAreaPrincipalTv.getPaint().setFlags(btShowAreaPrincipalTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        goodsBean = (WallHomeBean.DataBean.GoodsBean) getIntent().
                getSerializableExtra(GOODSBEAN);

        goodsTempBean = (GoodsTempBean) getIntent().getSerializableExtra(FROM_TUIJIAN);
        // A GOODSBEAN extra takes precedence over FROM_TUIJIAN in deciding type_id.
        if (goodsBean != null) {
            type_id = goodsBean.id;
        } else if (goodsTempBean != null) {
            type_id = goodsTempBean.type_id;
        }
        OneTwoThreeBean oneTypeBean = (OneTwoThreeBean) getIntent().
                getSerializableExtra(TRADEPOSITION);
        OneTwoThreeBean paperTypeBean = (OneTwoThreeBean) getIntent().
                getSerializableExtra(BAOZHUANGPOSITION);
        OneTwoThreeBean threeTypeBean = (OneTwoThreeBean) getIntent().
                getSerializableExtra(HEIGHTPOSITION);

        SecondBean finalParamBean = (SecondBean) getIntent().
                getSerializableExtra(FINALBEAN);
        isnew = getIntent().getBooleanExtra(ISNEW, false);


        // A screen that is not new starts with the tvShuru prompt showing and no price row; new
        // mode relabels okTv from the start.
        if (!isnew) {
            tvShuru.setVisibility(View.VISIBLE);
        } else {
            okTv.setText("立即下单");
        }


        if (EmptyUtils.isNotEmpty(goodsBean)) {
            // One specific goods name gets a different title text; any other name is shown as it
            // is.
            if (goodsBean.goods_name.equals("方底阀口袋")) {
                setNavigationBack5("普通方底阀口袋");
            } else {
                setNavigationBack5(goodsBean.goods_name);
            }

        }


        // type "1" hides both extra rows, "2" shows the ll2 rows and "3" the ll/btll rows; types 1
        // and 2 start tmGram at "18", while type 3 leaves it for getOne.
        if (("1").equals(type_id)) {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            btLl2.setVisibility(View.GONE);
            btLl3.setVisibility(View.GONE);
            tmGramTv.setText("18g/m²");
            btTmGramTv.setText("18g/m²");
            tmGramTv.setTextSize(14);
            btTmGramTv.setTextSize(14);
            tmGram = "18";
        } else if (("2").equals(type_id)) {
            ll2.setVisibility(View.VISIBLE);
            btLl2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.GONE);
            btLl3.setVisibility(View.GONE);
            tmGramTv.setText("18g/m²");
            btTmGramTv.setText("18g/m²");
            tmGramTv.setTextSize(14);
            btTmGramTv.setTextSize(14);
            tmGram = "18";
        } else if (("3").equals(type_id)) {
            ll2.setVisibility(View.GONE);
            btLl2.setVisibility(View.GONE);
            ll3.setVisibility(View.VISIBLE);
            btLl3.setVisibility(View.VISIBLE);
            tmGramTv.setText("彩印面12g/㎡\n印刷面18g/㎡");
            btTmGramTv.setText("彩印面12g/㎡\n印刷面18g/㎡");
            tmGramTv.setTextSize(11);
            btTmGramTv.setTextSize(11);
        }

        colorTv.setText(color);
        btTvColor.setText(defaultColor);
        // Each preselected level found in the extras fills both labels and a fresh selection bean,
        // so getTwo and getThree can query children at once.
        if (EmptyUtils.isNotEmpty(oneTypeBean)) {
            oneTypeTv.setText(oneTypeBean.value);
            btOneTypeTv.setText(oneTypeBean.value);

            selectOneTypeValue = new FirstBean.IndustryBean();
            selectOneTypeValue.id = oneTypeBean.id;
            selectOneTypeValue.value = oneTypeBean.value;
        }

        if (EmptyUtils.isNotEmpty(paperTypeBean)) {
            twoTypeTv.setText(paperTypeBean.value);
            btTwoTypeTv.setText(paperTypeBean.value);

            selectTwoTypeValue = new SecondBean.ChildBean();
            selectTwoTypeValue.id = paperTypeBean.id;
            selectTwoTypeValue.value = paperTypeBean.value;

        }


        if (EmptyUtils.isNotEmpty(threeTypeBean)) {
            threeTypeTv.setText(threeTypeBean.value);
            btThreeTypeTv.setText(threeTypeBean.value);
            selectThreeTypeValue = new SecondBean.ChildBean();
            selectThreeTypeValue.id = threeTypeBean.id;
            selectThreeTypeValue.value = threeTypeBean.value;
        }

        // Only starts the request; the FINALBEAN seeding below runs in this same pass.
        getOne();


        // Seeds both the default and the plain dimensions from FINALBEAN, so in every mode the
        // plain side starts with the same width, height and length as the defaults.
        if (EmptyUtils.isNotEmpty(goodsBean)) {
            if (finalParamBean != null) {
                defaultWidth = finalParamBean.default_parame.width;
                defaultHeight = finalParamBean.default_parame.height;
                defaultLong = finalParamBean.default_parame.longX;
                width = finalParamBean.default_parame.width;
                height = finalParamBean.default_parame.height;
                longStr = finalParamBean.default_parame.longX;
                attrId = finalParamBean.default_parame.attr_id;

                longEt.setText(finalParamBean.default_parame.longX);
                btLongTv.setText(finalParamBean.default_parame.longX);
                widthEt.setText(finalParamBean.default_parame.width);
                btWidthTv.setText(finalParamBean.default_parame.width);
                heightEt.setText(finalParamBean.default_parame.height);
                btHeightTv.setText(finalParamBean.default_parame.height);
            }
        }

        // The watchers and touch listeners are attached after the seeding above, so these setText
        // calls do not fire them.
        initEditextLister(widthEt, longEt, heightEt, bagWeightEt, pullEt, paperGramEt, bzbGramEt);
        keyBoardUpDown();
        attachClickListener(iv_new);
        // iv_new starts visible only when the screen is not new; a successful display price hides
        // it later.
        iv_new.setVisibility(isnew ? View.GONE : View.VISIBLE);


        getSupplierList();
    }


    /**
     * Loads the supplier list with the stored USERTOKEN; a null result leaves the previous list in
     * place.
     */
    void getSupplierList() {
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener<List<AreaPrincipalBean>>() {
            @Override
            public void onNext(List<AreaPrincipalBean> result) {
                dismissProgressDialog();
                if (result == null) {
                    return;
                }
                areaPrincipalBeanList.clear();
                areaPrincipalBeanList.addAll(result);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/")
                .create(DaiService.class).getSupplierList(timestamp,
                        SortUtils.getMyHash("time" + timestamp, "token" + SPUtils.getShareString("USERTOKEN")),
                        "YOUR_APP_KEY", 3 + "", SPUtils.getShareString("USERTOKEN"));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Cleared on every failed price or validation path; no shown path sets it to true.
     */
    boolean isClickOk = false;

    /**
     * True after the visible frame shrinks by more than 200 px, false after it grows back by more
     * than 200 px; the delayed commit and the price handler read it.
     */
    private boolean isShowKeyBoard;

    /**
     * 监听软键盘
     */
    private void keyBoardUpDown() {
        // Treats the keyboard as open or closed from changes of more than 200 px in the visible
        // frame height; smaller changes are ignored and leave the baseline as it was.
        mRootView = getWindow().getDecorView();
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        final Rect r = new Rect();
                        mRootView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }
                        // 根视图显示高度没有变化，可以看做软键盘显示／隐藏状态没变。
                        if (rootViewVisibleHeight == visibleHeight) {
                            return;
                        }
                        // 根视图显示高度变小超过200，可以看做软键盘显示了
                        if (rootViewVisibleHeight - visibleHeight > 200) {
                            rootViewVisibleHeight = visibleHeight;
                            // On opening, the focused field is rewritten from its stored value and
                            // the cursor moved to the end, so the edit starts from the committed
                            // value.
                            initOrigin();
                            isShowKeyBoard = true;

                            return;
                        }
                        // 根视图显示高度变大超过200，可以看做软键盘隐藏了
                        if (visibleHeight - rootViewVisibleHeight > 200) {
                            rootViewVisibleHeight = visibleHeight;
                            isShowKeyBoard = false;


                            // Waits 500 ms and skips the commit if the keyboard came back in that
                            // time, so moving between fields does not trigger requests.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isShowKeyBoard) {
                                        return;
                                    }

                                    // Committing the bag weight asks the other side for the
                                    // matching bzbGram; an empty weight just clears the field and
                                    // sends nothing.
                                    if (curentId == bagWeightEt.getId()) {
                                        bagWeight = getEditTextStr(bagWeightEt);
                                        if (TextUtils.isEmpty(bagWeight)) {
                                            bagWeightEt.setText("");
                                        } else {
                                            bagWeightEt.setText(bagWeight);
                                            twoParamExchange(true, bagWeight);
                                        }
                                    } else if (curentId == bzbGramEt.getId()) {
                                        // The bzbGram field commits its stored value and asks for
                                        // the matching bag weight; other fields are only
                                        // redisplayed and repriced.
                                        bzbGramEt.setText(bzbGram);
                                        twoParamExchange(false, bzbGram);
                                    } else {
                                        lastIdAttrInit(curentId);
                                    }
                                }
                            }, 500);


                        }
                    }
                });
    }

    /**
     * lastId is the field that was active before the latest touch and curentId the one touched
     * last; both hold view ids and start at zero.
     */
    private int lastId;

    private int curentId;

    /**
     * Copies the active EditText into its backing field while the keyboard is open; text with
     * anything but digits is ignored, so "12a" keeps the previous value.
     */
    private void keyDownAttrInit() {
        if (!isShowKeyBoard) {
            return;
        }
        final EditText editText = (EditText) findViewById(curentId);
        // findViewById uses curentId, which only the touch listener sets, so this expects an
        // EditText to have been touched first.
        if (EmptyUtils.isNotEmpty(editText.getText().toString()) && !isNumeric(editText.getText().toString())) {
            return;
        }
        if (curentId == bagWeightEt.getId()) {
            bagWeight = getEditTextStr(bagWeightEt);
        } else if (curentId == longEt.getId()) {
            longStr = getEditTextStr(longEt);
        } else if (curentId == widthEt.getId()) {
            width = getEditTextStr(widthEt);
        } else if (curentId == heightEt.getId()) {
            height = getEditTextStr(heightEt);
        } else if (curentId == bzbGramEt.getId()) {
            bzbGram = getEditTextStr(bzbGramEt);
        } else if (curentId == pullEt.getId()) {
            pull = getEditTextStr(pullEt);
        } else if (curentId == paperGramEt.getId()) {
            paperGram = getEditTextStr(paperGramEt);
        }
    }

    /**
     * Redisplays field id from its stored value and reprices when allowed; an empty bag weight
     * clears its field, while the other fields keep their text when their value is empty.
     */
    private void lastIdAttrInit(int id) {
        if (id == bagWeightEt.getId()) {
            if (EmptyUtils.isNotEmpty(bagWeight)) {
                bagWeightEt.setText(bagWeight);
            } else {
                bagWeightEt.setText("");
            }

        } else if (id == longEt.getId()) {
            if (EmptyUtils.isNotEmpty(longStr))
                longEt.setText(longStr);
        } else if (id == widthEt.getId()) {
            if (EmptyUtils.isNotEmpty(width))
                widthEt.setText(width);
        } else if (id == heightEt.getId()) {
            if (EmptyUtils.isNotEmpty(height))
                heightEt.setText(height);
        } else if (id == bzbGramEt.getId()) {
            if (EmptyUtils.isNotEmpty(bzbGram))
                bzbGramEt.setText(bzbGram);
        } else if (id == pullEt.getId()) {
            if (EmptyUtils.isNotEmpty(pull))
                pullEt.setText(pull);
        } else if (id == paperGramEt.getId()) {
            if (EmptyUtils.isNotEmpty(paperGram))
                paperGramEt.setText(paperGram);
        }

        // Runs even when id matches no field, so every touch reprices once repricing is enabled.
        if (isnew || hasGetPriceSuccess) {
            getDisplayPrice(false);

        }
    }

    /**
     * Rewrites the active field from its backing value and puts the cursor at the end; an id that
     * matches no field leaves everything as it was.
     */
    private void initOrigin() {
        if (curentId == bagWeightEt.getId()) {
            bagWeightEt.setText(bagWeight);
            bagWeightEt.setSelection(bagWeightEt.getText().toString().length());
        } else if (curentId == longEt.getId()) {
            longEt.setText(longStr);
            longEt.setSelection(longEt.getText().toString().length());
        } else if (curentId == widthEt.getId()) {
            widthEt.setText(width);
            widthEt.setSelection(widthEt.getText().toString().length());
        } else if (curentId == heightEt.getId()) {
            heightEt.setText(height);
            heightEt.setSelection(heightEt.getText().toString().length());
        } else if (curentId == bzbGramEt.getId()) {
            bzbGramEt.setText(bzbGram);
            bzbGramEt.setSelection(bzbGramEt.getText().toString().length());
        } else if (curentId == pullEt.getId()) {
            pullEt.setText(pull);
            pullEt.setSelection(pullEt.getText().toString().length());
        } else if (curentId == paperGramEt.getId()) {
            paperGramEt.setText(paperGram);
            paperGramEt.setSelection(paperGramEt.getText().toString().length());
        }
    }


    /**
     * Gives each field a watcher that records digit-only text and a touch listener that tracks
     * which field is active.
     */
    private void initEditextLister(EditText... editTexts) {
        for (EditText editText : editTexts) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    System.out.println("1111111111111111");
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    System.out.println("22222222222222");
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0 && !isNumeric(editable.toString())) {  ///如果不是空 就 数字
                        return;
                    }
                    // Only the field in curentId is copied, whichever watcher fired.
                    keyDownAttrInit();
                }
            });
            editText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The touch handler returns false so the EditText still gets focus; the field
                    // being left is redisplayed and repriced before the new one is used.
                    lastId = curentId;
                    curentId = v.getId();
                    lastIdAttrInit(lastId);
                    return false;
                }
            });
        }
    }

    /**
     * Accepts only digits, empty included: "" and "250" pass, "2.5" and "-1" fail, so decimal
     * input is never recorded.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    private void editChangeRun(Editable editable, EditText editText) {

        if (EmptyUtils.isEmpty(editable.toString())) {

        }
    }


    /**
     * Prices the plain values into priceTv. A missing common value always shows a toast, while the
     * type-specific checks show one only when bShowToast is true.
     */
    private void getDisplayPrice(boolean bShowToast) {
        if (selectThreeTypeValue == null || selectOneTypeValue == null || selectTwoTypeValue == null ||
                TextUtils.isEmpty(width) || TextUtils.isEmpty(height)
                || TextUtils.isEmpty(longStr) || TextUtils.isEmpty(bzbGram) || TextUtils.isEmpty(tmGram) ||
                TextUtils.isEmpty(pull) ||
                TextUtils.isEmpty(jw)
                ) {
            isClickOk = false;
            showToastMsg("请填写完整信息");
            return;
        }

        // Type "2" also needs a paper and a paper gram, and type "3" a membrane and a print type.
        if (TextUtils.equals(type_id, "2")) {
            if (paperTypeValue == null || TextUtils.isEmpty(paperGram)) {
                if (bShowToast) {
                    showToastMsg("请填写完整信息");
                }
                isClickOk = false;
                return;

            }
        } else if (TextUtils.equals(type_id, "3")) {
            if (membraneTypeValue == null || printTypeValue == null) {
                if (bShowToast) {
                    showToastMsg("请填写完整信息");
                }
                isClickOk = false;
                return;

            }
        }

        CommonSubscriber<GetPriceBean> subscriber = new CommonSubscriber<>(new SubscriberListener<GetPriceBean>() {
            @Override
            public void onNext(GetPriceBean result) {
                dismissProgressDialog();
                // The first success enables repricing on every later edit and switches okTv to the
                // order label.
                hasGetPriceSuccess = true;
                okTv.setText("立即下单");
                iv_new.setVisibility(View.GONE);


                // Only width, bzbGram, color and pull are compared with their defaults; if all
                // four match, the recommended price is shown even when length or height differ.
                if (TextUtils.equals(width, defaultWidth) && TextUtils.equals(bzbGram, defaultBzbGram) &&
                        TextUtils.equals(color, defaultColor) && TextUtils.equals(pull, defaultPull)) {
                    llSecond.setVisibility(View.GONE);
                    rlTopPrice.setVisibility(View.VISIBLE);
                    tvShuru.setVisibility(View.GONE);

                    titleTv.setText("我们推荐价格：");
                    priceTv.setText(result.recommend_price + "");
                    // A weight in the response replaces bagWeight unless it is empty or "0", or
                    // the keyboard is open on the bag weight field, so a weight being typed is not
                    // overwritten.
                    if (isShowKeyBoard) {
                        if (curentId != bagWeightEt.getId()) {
                            if (EmptyUtils.isNotEmpty(result.weight) && !("0").equals(result.weight)) {
                                bagWeight = result.weight;
                                bagWeightEt.setText(bagWeight);
                            }
                        }

                    } else {
                        if (EmptyUtils.isNotEmpty(result.weight) && !("0").equals(result.weight)) {
                            if (EmptyUtils.isNotEmpty(result.weight) && !("0").equals(result.weight)) {
                                bagWeight = result.weight;
                                bagWeightEt.setText(bagWeight);
                            }
                        }
                    }
                }
                else {
                    // Any difference from the defaults shows real_price and reveals llSecond and
                    // the rlBottomPrice row next to it.
                    llSecond.setVisibility(View.VISIBLE);
                    rlTopPrice.setVisibility(View.VISIBLE);
                    tvShuru.setVisibility(View.GONE);
                    titleTv.setText("您的定制价格：");
                    priceTv.setText(result.real_price);
                    rlBottomPrice.setVisibility(View.VISIBLE);

                    if (isShowKeyBoard) {
                        if (curentId != bagWeightEt.getId()) {
                            if (EmptyUtils.isNotEmpty(result.weight) && !("0").equals(result.weight)) {
                                bagWeight = result.weight;
                                bagWeightEt.setText(bagWeight);
                            }
                        }

                    } else {
                        if (EmptyUtils.isNotEmpty(result.weight) && !("0").equals(result.weight)) {
                            bagWeight = result.weight;
                            bagWeightEt.setText(bagWeight);
                        }
                    }
                }

            }


            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
                isClickOk = false;
            }
        });

        String timestamp = "" + System.currentTimeMillis();
        // Sends every plain parameter, reading paperTypeValue, membraneTypeValue and
        // printTypeValue even for types that do not use them, so these must not be null.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getPrice(timestamp, SortUtils.getMyHash("time" + timestamp, "token" + token,
                        "type_one_id" + selectOneTypeValue.id, "type_two_id" + selectTwoTypeValue.id,
                        "type_three_id" + selectThreeTypeValue.id, "attr_id" + attrId,
                        "bag_weight" + bagWeight, "bzbgram" + bzbGram, "tmgram" + tmGram,
                        "bzbtype" + bzblx, "jingwei" + jw, "pull" + pull, "chroma" + sedu,
                        "layout_picture_id" + 1, "paper_id" + paperTypeValue.id, "paper_gram" + paperGram,
                        "membrane_id" + membraneTypeValue.id, "print_type" + printTypeValue.id, "goods_id" + type_id,
                        "long" + this.longStr, "width" + this.width, "height" + this.height, "goods_type" + 1)
                , "YOUR_APP_KEY", "3", token,
                selectOneTypeValue.id, selectTwoTypeValue.id, selectThreeTypeValue.id, attrId,
                bagWeight, bzbGram, tmGram, bzblx, jw, pull, sedu, 1 + "", paperTypeValue.id,
                paperGram, membraneTypeValue.id, printTypeValue.id, type_id, this.longStr,
                this.width, this.height, 1 + "");

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }


    /**
     * Joins the strings with commas and no trailing separator; ["3","7"] gives "3,7", and a null
     * or empty list gives "".
     */
    private String getImgId(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer();
        if (EmptyUtils.isNotEmpty(list)) {
            if (list.size() == 0) {
                stringBuffer.append("");
                return "";
            }

            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) { ///最后一个
                    stringBuffer.append(list.get(i));
                } else {
                    stringBuffer.append(list.get(i) + ",");
                }
            }
            return stringBuffer.toString();
        }

        return "";
    }

    /**
     * Set by the level-two and level-three click branches; true anchors the popup to the plain
     * layout, false to the bt label.
     */
    private boolean isTop;

    /**
     * Loads the children of the chosen level-two node and opens them as a popup. A different pick
     * sets level three and fetches its default dimensions, while picking the current node does
     * nothing.
     */
    private void getThree() {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean result) {
                dismissProgressDialog();

                List<String> oneTypeStringList = new ArrayList<>();
                threeTypeList.clear();
                threeTypeList.addAll(result.child);
                for (int i = 0; i < threeTypeList.size(); i++) {
                    oneTypeStringList.add(threeTypeList.get(i).value);
                }
                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeFirstActivity.this, isTop ? threeTypeLayout : btThreeTypeTv, pwidth,
                            185, oneTypeStringList, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    ShowUtils.popupWindowDismiss();
                                    // Returning here keeps the current defaults and avoids another
                                    // default-price request for the same node.
                                    if (selectThreeTypeValue != null && TextUtils.equals(selectThreeTypeValue.id, threeTypeList.get(i).id)) {
                                        return;
                                    }

                                    llSecond.setVisibility(View.GONE);

                                    selectThreeTypeValue = threeTypeList.get(i);
                                    threeTypeTv.setText(oneTypeStringList.get(i));
                                    btThreeTypeTv.setText(oneTypeStringList.get(i));
                                    // The default dimensions and attrId depend on the level-three
                                    // node, so they are fetched again on each new choice.
                                    getDefaultInfoByBagWeight();
                                }
                            }, selectThreeTypeValue == null ? "" : selectThreeTypeValue.value);
                } else {
                    ShowUtils.popupWindowDismiss();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = "" + System.currentTimeMillis();
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + selectTwoTypeValue.id,
                        "token" + token), "YOUR_APP_KEY",
                        "3", selectTwoTypeValue.id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Loads the children of the chosen industry and opens them as a popup; a new pick clears level
     * three on both sides.
     */
    private void getTwo() {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(final SecondBean result) {
                dismissProgressDialog();

                List<String> twoTypeHhList = new ArrayList<>();
                twoTypeList.clear();
                twoTypeList.addAll(result.child);
                for (int i = 0; i < twoTypeList.size(); i++) {
                    twoTypeHhList.add(twoTypeList.get(i).value);
                }
                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeFirstActivity.this, isTop ? twoTypeLayout : btTwoTypeTv, pwidth,
                            185, twoTypeHhList, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    ShowUtils.popupWindowDismiss();
                                    if (selectTwoTypeValue != null && TextUtils.equals(selectTwoTypeValue.id, result.child.get(i).id)) {
                                        return;
                                    }
                                    llSecond.setVisibility(View.GONE);

                                    twoTypeTv.setText(twoTypeHhList.get(i));
                                    btTwoTypeTv.setText(twoTypeHhList.get(i));
                                    selectTwoTypeValue = twoTypeList.get(i);
                                    // Level three is cleared, not kept, because its id belongs to
                                    // the previous level-two node.
                                    selectThreeTypeValue = null;
                                    threeTypeTv.setText("");
                                    btThreeTypeTv.setText("");
                                }
                            }, selectTwoTypeValue == null ? "" : selectTwoTypeValue.value);
                } else {
                    ShowUtils.popupWindowDismiss();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = "" + System.currentTimeMillis();
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + selectOneTypeValue.id,
                        "token" + token), "YOUR_APP_KEY",
                        "3", selectOneTypeValue.id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Fetches the chosen level-three node and copies its default_parame into the default
     * dimensions and attrId; in new mode the plain dimensions follow them.
     */
    private void getDefaultInfoByBagWeight() {
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean result) {
                dismissProgressDialog();

                defaultWidth = result.default_parame.width;
                defaultHeight = result.default_parame.height;
                defaultLong = result.default_parame.longX;
                attrId = result.default_parame.attr_id;
                btLongTv.setText(result.default_parame.longX);
                btWidthTv.setText(result.default_parame.width);
                btHeightTv.setText(result.default_parame.height);

                // When the screen is not new, the plain dimensions the user typed are kept and
                // only the defaults change.
                if (isnew) {
                    width = result.default_parame.width;
                    height = result.default_parame.height;
                    longStr = result.default_parame.longX;
                    longEt.setText(result.default_parame.longX);
                    widthEt.setText(result.default_parame.width);
                    heightEt.setText(result.default_parame.height);
                }
                llSecond.setVisibility(View.GONE);
                // With bGetDisplayPrice true, the default price is followed by a display price so
                // both sides stay in step.
                if (isnew || hasGetPriceSuccess) {
                    getDefaultPrice(true);
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = "" + System.currentTimeMillis();
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + selectThreeTypeValue.id,
                        "token" + token), "YOUR_APP_KEY",
                        "3", selectThreeTypeValue.id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Converts between bag weight and bzbGram: true sends value as the bag weight (param_type 2)
     * and stores the result as bzbGram, false sends value as bzbgram (param_type 1) and stores the
     * result as bag weight.
     */
    private void twoParamExchange(boolean isDaiheiht,String value) {
        CommonSubscriber<String> subscriber = new CommonSubscriber<>(new SubscriberListener<String>() {
            @Override
            public void onNext(String result) {
                dismissProgressDialog();

                // The result is applied and repriced only once repricing is enabled; before that
                // the response is dropped and errors are not shown.
                if (isnew || hasGetPriceSuccess) {
                    if (isDaiheiht) {
                        bzbGram = result;
                        bzbGramEt.setText(bzbGram);
                    }else {
                        bagWeight = result;
                        bagWeightEt.setText(bagWeight);
                    }
                }


                if (isnew || hasGetPriceSuccess) {
                    getDisplayPrice(false);
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                if (isnew || hasGetPriceSuccess) {
                    showToastMsg(msg);
                }

            }
        });


        String timestamp = "" + System.currentTimeMillis();
        // The unused half of the pair is sent as an empty string, in the hash and positionally, so
        // only one of bag_weight and bzbgram has a value.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getParam(timestamp, SortUtils.getMyHash("time" + timestamp, "type_id" + type_id,
                        "param_type" + (isDaiheiht ? 2 : 1), "bag_weight" + (isDaiheiht ? value : ""), "bzbgram" + (isDaiheiht ? "" : value), "tmgram" + tmGram
                        , "pull" + pull, "paper_id" + paperTypeValue.id,
                        "paper_gram" + paperGram, "membrane_id" + membraneTypeValue.id,
                        "print_type" + printTypeValue.id, "long" + longStr,
                        "width" + width, "height" + height),
                        "YOUR_APP_KEY", "3", type_id, isDaiheiht ? "2" : "1", isDaiheiht ? value : "", isDaiheiht ? "" : value, tmGram, pull, paperTypeValue.id,
                        paperGram, membraneTypeValue.id, printTypeValue.id,  longStr,  width,  height);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Checks the confirmed side, then reprices it and opens GoodsDelActivity with the result.
     * Before any successful display price it only requests the default price and returns, so
     * ordering takes a second press.
     */
    private void submit(boolean isTop) {
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            startActivity(new Intent(context, LoginActivtiy.class));
            return;
        }

        // Each value comes from the plain set when isTop is true and from the default* set
        // otherwise; for example, with isTop false a typed width of 300 is ignored in favour of
        // defaultWidth.
        String bagWeight1 = isTop ? bagWeight : defaultBagWeight;
        String width1 = isTop ? width : defaultWidth;
        String height1 = isTop ? height : defaultHeight;
        String longStr1 = isTop ? longStr : defaultLong;
        String bzbGram1 = isTop ? bzbGram : defaultBzbGram;
        String tmGram1 = isTop ? tmGram : defaultTmGram;
        String jw1 = isTop ? jw : defaultJw;
        String pull1 = isTop ? pull : defaultPull;

        String paperGram1 = isTop ? paperGram : defaultPaperGram;

        if (selectThreeTypeValue == null || selectOneTypeValue == null || selectTwoTypeValue == null ||
                TextUtils.isEmpty(width1) || TextUtils.isEmpty(height1)
                || TextUtils.isEmpty(longStr1) || TextUtils.isEmpty(bzbGram1) || TextUtils.isEmpty(tmGram1) ||
                TextUtils.isEmpty(pull1) ||
                TextUtils.isEmpty(jw1)
                ) {
            showToastMsg("请填写完整信息");
            return;
        }

        // This runs after the common check, so an incomplete form still shows the toast before any
        // price request.
        if (!hasGetPriceSuccess) {
            getDefaultPrice(true);
            return;
        }

        String paperTypeId = "";
        String membraneTypeId = "";
        String printTypeId = "";

        // The paper and membrane checks apply only to the plain side, since the default beans are
        // filled by getOne.
        if (TextUtils.equals(type_id, "2")) {
            if (isTop) {
                if (paperTypeValue == null || TextUtils.isEmpty(paperGram)) {
                    showToastMsg("请填写完整信息");
                    return;

                }
            }
            paperTypeId = isTop ? paperTypeValue.id : defaultPaperTypeValue.id;
        } else if (TextUtils.equals(type_id, "3")) {
            if (isTop) {
                if (membraneTypeValue == null || printTypeValue == null) {
                    showToastMsg("请填写完整信息");
                    return;

                }
            }

            membraneTypeId = isTop ? membraneTypeValue.id : defaultMembraneTypeValue.id;
            printTypeId = isTop ? printTypeValue.id : defaultPrintTypeValue.id;

        }


        // Effectively final copies let the anonymous subscriber capture the chosen values as they
        // were at submit time.
        String finalPaper_type_id = paperTypeId;
        String finalMembrane_type_id = membraneTypeId;
        String finalPrint_type_id = printTypeId;
        String finalPaper_type_id1 = paperTypeId;
        String finalPrint_type_id1 = printTypeId;
        String finalMembrane_type_id1 = membraneTypeId;
        String finalJw = jw1;
        String finalWidth = width1;
        String finalHeight = height1;
        String finalLongStr = longStr1;
        String finalTmGram = tmGram1;
        String finalPull = pull1;
        String finalPaperGram = paperGram1;
        CommonSubscriber<GetPriceBean> subscriber = new CommonSubscriber<>(new SubscriberListener<GetPriceBean>() {
            @Override
            public void onNext(GetPriceBean result) {
                dismissProgressDialog();
                String colorName;
                if (isTop) {
                    colorName = color;
                } else {
                    colorName = defaultColor;
                }

                // Builds a new GoodsTempBean, shadowing the restored field of the same name, which
                // is still reached through ChooseTypeFirstActivity.this below.
                GoodsTempBean goodsTempBean = new GoodsTempBean();
                goodsTempBean.baozhuangwu = EmptyUtils.isNotEmpty(selectTwoTypeValue) ? selectTwoTypeValue.value : getTextViewStr(twoTypeTv);
                goodsTempBean.baozhuangwuheight = EmptyUtils.isNotEmpty(selectThreeTypeValue) ? selectThreeTypeValue.value : getTextViewStr(threeTypeTv);
                goodsTempBean.bianzhibuheight = bzbGram1;
                goodsTempBean.bianzhibuType = bzblx;
                goodsTempBean.changkuangao = longStr1 + "mm*" + width1 + "mm*" + height1;
                goodsTempBean.daiziheight = bagWeight1;


                goodsTempBean.bag_weight = bagWeight1;
                goodsTempBean.bzbgram = bzbGram1;
                goodsTempBean.tmgram = tmGram1;
                goodsTempBean.bzbtype = bzblx;

                goodsTempBean.goods_id = type_id;
                goodsTempBean.hangye = EmptyUtils.isNotEmpty(selectOneTypeValue) ? selectOneTypeValue.value : getTextViewStr(oneTypeTv);
                goodsTempBean.jingwei = finalJw;
                goodsTempBean.color_name = colorName;
                goodsTempBean.name = goodsBean != null ? goodsBean.goods_name
                        : (ChooseTypeFirstActivity.this.goodsTempBean != null ? ChooseTypeFirstActivity.this.goodsTempBean.name : "");
                // The saved price is the text already on screen for the confirmed side, not a
                // value from this response.
                goodsTempBean.price = (isTop ? priceTv : btPriceTv).getText().toString();

                goodsTempBean.tumoheight = finalTmGram;
                goodsTempBean.lali = finalPull;
                goodsTempBean.pull = finalPull;

                goodsTempBean.chroma = sedu;
                goodsTempBean.attr_id = attrId;
                goodsTempBean.type_one_id = selectOneTypeValue.id;
                goodsTempBean.type_two_id = selectTwoTypeValue.id;
                goodsTempBean.type_three_id = selectThreeTypeValue.id;
                goodsTempBean.layout_picture_id = 1 + "";
                goodsTempBean.paper_id = finalPaper_type_id;
                goodsTempBean.longx = finalLongStr;
                goodsTempBean.width = finalWidth;
                goodsTempBean.height = finalHeight;
                goodsTempBean.goods_id = type_id;
                goodsTempBean.paper_gram = finalPaperGram;
                goodsTempBean.membrane_id = finalMembrane_type_id1;
                goodsTempBean.print_type = finalPrint_type_id1;

                // Names are read from the plain or default beans even for types that do not use
                // them, giving the empty beans' name for those.
                goodsTempBean.paper_name = isTop ? paperTypeValue.paper_name : defaultPaperTypeValue.paper_name;   //纸种名字
                goodsTempBean.cai_leixing = isTop ? membraneTypeValue.membrane_name : defaultMembraneTypeValue.membrane_name;    //材料种类
                goodsTempBean.cai_fangshi = isTop ? printTypeValue.type_name : defaultPrintTypeValue.type_name;

                //传过去
                Intent intent = new Intent(context, GoodsDelActivity.class);
                // The built bean goes to GoodsDelActivity under FROM_DINGZHI; this activity stays
                // open.
                intent.putExtra("FROM_DINGZHI", goodsTempBean);
                context.startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
                isClickOk = false;
            }
        });

        String timestamp = "" + System.currentTimeMillis();
        // Unlike the display price, this request sends an empty layout_picture_id.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getPrice(timestamp, SortUtils.getMyHash("time" + timestamp, "token" + token,
                        "type_one_id" + selectOneTypeValue.id, "type_two_id" + selectTwoTypeValue.id,
                        "type_three_id" + selectThreeTypeValue.id, "attr_id" + attrId,
                        "bag_weight" + bagWeight1, "bzbgram" + bzbGram1, "tmgram" + tmGram1,
                        "bzbtype" + bzblx, "jingwei" + jw1, "pull" + pull1, "chroma" + sedu,
                        "layout_picture_id" + "", "paper_id" + finalPaper_type_id, "paper_gram" + paperGram1,
                        "membrane_id" + finalMembrane_type_id, "print_type" + finalPrint_type_id, "goods_id" + type_id,
                        "long" + longStr1, "width" + width1, "height" + height1, "goods_type" + 1)
                , "YOUR_APP_KEY", "3", token,
                selectOneTypeValue.id, selectTwoTypeValue.id, selectThreeTypeValue.id, attrId,
                bagWeight1, bzbGram1, tmGram1, bzblx, jw1, pull1, sedu,
                "", finalPaper_type_id1, paperGram1, finalMembrane_type_id1, finalPrint_type_id1, type_id,
                longStr1, width1, height1, 1 + "");

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Fetches node id and, when the response is non-null, copies its default_parame into the
     * default dimensions and attrId, then requests the default price with bGetDisplayPrice true.
     */
    private void getFinal(String id) {
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean result) {
                finalBean = result;

                if (finalBean != null) {
                    defaultWidth = finalBean.default_parame.width;
                    defaultHeight = finalBean.default_parame.height;
                    defaultLong = finalBean.default_parame.longX;
                    attrId = finalBean.default_parame.attr_id;
                    btLongTv.setText(finalBean.default_parame.longX);
                    btWidthTv.setText(finalBean.default_parame.width);
                    btHeightTv.setText(finalBean.default_parame.height);

                    getDefaultPrice(true);
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String timestamp = "" + System.currentTimeMillis();
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + id,
                        "token" + token), "YOUR_APP_KEY",
                        "3", id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Camera rationale dialog for AndPermission: the positive button resumes the pending request
     * and the negative button cancels it.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int i, final Rationale rationale) {
            new AlertDialog.Builder(ChooseTypeFirstActivity.this)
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
     * Rationale dialog used by the call-phone request; resume continues asking for CALL_PHONE,
     * cancel abandons it.
     */
    private RationaleListener mRationaleListener2 = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int i, final Rationale rationale) {
            new AlertDialog.Builder(ChooseTypeFirstActivity.this)
                    .setTitle("友好提醒")
                    .setMessage("没有权限您不能打电话，请把打电话限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)")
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
}
