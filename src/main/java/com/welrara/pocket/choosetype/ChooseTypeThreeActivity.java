/*
 * Builds a cloth-roll quote from two parameter sets and orders the one the user picks.
 * setNavigation reads the goods and any preset industry, packaging, weight and masterbatch from
 * the Intent. doLogicFunc then calls getOne for the roll defaults and getSupplierList for the area
 * managers. applyDefaults fills the default set, getDefaultPrice prices it, and getDisplayPrice
 * prices the user's set once it is complete. Gram and pull edits go through exchange; the filling
 * flag keeps writes made by the code from restarting that cycle. submit prices the chosen set
 * again before building a GoodsTempBean.
 */
package com.welrara.pocket.choosetype;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.welrara.pocket.R;
import com.welrara.pocket.bean.AreaPrincipalBean;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.IntrueOrderActivity;
import com.welrara.pocket.utils.AreaPrincipalUtils;
import com.welrara.pocket.utils.ShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Cloth-roll (布卷) parameters with a price per ton: the user's values on top, the server's
 * defaults for the roll type below. Either set is ordered through the Bzb buy path of
 * IntrueOrderActivity.
 */
public class ChooseTypeThreeActivity extends BaseMvpActivity {

    /**
     * Intent extra keys read in setNavigation. The GOODSBEAN value must be present, because its
     * name and id are used without a null check.
     */
    public static final String GOODSBEAN = "GOODSBEAN";
    /**
     * Holds the weight's SecondBean. When its default_parame.width is filled, it replaces the roll
     * type's default width.
     */
    public static final String FINALBEAN = "FINALBEAN";
    /**
     * This key and the next two carry the preset industry, packaging and weight; these are shown
     * in both panels and sent with the order.
     */
    public static final String TRADEPOSITION = "TRADEPOSITION";
    public static final String BAOZHUANGPOSITION = "BAOZHUANGPOSITION";
    public static final String HEIGHTPOSITION = "HEIGHTPOSITION";
    /**
     * Marks a fresh quick quote. The defaults are copied into the user's fields, the masterbatch
     * preset is applied, and the top button reads 立即下单 from the start.
     */
    public static final String ISNEW = "isnew";

    /**
     * Input hint, hidden for a new quote and once the first top price arrives.
     */
    TextView tvShuru;
    TextView priceTv;
    TextView bujuanSortTv;
    View bujuanSortLayout;
    TextView oneTypeTv;
    View oneTypeLayout;
    TextView twoTypeTv;
    View twoTypeLayout;
    TextView threeTypeTv;
    View threeTypeLayout;
    EditText bujuanGramEt;
    EditText widthEt;
    TextView colorTv;
    View colorLaoyout;
    EditText muliaoEt;
    TextView muliaoTv;
    TextView muliaoUnitTv;
    ImageView muliaoImg;
    EditText pullEt;
    TextView mushuEt;
    EditText numEt;
    TextView okTv;
    ImageView iv_new;
    View mushuLayout;
    View btMushuLayout;
    ImageView mushuImg;
    ImageView btMushuImg;
    /**
     * Holds the default panel, shown only while the user's values differ from the defaults.
     */
    LinearLayout llSecond;
    TextView btBujuanSortTv;
    TextView btOneTypeTv;
    TextView btTwoTypeTv;
    TextView btThreeTypeTv;
    TextView btBujuanGramTv;
    TextView btWidthTv;
    TextView btColorTv;
    TextView btMuliaoEt;
    TextView btPullEt;
    TextView btMushuTv;
    TextView btMuliaoUnitTv;
    View muliaoLayout;
    ImageView btAlphaImg;
    TextView btOkTv;
    TextView btPriceTv;
    TextView titleTv;
    RelativeLayout rlTopPrice;
    RelativeLayout rlBottomPrice;
    ImageView bujuanSortImg;
    ImageView btBujuanSortImg;
    TextView showAreaPrincipalTv;
    TextView btShowAreaPrincipalTv;

