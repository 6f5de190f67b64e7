/*
 * Shows a bag's attributes in two parallel sets of views and fills them from a server response: an
 * upper set of EditText and TextView fields, and a lower set of TextViews whose names start with
 * "bt". getOne is the data path. It signs and sends a request through PockBaseMethods, and its
 * subscriber stores the FirstBean, rebuilds tradeList, copies default dimensions from finalBean
 * and picks field values by goodsBean.id. That callback reads goodsBean, finalBean, isnew and one
 * as shared state, so goodsBean must be assigned before getOne runs. The paper, membrane and
 * print-type ids are kept twice, once per view set, and both copies start from the same response.
 */
package com.welrara.pocket.choosetype;

import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.common.utils.SizeUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.bean.PicBean;
import com.welrara.pocket.my.adapter.PicTabAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Observable;

public class ModifyAttrActivity extends BaseMvpActivity implements PicTabAdapter.PicItemClickLisener {
    @BindView(R.id.et_chang)
    EditText etChang;
    @BindView(R.id.et_kuan)
    EditText etKuan;
    @BindView(R.id.et_gao)
    EditText etGao;
    @BindView(R.id.tv_trade)
    TextView tvTrade;

    @BindView(R.id.et_zhizhang_heiht)
    EditText etZhizhangHeiht;
    @BindView(R.id.tv_zhizhang_type)
    TextView tvZhizhangType;

    @BindView(R.id.tv_caiyingmo_type)
    TextView tvCaiyingmoType;
    @BindView(R.id.tv_color)
    TextView tvColor;


    @BindView(R.id.tv_tumo_height)
    TextView tvTumoHeight;
    @BindView(R.id.et_bianzhibu_height)
    EditText etBianzhibuHeight;
    @BindView(R.id.et_lali)
    EditText etLali;
    @BindView(R.id.tv_zhizhang_height)
    TextView tvHeight;
    @BindView(R.id.tv_baozhuangwu)
    TextView tvBaozhuangwu;
    @BindView(R.id.et_dai_height)
    EditText etDaiHeight;
    @BindView(R.id.tv_jingwei)
    TextView tvJingwei;
    @BindView(R.id.rl_bottom_price)
    RelativeLayout rlBottomPrice;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;