    /** 1 编织布, 2 涂膜布, in the order of the category popup. */
    private static final String[] BUJUAN_NAMES = {"编织布", "涂膜布"};

    private WallHomeBean.DataBean.GoodsBean goodsBean;
    private boolean isnew;
    /**
     * 0 means no roll type is chosen and blocks every price and gram/pull request. 1 and 2 are one
     * more than the index into BUJUAN_NAMES.
     */
    private int type;
    /**
     * Popup width handed to ShowUtils, computed once in doLogicFunc.
     */
    private int pwidth;
    private FirstBean firstBean;
    private SecondBean finalBean;
    /**
     * Masterbatch preset from the Intent, applied by getOne only when isnew is set.
     */
    private FirstBean.MuliaoValue chosenMuliao;
    /**
     * A single list instance, refilled in place by getSupplierList and handed to the area manager
     * popup.
     */
    private List<AreaPrincipalBean> areaPrincipalBeanList = new ArrayList<>();

    /**
     * The industry, packaging and weight chain. Picking an industry clears packaging and weight,
     * and picking a packaging clears weight.
     */
    private OneTwoThreeBean one;
    private OneTwoThreeBean two;
    private OneTwoThreeBean three;

    /** The user's values (top panel). */
    private String gram = "";
    private String width = "";
    private String muliao = "";
    private String transparent = "";
    private String pull = "";
    private String mushu = "";
    private String color = "";

    /** The defaults of the roll type (bottom panel). */
    private String defaultGram = "";
    private String defaultWidth = "";
    private String defaultMuliao = "";
    private String defaultTransparent = "";
    private String defaultPull = "";
    private String defaultMushu = "";
    private String defaultColor = "";

    /** True while the code itself writes a field, so the watchers do not re-price. */
    private boolean filling;

    @Override
    protected void setNavigation() {
        Intent intent = getIntent();
        goodsBean = (WallHomeBean.DataBean.GoodsBean) intent.getSerializableExtra(GOODSBEAN);
        finalBean = (SecondBean) intent.getSerializableExtra(FINALBEAN);
        one = (OneTwoThreeBean) intent.getSerializableExtra(TRADEPOSITION);
        two = (OneTwoThreeBean) intent.getSerializableExtra(BAOZHUANGPOSITION);
        three = (OneTwoThreeBean) intent.getSerializableExtra(HEIGHTPOSITION);
        chosenMuliao = (FirstBean.MuliaoValue) intent.getSerializableExtra("muliao");
        isnew = intent.getBooleanExtra(ISNEW, false);
        // Without a TYPE extra, a new quote starts as 编织布 (1) and any other quote as no type (0),
        // which keeps pricing off until a type is picked.
        type = intent.getIntExtra("TYPE", isnew ? 1 : 0);
        setNavigationBack5(goodsBean.goods_name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type_three;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Half of the screen width as converted by SizeUtils.px2dp, less 40. For example, a
        // converted width of 360 gives (360 - 40) / 2 = 160.
        pwidth = (int) ((SizeUtils.px2dp(context, wm.getDefaultDisplay().getWidth()) - 40) / 2.0f);
        // Every listed view, top and bottom, goes to onViewClicked, which tells them apart by
        // identity.
        for (View v : new View[]{bujuanSortLayout, oneTypeLayout, twoTypeLayout, threeTypeLayout, colorLaoyout,
                muliaoLayout, mushuLayout, btMushuLayout, okTv, btOkTv, showAreaPrincipalTv, btShowAreaPrincipalTv}) {
            attachClickListener(v);
        }
        // The underline bit is ORed into the existing paint flags, so the other flags stay set.
        showAreaPrincipalTv.getPaint().setFlags(showAreaPrincipalTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btShowAreaPrincipalTv.getPaint().setFlags(btShowAreaPrincipalTv.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Both masterbatch fields hold percentages.
        muliaoUnitTv.setText("%");
        btMuliaoUnitTv.setText("%");
        if (iv_new != null) {
            // A fresh quick quote is offered only when this screen is not one already.
            iv_new.setVisibility(isnew ? View.GONE : View.VISIBLE);
            attachClickListener(iv_new);
        }
        tvShuru.setVisibility(isnew ? View.GONE : View.VISIBLE);
        // A new quote can be ordered at once. Otherwise the button reads 确定 until getDisplayPrice
        // changes it.
        okTv.setText(isnew ? "立即下单" : "确定");
        // Stays hidden until getDisplayPrice finds that the user's set differs from the defaults.
        llSecond.setVisibility(View.GONE);
        showType();
        // Preset levels from the Intent are shown in both panels; absent ones stay blank.
        if (one != null) {
            oneTypeTv.setText(one.value);
            btOneTypeTv.setText(one.value);
        }
        if (two != null) {
            twoTypeTv.setText(two.value);
            btTwoTypeTv.setText(two.value);
        }
        if (three != null) {
            threeTypeTv.setText(three.value);
            btThreeTypeTv.setText(three.value);
        }
        // Only a positive TONNES extra fills in the quantity; 0 or a missing extra leaves the
        // field empty.
        int tonnes = getIntent().getIntExtra("TONNES", 0);
        if (tonnes > 0) {
            numEt.setText(tonnes + "");
        }
        // Only these four number fields are watched. Mushu, colour and transparency change through
        // popups, and only submit reads the quantity.
        watch(bujuanGramEt);
        watch(widthEt);
        watch(muliaoEt);
        watch(pullEt);
        // Both requests run at the same time. getSupplierList shows no dialog, and only the
        // manager popup uses its result.
        getOne();
        getSupplierList();
    }

    private void showType() {
        // Type 1 shows 编织布 and type 2 shows 涂膜布; type 0 blanks both labels.
        String name = type > 0 ? BUJUAN_NAMES[type - 1] : "";
        bujuanSortTv.setText(name);
        btBujuanSortTv.setText(name);
    }

    /** Typing in a number field stores it; gram and pull fetch each other, then the top set is re-priced. */
    private void watch(final EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Values written by setField are already stored, so the watcher skips them.
                // Without this, an exchange answer written into pull would send another exchange.
                if (filling) {
                    return;
                }
                String value = s.toString().trim();
                if (et == bujuanGramEt) {
                    gram = value;
                    // A gram value is priced only in the exchange callback. An empty value or type
                    // 0 stores the value and sends nothing.
                    exchange(true, value);
                } else if (et == pullEt) {
                    pull = value;
                    exchange(false, value);
                } else {
                    // Width and masterbatch need no exchange, so they are priced at once.
                    if (et == widthEt) {
                        width = value;
                    } else {
                        muliao = value;
                    }
                    getDisplayPrice();
                }
            }
        });
    }

    private void setField(TextView tv, String value) {
        // The flag is raised only around setText, because TextView calls its watchers inside
        // setText.
        filling = true;
        tv.setText(value);
        filling = false;
    }