    @BindView(R.id.tv_shuru)
    TextView tvShuru;
    @BindView(R.id.tv_intrue)
    TextView tvIntrue;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tv_top_price)
    TextView tvTopPrice;
    @BindView(R.id.tv_yingshuafangshi)
    TextView tvYingshuafangshi;

    //bt
    @BindView(R.id.bt_et_chang)
    TextView btEtChang;
    @BindView(R.id.bt_et_kuan)
    TextView btEtKuan;
    @BindView(R.id.bt_et_gao)
    TextView btEtGao;
    @BindView(R.id.bt_tv_trade)
    TextView btTvTrade;

    @BindView(R.id.bt_et_zhizhang_heiht)
    TextView btEtZhizhangHeiht;
    @BindView(R.id.bt_tv_zhizhang_type)
    TextView btTvZhizhangType;

    @BindView(R.id.bt_tv_caiyingmo_type)
    TextView btTvCaiyingmoType;
    @BindView(R.id.bt_tv_yingshuafangshi)
    TextView btTvYingshuafangshi;

    @BindView(R.id.bt_tv_color)
    TextView btTvColor;
    @BindView(R.id.bt_tv_tumo_height)
    TextView btTvTumoHeight;
    @BindView(R.id.bt_et_bianzhibu_height)
    TextView btEtBianzhibuHeight;
    @BindView(R.id.bt_et_lali)
    TextView btEtLali;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.bt_tv_zhizhang_height)
    TextView btTvHeight;
    @BindView(R.id.bt_tv_baozhuangwu)
    TextView btTvBaozhuangwu;
    @BindView(R.id.bt_et_dai_height)
    TextView btEtDaiHeight;
    @BindView(R.id.bt_tv_jingwei)
    TextView btTvJingwei;
    @BindView(R.id.bt_tv_choose)
    TextView btTvShuru;
    TextView btTvIntrue;
    @BindView(R.id.tv_choose)
    TextView tvChoose;

    @BindView(R.id.tv_top_left)
    TextView tvTopLeft;

    @BindView(R.id.rl_top_price)
    RelativeLayout rlTopPrice;

    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_second)
    LinearLayout llSecond;
    @BindView(R.id.bt_ll_2)
    LinearLayout btLl2;
    @BindView(R.id.bt_ll_3)
    LinearLayout btLl3;


    /**
     * Half of the usable screen width in dp, computed once in doLogicFunc.
     */
    private int pwidth;
    /**
     * Replaced with a new list on every getOne response rather than appended to.
     */
    private List<String> tradeList = new ArrayList<>();
    private List<String> paperList = new ArrayList<>();
    private List<String> membraneList = new ArrayList<>();
    private List<String> print_typeList = new ArrayList<>();
    private List<String> tempList = new ArrayList<>();
    private GetPriceBean getPriceBean;
    private WallHomeBean.DataBean.GoodsBean goodsBean;
    private GoodsTempBean tuijianBean;
    private boolean isFirst = true;
    /**
     * Ids for the lower view set; the top-prefixed fields further down are their upper-set twins,
     * and getOne writes the same response values into both.
     */
    private String paper_paper_id = "";
    private String color_membrane_id = "";
    private String color_print_type = "";

    public static final String FROM_TUIJIAN = "FROM_TUIJIAN";
    public static final String GOODSBEAN = "GOODSBEAN";
    public static final String FINALBEAN = "FINALBEAN";
    public static final String TRADEPOSITION = "TRADEPOSITION";
    public static final String HEIGHTPOSITION = "HEIGHTPOSITION";
    public static final String BAOZHUANGPOSITION = "BAOZHUANGPOSITION";


    /**
     * Read in getOne's callback; when it is non-empty, its default length, width and height are
     * copied into both view sets.
     */
    private SecondBean finalBean;
    private int tradePosition;
    private int heightPosition;
    private int baoZhuangPosition;
    private int paperPotion;
    private ArrayList<String> twoList = new ArrayList<>();
    private ArrayList<String> threeList = new ArrayList<>();
    private OneTwoThreeBean two;
    private OneTwoThreeBean three;

    private String toppaper_paper_id = "";
    private String topcolor_membrane_id = "";
    private String topcolor_print_type = "";
    private FirstBean firstBean;
    private SecondBean threeBean;
    private OneTwoThreeBean one;

    private boolean isTop;
    private int curentId;
    private boolean isTopImg;
    private String topImgId = "";
    private String buttomImgId = "";
    public static final String ISNEW = "isnew";
    private boolean isnew;
    ArrayList<PicBean> datas = new ArrayList<>();
    ArrayList<PicBean> datasButtom = new ArrayList<>();
    /**
     * The picture grid's adapter, created the first time initRvPic runs and kept for later calls.
     */
    private PicTabAdapter rvPicAdapter;
    private PicTabAdapter rvPicAdapterButtom;
    private int picPosition = 2;
    private int picPositionButtom = 2;
    List<String> ids = new ArrayList<>();
    List<String> idsButtom = new ArrayList<>();
    String layout_picture_id = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type_one;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is created, so the network request in getOne goes straight through
        // PockBaseMethods instead of a presenter.
        return null;
    }

    @Override
    protected void onViewCreated() {

    }


    @Override
    protected void doLogicFunc() {
        // The screen width in pixels is converted to dp, then 40 is subtracted and the rest
        // halved. For example, a width that converts to 360 dp gives (360 - 40) / 2 = 160. The int
        // cast truncates, so 361 dp also gives 160.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();//屏幕宽带
        pwidth = (int) ((SizeUtils.px2dp(context, width) - 40) / 2.0f);
        // The second section starts hidden whatever its visibility is in the layout.
        llSecond.setVisibility(View.GONE);
        attachClickListener(tvTrade);
    }

    private void initRvPic() {
        // A three-column vertical grid, so pictures fill rows of three.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvPic.setLayoutManager(manager);
        // The adapter is built only once and reused on later calls, so it keeps showing the same
        // datas list. The click listener is set again on every call, always to this activity.
        if (rvPicAdapter == null) {
            rvPicAdapter = new PicTabAdapter(datas, context, true);
        }
        rvPic.setAdapter(rvPicAdapter);
        rvPicAdapter.setItemClickLister(this);
    }

    private void initEditextLister(final EditText... editTexts) {
        for (final EditText editText : editTexts) {
            // Each EditText gets its own watcher, and the loop variable is final so the anonymous
            // class can capture which field changed.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    // handle the change with a delay of two seconds
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            editChangeRun(s, editText);
                        }
                    }, 2000);


                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }

    }

    private void editChangeRun(CharSequence s, EditText editText) {
        s.toString();
    }

    private void getOne() {
        // The dialog is shown before subscribing; both onNext and onError dismiss it, so it closes
        // on success and on failure.
        showProgressingDialog();
        //订阅处理事件
        CommonSubscriber<FirstBean> commonSubscriber = new CommonSubscriber<>(new SubscriberListener<FirstBean>() {
            @Override
            public void onNext(FirstBean s) {
                dismissProgressDialog();
                firstBean = s;
                // The list is rebuilt in the order of firstBean.industry, so repeated calls don't
                // pile up duplicate trade names.
                tradeList = new ArrayList<>();
                for (int i = 0; i < firstBean.industry.size(); i++) {
                    tradeList.add(firstBean.industry.get(i).value);
                }
                // Dimensions go to the upper and lower sets alike, so the two sets start out
                // matching.
                if (EmptyUtils.isNotEmpty(finalBean)) {
                    etChang.setText(finalBean.default_parame.longX);
                    btEtChang.setText(finalBean.default_parame.longX);
                    etKuan.setText(finalBean.default_parame.width);
                    btEtKuan.setText(finalBean.default_parame.width);
                    etGao.setText(finalBean.default_parame.height);
                    btEtGao.setText(finalBean.default_parame.height);
                }
                // Both id triples are reset from the response on every call, overwriting anything
                // chosen earlier in either set.
                paper_paper_id = firstBean.zhisu.paper_paper_id;
                color_membrane_id = firstBean.color.color_membrane_id;
                color_print_type = firstBean.color.color_print_type;

                toppaper_paper_id = firstBean.zhisu.paper_paper_id;
                topcolor_membrane_id = firstBean.color.color_membrane_id;
                topcolor_print_type = firstBean.color.color_print_type;

                // The upper fields are filled only when isnew is true and one is non-empty;
                // otherwise only the lower set changes. In both branches goods id "1" takes the
                // putong group, "2" the zhisu group and "3" the color group, and any other id
                // leaves every field untouched. Id "2" also fills the paper type and paper gram,
                // and "3" fills the membrane and print-type names.
                if (isnew && EmptyUtils.isNotEmpty(one)) {
                    if (goodsBean.id.equals("1")) {
                        etBianzhibuHeight.setText(firstBean.putong.bag_bzbgram);
                        btEtBianzhibuHeight.setText(firstBean.putong.bag_bzbgram);
                        tvTumoHeight.setText(firstBean.putong.bag_tmgram);
                        btTvTumoHeight.setText(firstBean.putong.bag_tmgram);
                        etLali.setText(firstBean.putong.bag_pull);
                        btEtLali.setText(firstBean.putong.bag_pull);
                        tvJingwei.setText(firstBean.putong.bag_jingwei);
                        btTvJingwei.setText(firstBean.putong.bag_jingwei);
                    } else if (goodsBean.id.equals("2")) {
                        etBianzhibuHeight.setText(firstBean.zhisu.paper_bzbgram);
                        btEtBianzhibuHeight.setText(firstBean.zhisu.paper_bzbgram);
                        tvTumoHeight.setText(firstBean.zhisu.paper_tmgram);
                        btTvTumoHeight.setText(firstBean.zhisu.paper_tmgram);
                        etLali.setText(firstBean.zhisu.paper_pull);
                        btEtLali.setText(firstBean.zhisu.paper_pull);
                        tvZhizhangType.setText(firstBean.zhisu.paper_paper_name);
                        btTvZhizhangType.setText(firstBean.zhisu.paper_paper_name);
                        etZhizhangHeiht.setText(firstBean.zhisu.paper_gram);
                        btEtZhizhangHeiht.setText(firstBean.zhisu.paper_gram);
                        tvJingwei.setText(firstBean.zhisu.paper_jingwei);
                        btTvJingwei.setText(firstBean.zhisu.paper_jingwei);

                    } else if (goodsBean.id.equals("3")) {
                        etBianzhibuHeight.setText(firstBean.color.color_bzbgram);
                        btEtBianzhibuHeight.setText(firstBean.color.color_bzbgram);
                        tvTumoHeight.setText(firstBean.color.color_tmgram);
                        btTvTumoHeight.setText(firstBean.color.color_tmgram);
                        etLali.setText(firstBean.color.color_pull);
                        tvCaiyingmoType.setText(firstBean.color.color_membrane_name);
                        btTvCaiyingmoType.setText(firstBean.color.color_membrane_name);
                        btEtLali.setText(firstBean.color.color_pull);
                        tvYingshuafangshi.setText(firstBean.color.color_print_type_name);
                        btTvYingshuafangshi.setText(firstBean.color.color_print_type_name);
                        tvJingwei.setText(firstBean.color.color_jingwei);
                        btTvJingwei.setText(firstBean.color.color_jingwei);

                    }
                } else {
                    // Only the lower labels are written here, so whatever the upper fields already
                    // hold is kept.
                    if (goodsBean.id.equals("1")) {
                        btEtBianzhibuHeight.setText(firstBean.putong.bag_bzbgram);
                        btTvTumoHeight.setText(firstBean.putong.bag_tmgram);
                        btEtLali.setText(firstBean.putong.bag_pull);
                        btTvJingwei.setText(firstBean.putong.bag_jingwei);
                    } else if (goodsBean.id.equals("2")) {
                        btEtBianzhibuHeight.setText(firstBean.zhisu.paper_bzbgram);
                        btTvTumoHeight.setText(firstBean.zhisu.paper_tmgram);
                        btEtLali.setText(firstBean.zhisu.paper_pull);
                        btTvZhizhangType.setText(firstBean.zhisu.paper_paper_name);
                        btEtZhizhangHeiht.setText(firstBean.zhisu.paper_gram);
                        btTvJingwei.setText(firstBean.zhisu.paper_jingwei);
                    } else if (goodsBean.id.equals("3")) {
                        btEtBianzhibuHeight.setText(firstBean.color.color_bzbgram);
                        btTvTumoHeight.setText(firstBean.color.color_tmgram);
                        btEtLali.setText(firstBean.color.color_pull);
                        btTvJingwei.setText(firstBean.color.color_jingwei);
                        btTvCaiyingmoType.setText(firstBean.color.color_membrane_name);
                        btTvYingshuafangshi.setText(firstBean.color.color_print_type_name);
                    }
                }

            }

            @Override
            public void onError(String msg, int code) {
                // The server's message is shown as a toast and no field or id is changed, so the
                // previous values stay on screen.
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // The millisecond timestamp is both sent and folded into the signature, so the same string
        // must be used for both.
        String time = System.currentTimeMillis() + "";


        String k = "YOUR_APP_KEY";
        DaiService service = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class);
        // The signature is built from "time" plus the timestamp, "goods_id" plus the goods id,
        // "token" plus the token, and the literal "goods_type2". These parts must stay in step
        // with the values passed to getType, which also receives the key, "3", the goods id, the
        // token and "2". Changing one side without the other alters the signed input.
        Observable observable = service.getType(time, SortUtils.getMyHash("time" + time, "goods_id" + goodsBean.id, "token" + token, "goods_type2"), k, "3", goodsBean.id, token, "2");
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        // The subscriber is handed to the base class's rxManager so it is tracked with the
        // activity's other subscriptions.
        rxManager.add(commonSubscriber);
    }


    /**
     * Picture-tab taps arrive here through PicTabAdapter.PicItemClickLisener and leave the
     * activity's state as it is.
     */
    @Override
    public void onItemClick(int position, boolean isToClick) {

    }

    /**
     * Delete taps from the picture tabs also leave the lists and selected positions unchanged.
     */
    @Override
    public void onItemDelete(int position, boolean isToClick) {

    }

    /**
     * An Activity callback with no body, so a change in pointer capture has no effect on this
     * screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