    @Override
    protected void onViewClicked(View view) {
        // Roll type popup; the picked position in BUJUAN_NAMES plus one becomes the type.
        if (view == bujuanSortLayout) {
            List<String> names = new ArrayList<>();
            for (String n : BUJUAN_NAMES) {
                names.add(n);
            }
            showChoices(bujuanSortTv, bujuanSortImg, names, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ShowUtils.popupWindowDismiss();
                    // Picking the type already set changes nothing.
                    if (type == position + 1) {
                        return;
                    }
                    // Another roll type has other defaults, which become the user's values too.
                    type = position + 1;
                    showType();
                    // Before getOne has answered, only the label changes. getOne later applies the
                    // defaults of whichever type is set by then.
                    if (firstBean != null) {
                        applyDefaults(true);
                        getDefaultPrice();
                        getDisplayPrice();
                    }
                }
            });
        } else if (view == oneTypeLayout) {
            // Popups built from firstBean stay closed until getOne has answered.
            if (firstBean == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (FirstBean.IndustryBean b : firstBean.industry) {
                names.add(b.value);
            }
            showChoices(oneTypeTv, null, names, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ShowUtils.popupWindowDismiss();
                    FirstBean.IndustryBean b = firstBean.industry.get(position);
                    // Re-picking the current industry keeps packaging and weight. Picking another
                    // industry clears both, in state and on screen.
                    if (one != null && TextUtils.equals(one.id, b.id)) {
                        return;
                    }
                    one = pair(b.id, b.value);
                    two = null;
                    three = null;
                    oneTypeTv.setText(b.value);
                    btOneTypeTv.setText(b.value);
                    twoTypeTv.setText("");
                    btTwoTypeTv.setText("");
                    threeTypeTv.setText("");
                    btThreeTypeTv.setText("");
                }
            });
        } else if (view == twoTypeLayout) {
            if (one == null) {
                showToastMsg("请选择行业");
                return;
            }
            // The packaging options under the chosen industry are fetched again on every tap.
            getChild(one.id, twoTypeTv);
        } else if (view == threeTypeLayout) {
            if (two == null) {
                showToastMsg("请选择包装物");
                return;
            }
            // The weight options are fetched under the chosen packaging.
            getChild(two.id, threeTypeTv);
        } else if (view == colorLaoyout) {
            if (firstBean == null) {
                return;
            }
            // Colour is picked for the top set only; the bottom set keeps the default colour.
            final List<String> names = new ArrayList<>();
            for (FirstBean.GoodsColorBean b : firstBean.goods_color) {
                names.add(b.color_name);
            }
            showChoices(colorTv, null, names, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ShowUtils.popupWindowDismiss();
                    color = names.get(position);
                    colorTv.setText(color);
                    getDisplayPrice();
                }
            });
        } else if (view == muliaoLayout) {
            if (firstBean == null) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (FirstBean.MuliaoValue m : firstBean.transparent) {
                names.add(m.getName());
            }
            showChoices(muliaoTv, muliaoImg, names, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ShowUtils.popupWindowDismiss();
                    // A transparency brings its masterbatch ratio, which the user may still edit.
                    FirstBean.MuliaoValue m = firstBean.transparent.get(position);
                    transparent = m.getName();
                    muliao = m.getValue();
                    muliaoTv.setText(transparent);
                    setField(muliaoEt, muliao);
                    getDisplayPrice();
                }
            });
        } else if (view == mushuLayout || view == btMushuLayout) {
            if (firstBean == null) {
                return;
            }
            // Mushu can be changed in both panels. The top flag decides which value, label and
            // price request the pick updates.
            final boolean top = view == mushuLayout;
            final List<String> names = new ArrayList<>();
            for (FirstBean.BzbtypeBean b : firstBean.mushu) {
                names.add(b.value);
            }
            showChoices(top ? mushuEt : btMushuTv, top ? mushuImg : btMushuImg, names, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    ShowUtils.popupWindowDismiss();
                    if (top) {
                        mushu = names.get(position);
                        mushuEt.setText(mushu);
                        getDisplayPrice();
                    } else {
                        defaultMushu = names.get(position);
                        btMushuTv.setText(defaultMushu);
                        getDefaultPrice();
                    }
                }
            });
        } else if (iv_new != null && view == iv_new) {
            // Opens a fresh quick quote of the same goods in ChooseTypeFourActivity, marked isnew.
            Intent intent = new Intent(context, ChooseTypeFourActivity.class);
            intent.putExtra("bean", goodsBean);
            intent.putExtra("isnew", true);
            startActivity(intent);
        } else if (view == okTv || view == btOkTv) {
            // The top button orders the user's set; the bottom button orders the defaults.
            submit(view == okTv);
        } else if (view == showAreaPrincipalTv || view == btShowAreaPrincipalTv) {
            // Shows whatever the list holds now, which is empty until getSupplierList has
            // answered.
            AreaPrincipalUtils.showPopupWindow(this, findViewById(R.id.layout_root), areaPrincipalBeanList);
        }
    }

    /**
     * Builds a chain level that carries only an id and a value.
     */
    private static OneTwoThreeBean pair(String id, String value) {
        OneTwoThreeBean b = new OneTwoThreeBean();
        b.id = id;
        b.value = value;
        return b;
    }

    /** One list popup under anchor; its arrow points up while it shows. */
    private void showChoices(TextView anchor, final ImageView arrow, List<String> names,
                             AdapterView.OnItemClickListener listener) {
        // A tap while any ShowUtils popup is open only closes that popup, so opening another list
        // takes a second tap.
        if (ShowUtils.isPopupWindowShowing()) {
            ShowUtils.popupWindowDismiss();
            return;
        }
        ShowUtils.showPopupWindow(this, anchor, pwidth, 185, names, listener, anchor.getText().toString());
        if (arrow != null) {
            arrow.setImageResource(R.mipmap.arrow_up);
            // The dismiss listener goes on the popup ShowUtils has just opened. It resets the
            // arrow however the popup closes, including after an item pick.
            ShowUtils.popupWindow.setOnDismissListener(new com.common.widget.popwindow.BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    arrow.setImageResource(R.mipmap.arrow_choose);
                }
            });
        }
    }

    /** The industry and packaging defaults of goods 4, with the roll defaults of both types. */
    private void getOne() {
        showProgressingDialog();
        CommonSubscriber<FirstBean> subscriber = new CommonSubscriber<>(new SubscriberListener<FirstBean>() {
            @Override
            public void onNext(FirstBean result) {
                dismissProgressDialog();
                firstBean = result;
                // A new quote takes the defaults as the user's values as well; otherwise only the
                // bottom panel is filled.
                applyDefaults(isnew);
                // The masterbatch preset is applied after applyDefaults, which would otherwise
                // overwrite it.
                if (isnew && chosenMuliao != null) {
                    transparent = chosenMuliao.getName();
                    muliao = chosenMuliao.getValue();
                    muliaoTv.setText(transparent);
                    setField(muliaoEt, muliao);
                }
                // The default set is always priced. The user's set is priced here only when it was
                // just filled from the defaults.
                getDefaultPrice();
                if (isnew) {
                    getDisplayPrice();
                }
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        // Each value sent also enters SortUtils.getMyHash with its name in front, and the
        // timestamp is the same as the first parameter. The entry "goods_type1" pairs with the "1"
        // sent last.
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getType(time, SortUtils.getMyHash("time" + time, "goods_id" + goodsBean.id, "token" + token, "goods_type1"),
                        "YOUR_APP_KEY", "3", goodsBean.id, token, "1");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /** Fills the bottom panel with the defaults of the roll type, and the top one too when asked. */
    private void applyDefaults(boolean alsoTop) {
        // Type 2 reads the tmb defaults; type 1, and also type 0, reads the bzb defaults.
        if (type == 2) {
            FirstBean.TmbBean b = firstBean.tmb;
            setDefaults(b.tmb_gram, b.tmb_width, b.tmb_masterbatch, b.tmb_transparent, b.tmb_pull, b.tmb_gensi, b.tmb_color);
        } else {
            FirstBean.BzbBean b = firstBean.bzb;
            setDefaults(b.bzb_gram, b.bzb_width, b.bzb_masterbatch, b.bzb_transparent, b.bzb_pull, b.bzb_gensi, b.bzb_color);
        }
        // The chosen weight's own width comes before the type's.
        if (finalBean != null && finalBean.default_parame != null && EmptyUtils.isNotEmpty(finalBean.default_parame.width)) {
            defaultWidth = finalBean.default_parame.width;
        }
        // The bottom values are plain text and not watched, so they are set directly.
        btBujuanGramTv.setText(defaultGram);
        btWidthTv.setText(defaultWidth);
        btMuliaoEt.setText(defaultMuliao);
        btPullEt.setText(defaultPull);
        btMushuTv.setText(defaultMushu);
        btColorTv.setText(defaultColor);
        if (alsoTop) {
            gram = defaultGram;
            width = defaultWidth;
            muliao = defaultMuliao;
            transparent = defaultTransparent;
            pull = defaultPull;
            mushu = defaultMushu;
            color = defaultColor;
            // The watched top fields go through setField; the popup-driven labels after them are
            // set directly.
            setField(bujuanGramEt, gram);
            setField(widthEt, width);
            setField(muliaoEt, muliao);
            setField(pullEt, pull);
            muliaoTv.setText(transparent);
            mushuEt.setText(mushu);
            colorTv.setText(color);
        }
    }

    private void setDefaults(String gram, String width, String muliao, String transparent, String pull,
                             String mushu, String color) {
        // The mushu default comes from the type's *_gensi field.
        defaultGram = gram;
        defaultWidth = width;
        defaultMuliao = muliao;
        defaultTransparent = transparent;
        defaultPull = pull;
        defaultMushu = mushu;
        defaultColor = color;
    }

    /** The children of id in a popup under tv: packaging under an industry, weights under a packaging. */
    private void getChild(String id, final TextView tv) {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(final SecondBean result) {
                dismissProgressDialog();
                List<String> names = new ArrayList<>();
                // The popup rows follow the order of result.child, so a picked position indexes
                // that list directly.
                for (SecondBean.ChildBean c : result.child) {
                    names.add(c.value);
                }
                showChoices(tv, null, names, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        ShowUtils.popupWindowDismiss();
                        SecondBean.ChildBean c = result.child.get(position);
                        // The anchor tells the level. A packaging pick clears the weight, while a
                        // weight pick also fetches that weight's default width.
                        if (tv == twoTypeTv) {
                            two = pair(c.id, c.value);
                            three = null;
                            twoTypeTv.setText(c.value);
                            btTwoTypeTv.setText(c.value);
                            threeTypeTv.setText("");
                            btThreeTypeTv.setText("");
                        } else {
                            three = pair(c.id, c.value);
                            threeTypeTv.setText(c.value);
                            btThreeTypeTv.setText(c.value);
                            getWeightWidth(c.id);
                        }
                    }
                });
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(time, SortUtils.getMyHash("time" + time, "id" + id, "token" + token),
                        "YOUR_APP_KEY", "3", id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /** A new weight brings its default width, which re-prices the bottom panel. */
    private void getWeightWidth(String id) {
        // Shows no progress dialog; it runs right after a weight pick.
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean result) {
                // The weight's own SecondBean replaces the one from the Intent. If getOne has not
                // answered yet, the bean waits in finalBean and is applied with the rest of the
                // defaults.
                finalBean = result;
                if (firstBean != null) {
                    // Only the bottom panel is refilled, so the user's own values stay.
                    applyDefaults(false);
                    getDefaultPrice();
                }
            }

            @Override
            public void onError(String msg, int code) {
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class)
                .getTypeChild(time, SortUtils.getMyHash("time" + time, "id" + id, "token" + token),
                        "YOUR_APP_KEY", "3", id, token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Gram and pull follow each other: with gramGiven the server answers the pull of that gram,
     * otherwise the gram of that pull. The top set is then re-priced.
     */
    private void exchange(final boolean gramGiven, String value) {
        // Nothing is sent for type 0 or an empty field, so clearing gram leaves pull as it was.
        if (type == 0 || TextUtils.isEmpty(value)) {
            return;
        }
        CommonSubscriber<String> subscriber = new CommonSubscriber<>(new SubscriberListener<String>() {
            @Override
            public void onNext(String result) {
                if (gramGiven) {
                    pull = result;
                    // The answer is written through setField so the pull watcher does not send it
                    // back to exchange; the same holds for gram below.
                    setField(pullEt, pull);
                } else {
                    gram = result;
                    setField(bujuanGramEt, gram);
                }
                getDisplayPrice();
            }

            @Override
            public void onError(String msg, int code) {
                showToastMsg(msg);
            }
        });
        // Only one of gram and value is filled. Typing gram 80 sends gram "80" and value "", while
        // typing a pull sends only the value.
        String g = gramGiven ? value : "";
        String v = gramGiven ? "" : value;
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/").create(DaiService.class)
                .getBzbParam(time, SortUtils.getMyHash("time" + time, "token" + token, "type" + type, "gram" + g, "value" + v),
                        "YOUR_APP_KEY", "3", token, type, g, v);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private void getDefaultPrice() {
        // The defaults get no completeness check; once a type is set, they are priced as they are,
        // empty ones included.
        if (type == 0) {
            return;
        }
        price(defaultMuliao, defaultMushu, defaultGram, defaultWidth, new SubscriberListener<GetPriceBean>() {
            @Override
            public void onNext(GetPriceBean result) {
                // A recommended price of "0" falls back to the real price.
                btPriceTv.setText(TextUtils.equals(result.recommend_price, "0") ? result.real_price : result.recommend_price);
            }

            // Price failures for the bottom panel show nothing.
            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    /**
     * Prices the top set once it is complete. Values equal to the defaults show the recommended
     * price alone; any change shows the custom price above the default panel.
     */
    private void getDisplayPrice() {
        // Pull and colour are not required here, and the price request carries neither of them.
        if (type == 0 || TextUtils.isEmpty(gram) || TextUtils.isEmpty(width) || TextUtils.isEmpty(muliao)
                || TextUtils.isEmpty(mushu)) {
            return;
        }
        price(muliao, mushu, gram, width, new SubscriberListener<GetPriceBean>() {
            @Override
            public void onNext(GetPriceBean result) {
                // Any top price hides the hint and switches the top button to 立即下单.
                tvShuru.setVisibility(View.GONE);
                rlTopPrice.setVisibility(View.VISIBLE);
                okTv.setText("立即下单");
                // isDefault also compares pull and colour. So changing only the colour sends the
                // same four values, but the screen shows real_price under 您的定制价格.
                if (isDefault()) {
                    llSecond.setVisibility(View.GONE);
                    titleTv.setText("我们推荐价格：");
                    priceTv.setText(result.recommend_price);
                } else {
                    llSecond.setVisibility(View.VISIBLE);
                    titleTv.setText("您的定制价格：");
                    priceTv.setText(result.real_price);
                }
            }

            @Override
            public void onError(String msg, int code) {
                showToastMsg(msg);
            }
        });
    }

    private boolean isDefault() {
        // TextUtils.equals treats two nulls as equal. The transparency name is not compared.
        return TextUtils.equals(gram, defaultGram) && TextUtils.equals(width, defaultWidth)
                && TextUtils.equals(muliao, defaultMuliao) && TextUtils.equals(mushu, defaultMushu)
                && TextUtils.equals(pull, defaultPull) && TextUtils.equals(color, defaultColor);
    }

    private void price(String masterbatch, String mushu, String gram, String width, SubscriberListener<GetPriceBean> listener) {
        // The single pricing request behind both panels and submit. The type is sent as an int,
        // and each subscriber is kept in rxManager.
        CommonSubscriber<GetPriceBean> subscriber = new CommonSubscriber<>(listener);
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/").create(DaiService.class)
                .getBzbPrice(time, SortUtils.getMyHash("time" + time, "token" + token, "type" + type,
                        "masterbatch" + masterbatch, "mushu" + mushu, "gram" + gram, "width" + width),
                        "YOUR_APP_KEY", "3", token, type, masterbatch, mushu, gram, width);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /** Checks the chosen set, prices it once more and opens the order with it. */
    private void submit(final boolean isTop) {
        // Without a stored USERTOKEN, the user is sent to login before anything else is checked.
        if (EmptyUtils.isEmpty(SPUtils.getShareString("USERTOKEN"))) {
            startActivity(new Intent(context, LoginActivtiy.class));
            return;
        }
        if (type == 0) {
            showToastMsg("请选择布卷类别");
            return;
        }
        if (one == null) {
            showToastMsg("请选择行业");
            return;
        }
        if (two == null) {
            showToastMsg("请选择包装物");
            return;
        }
        if (three == null) {
            showToastMsg("请选择重量");
            return;
        }
        // isTop picks the user's values; otherwise the defaults are used.
        final String gram1 = isTop ? gram : defaultGram;
        final String width1 = isTop ? width : defaultWidth;
        final String muliao1 = isTop ? muliao : defaultMuliao;
        final String pull1 = isTop ? pull : defaultPull;
        final String mushu1 = isTop ? mushu : defaultMushu;
        // Colour and transparency may be empty; the other five values must be filled.
        if (TextUtils.isEmpty(gram1) || TextUtils.isEmpty(width1) || TextUtils.isEmpty(muliao1)
                || TextUtils.isEmpty(pull1) || TextUtils.isEmpty(mushu1)) {
            showToastMsg("请填写完整信息");
            return;
        }
        final String num = numEt.getText().toString().trim();
        // Accepts one to six digits only, so parseInt cannot overflow. "-5" and "1234567" fail the
        // pattern, and "0" or "000" fail the check after it.
        if (!num.matches("[0-9]{1,6}") || Integer.parseInt(num) <= 0) {
            showToastMsg("请输入数量");
            return;
        }
        showProgressingDialog();
        // The set is priced again at submit instead of reusing the price on screen.
        price(muliao1, mushu1, gram1, width1, new SubscriberListener<GetPriceBean>() {
            @Override
            public void onNext(GetPriceBean result) {
                dismissProgressDialog();
                GoodsTempBean bean = new GoodsTempBean();
                bean.goods_id = goodsBean.id;
                bean.name = goodsBean.goods_name;
                bean.type = type;
                bean.type_one_id = one.id;
                bean.type_one = one.value;
                bean.type_two_id = two.id;
                bean.type_two = two.value;
                bean.type_three_id = three.id;
                bean.type_three = three.value;
                bean.bujuanGram = gram1;
                bean.width = width1;
                bean.muliao = muliao1;
                bean.transparent = isTop ? transparent : defaultTransparent;
                bean.pull = pull1;
                bean.gensi = mushu1;
                bean.color_name = isTop ? color : defaultColor;
                // Parsing and printing drops leading zeros, so "007" is stored as "7".
                bean.needNum = Integer.parseInt(num) + "";
                // A changed top set uses real_price and an unchanged one uses recommend_price. The
                // bottom set uses recommend_price unless it is "0". isDefault is checked when the
                // answer arrives, so edits made in the meantime count.
                bean.price = (isTop && !isDefault()) || (!isTop && TextUtils.equals(result.recommend_price, "0"))
                        ? result.real_price : result.recommend_price;
                Intent intent = new Intent(context, IntrueOrderActivity.class);
                intent.putExtra(IntrueOrderActivity.FROME_DINGZHI, bean);
                startActivity(intent);
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
    }

    /** The area managers for the 区域负责人 popup; a failure leaves the list empty. */
    private void getSupplierList() {
        CommonSubscriber<List<AreaPrincipalBean>> subscriber = new CommonSubscriber<>(new SubscriberListener<List<AreaPrincipalBean>>() {
            @Override
            public void onNext(List<AreaPrincipalBean> result) {
                // A null result keeps the previous list. Otherwise the list is replaced in place
                // so the popup keeps the same instance. Errors leave it as it was.
                if (result != null) {
                    areaPrincipalBeanList.clear();
                    areaPrincipalBeanList.addAll(result);
                }
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Bzb/").create(DaiService.class)
                .getSupplierList(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }
}
