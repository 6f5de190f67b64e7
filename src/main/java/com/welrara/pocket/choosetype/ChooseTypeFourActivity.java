/*
 * Walks the user through a chain of dependent dropdown choices for one goods item, then requests a
 * final result and hands everything to ChooseTypeThreeActivity. On start it loads the trade list
 * and the muliao options for goodsBean. Each later list is fetched from the server using the id
 * picked in the step before (trade, then baozhuangwu, then height), so picks must be made in that
 * order, and the empty-text guards in onViewClicked enforce it. The picks are kept in the fields
 * one, two, three, muliaoValue, bujuanType and tonnes, which getFinal packs into the next
 * activity's intent. Every dropdown goes through ShowUtils' shared popup, so a tap while any popup
 * is showing dismisses it instead of opening another.
 */
package com.welrara.pocket.choosetype;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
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
import com.common.widget.popwindow.BasePopupWindow;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.ShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ChooseTypeFourActivity extends BaseMvpActivity {


    /**
     * Intent extra keys; setNavigation reads the same literals "bean" and "isnew" when this
     * activity is started.
     */
    public static final String BEAN = "bean";
    public static final String ISNEW = "isnew";
    @BindView(R.id.tv_shuru)
    TextView tvShuru;
    @BindView(R.id.tv_bujuan_sort)
    TextView tvBujuanSort;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_intrue)
    TextView tvIntrue;
    @BindView(R.id.tv_baozhuangwu)
    TextView tvBaozhuangwu;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_muliao)
    TextView tvMuliao;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.img_bujuan_sort)
    ImageView bujuanSortImg;
    @BindView(R.id.img_baozhuangwu)
    ImageView baozhungwuImg;
    @BindView(R.id.img_height)
    ImageView heightImg;
    @BindView(R.id.img_trade)
    ImageView tradeImg;
    @BindView(R.id.img_alpha)
    ImageView AlphaImg;
    /**
     * The goods item passed in under the "bean" extra; its id drives the first request, and it is
     * forwarded unchanged to ChooseTypeThreeActivity.
     */
    private WallHomeBean.DataBean.GoodsBean goodsBean;
    int type = 0;
    /**
     * Zero-based indices of the latest picks; tradePosition is read back in getTwo to look up the
     * chosen industry id.
     */
    int tradePosition, baoZhuangPosition, heightPosition;
    /**
     * Id/value pairs of the picked trade, baozhuangwu and height entries; two.id and three.id key
     * the next requests, and all three are sent in getFinal's intent.
     */
    private OneTwoThreeBean one;
    private OneTwoThreeBean two;
    private OneTwoThreeBean three;
    /**
     * Popup width in dp, computed in doLogicFunc from the screen width.
     */
    private int pwidth;


    private boolean isnew;
    private String trade;
    private int tonnes;
    /**
     * One-based index into bujuanSortList; it defaults to 1, matching the first entry, and is sent
     * as the TYPE extra.
     */
    private int bujuanType = 1;
    private List<String> bujuanSortList = new ArrayList<>();
    private List<String> tradeList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private List<String> threeList = new ArrayList<>();
    /**
     * Filled from firstBean.transparent in getOne; the tvMuliao popup lists their names in this
     * order.
     */
    public List<FirstBean.MuliaoValue> muliaoValueList = new ArrayList<>();

    public String muliao;
    private FirstBean firstBean;
    private SecondBean threeBean;
    private FirstBean.MuliaoValue muliaoValue;


    @Override
    protected void doLogicFunc() {
        // Order matters: a pick at position p stores bujuanType = p + 1, so these two entries map
        // to 1 and 2.
        bujuanSortList.add("编织布");//1
        bujuanSortList.add("涂膜布");//2

        // Without a goods item there is no id to query, so the trade and muliao lists stay empty.
        if (EmptyUtils.isNotEmpty(goodsBean)) {
            getOne();
        }

        attachClickListener(tvBujuanSort);
        attachClickListener(tvMuliao);
        attachClickListener(tvTrade);
        attachClickListener(tvBaozhuangwu);
        attachClickListener(tvHeight);
        attachClickListener(tvIntrue);
        attachClickListener(tvShuru);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // Half the screen width in dp after removing 40 dp; for example, a 360 dp wide screen
        // gives (360 - 40) / 2 = 160. This value is used as the width of every dropdown popup.
        pwidth = (int) ((SizeUtils.px2dp(context, width) - 40.0F) / 2.0F);

    }

    /**
     * Fetches the first-level data for goodsBean: industry entries become the trade dropdown, and
     * transparent entries are appended to muliaoValueList. The progress dialog is dismissed on
     * both success and error.
     */
    private void getOne() {
        showProgressingDialog();
        CommonSubscriber<FirstBean> subscriber = new CommonSubscriber<>(new SubscriberListener<FirstBean>() {
            @Override
            public void onNext(FirstBean modle) {
                dismissProgressDialog();
                firstBean = modle;
                // A fresh list is built for each response, so tradeList indices line up with
                // firstBean.industry; the trade pick handler relies on that when it reads
                // industry.get(position).
                tradeList = new ArrayList<>();
                for (int i = 0; i < firstBean.industry.size(); i++) {
                    tradeList.add(firstBean.industry.get(i).value);
                }
                muliaoValueList.addAll(firstBean.transparent);
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        // The signature is built from the same time, goods id and token that are sent with the
        // request, each prefixed by its parameter name. The time string is computed once so that
        // the request and the hash agree.
        String hash = SortUtils.getMyHash("time" + time, "goods_id" + goodsBean.id, "token" + token, "goods_type1");

        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).getType(time, hash, "YOUR_APP_KEY", "3", goodsBean.id, token, "1");
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    /**
     * Routes taps by view id. Each dropdown handler swaps its arrow to arrow_up, then either opens
     * the list or, if a popup is already showing, dismisses it. The dismiss listener puts the
     * arrow back to arrow_choose.
     */
    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tvBujuanSort.getId()) {
            bujuanSortImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            if (!ShowUtils.isPopupWindowShowing()) {
                // pwidth and 185 are passed as the popup's size; the last argument is the text of
                // the current pick, or empty when nothing has been picked.
                ShowUtils.showPopupWindow(this, tvBujuanSort, pwidth, 185, bujuanSortList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ShowUtils.updatePopupWindow(position);
                        tvBujuanSort.setText(bujuanSortList.get(position));
                        bujuanType = position + 1;
                        ShowUtils.popupWindowDismiss();

                    }
                }, tvBujuanSort.getText().toString());

                // Attached to the shared ShowUtils.popupWindow after it is shown, so it applies to
                // this dropdown.
                ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        bujuanSortImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));

                    }
                });

            } else {
                ShowUtils.popupWindowDismiss();
            }
        } else if (view.getId() == tvTrade.getId()) {
            // Step-order guard: a trade can only be picked once tvBujuanSort has text.
            if (EmptyUtils.isEmpty(tvBujuanSort.getText().toString())) {
                showToastMsg("请选择布卷类别");
                return;
            }
            type = 1;


            tradeImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            if (!ShowUtils.isPopupWindowShowing()) {
                ShowUtils.showPopupWindow(this, tvTrade, pwidth, 185, tradeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ShowUtils.updatePopupWindow(position);
                        ShowUtils.popupWindowDismiss();
                        tradePosition = position;
                        tvTrade.setText(tradeList.get(position));
                        trade = tradeList.get(position);
                        // Picking a trade clears the later choices, so the empty-text guards force
                        // baozhuangwu and height to be picked again against the new trade before
                        // getFinal can run.
                        tvBaozhuangwu.setText("");
                        tvHeight.setText("");
                        one = new OneTwoThreeBean();
                        // position indexes both tradeList and firstBean.industry, which getOne
                        // builds in the same order.
                        one.id = firstBean.industry.get(position).id;
                        one.value = firstBean.industry.get(position).value;
                    }
                }, tvTrade.getText().toString());
                ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        baozhungwuImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                        heightImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                        tradeImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                    }
                });
            } else {
                ShowUtils.popupWindowDismiss();
            }

        } else if (tvBaozhuangwu.getId() == view.getId()) {
            type = 2;
            if (EmptyUtils.isEmpty(tvTrade.getText().toString())) {
                showToastMsg("请选择行业");
                return;
            }
            baozhungwuImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            // Unlike the local dropdowns, this list is fetched first; getTwo opens the popup only
            // once the response arrives.
            getTwo();
        } else if (tvHeight.getId() == view.getId()) {
            if (EmptyUtils.isEmpty(tvBaozhuangwu.getText().toString())) {
                showToastMsg("请选择包装物");
                return;
            }
            heightImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            // Fetches the children of two.id, then opens the height popup from the response
            // callback.
            getThree();
        } else if (tvMuliao.getId() == view.getId()) {
            // Rebuilt on every tap from muliaoValueList, in the same order, so a popup position
            // maps straight back to muliaoValueList.get(position) below.
            List<String> muliaoList = new ArrayList<>();
            for (FirstBean.MuliaoValue muliaoValue : muliaoValueList) {
                muliaoList.add(muliaoValue.getName());
            }
            AlphaImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            if (!ShowUtils.isPopupWindowShowing()) {
                ShowUtils.showPopupWindow(this, tvMuliao, pwidth, 185, muliaoList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ShowUtils.updatePopupWindow(position);
                        ShowUtils.popupWindowDismiss();
                        muliaoValue=muliaoValueList.get(position);
                        tvMuliao.setText(muliaoList.get(position) );
                    }
                }, muliaoValue!=null?muliaoValue.getName():"");
                ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AlphaImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                    }
                });

            } else {
                ShowUtils.popupWindowDismiss();
            }

        } else if (tvIntrue.getId() == view.getId()) {

            // Both guards must pass before the final request. Text in tvHeight means three was set
            // by a height pick made after the latest trade or baozhuangwu change, because those
            // changes clear tvHeight.
            if (EmptyUtils.isEmpty(tvMuliao.getText().toString())) {
                showToastMsg("请选择母料比");
                return;
            }

            if (EmptyUtils.isEmpty(tvHeight.getText().toString())) {
                showToastMsg("请选择重量");
                return;
            }
            // An empty edNum counts as 0 tonnes; otherwise the text is parsed, so "12" gives 12.
            tonnes = EmptyUtils.isEmpty(edNum.getText().toString()) ? 0 : Integer.parseInt(edNum.getText().toString());
            getFinal();

        } else if (view.getId() == tvShuru.getId()) {
            // Skips the selection chain: only the goods item is passed, with isnew set to false.
            Intent intent = new Intent(context, ChooseTypeThreeActivity.class);
            intent.putExtra("GOODSBEAN", goodsBean);
            intent.putExtra("isnew", false);
            startActivity(intent);
        }
    }

    /**
     * Requests the children of the picked height entry (three.id). On success it opens
     * ChooseTypeThreeActivity with the response and every pick made on this screen.
     */
    private void getFinal() {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean modle) {
                dismissProgressDialog();

                Intent intent = new Intent(context, ChooseTypeThreeActivity.class);
                intent.putExtra("GOODSBEAN", goodsBean);
                intent.putExtra("FINALBEAN", modle);
                // Although these keys end in POSITION, the extras carry the OneTwoThreeBean
                // id/value objects, not list indices.
                intent.putExtra("TRADEPOSITION", one);
                intent.putExtra("BAOZHUANGPOSITION", two);
                intent.putExtra("HEIGHTPOSITION", three);
                intent.putExtra("isnew", true);
                intent.putExtra("TONNES", tonnes);
                intent.putExtra("muliao", muliaoValue);
                intent.putExtra("TYPE", bujuanType);
                startActivity(intent);
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        // Same signing scheme as getOne, computed over time, the requested id and token.
        String hash = SortUtils.getMyHash("time" + time, "id" + three.id, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).getTypeChild(time, hash, "YOUR_APP_KEY", "3", three.id, token);

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Third step: lists the children of the picked baozhuangwu entry (two.id) as height options
     * and shows them in a popup anchored to tvHeight.
     */
    private void getThree() {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean modle) {
                dismissProgressDialog();
                threeBean = modle;
                // Replaced for each response, so its indices match threeBean.child for the pick
                // handler.
                threeList = new ArrayList<>();
                for (int i = 0; i < threeBean.child.size(); i++) {
                    threeList.add(threeBean.child.get(i).value);
                }
                // The showing check runs when the response arrives. If another popup is open at
                // that moment, that popup is closed and this list is not shown.
                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeFourActivity.this, tvHeight, pwidth, 185, threeList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ShowUtils.updatePopupWindow(position);
                            ShowUtils.popupWindowDismiss();
                            heightPosition = position;
                            tvHeight.setText(threeList.get(position));
                            // Rebuilt from threeBean.child at the picked position; getFinal
                            // queries its id.
                            three = new OneTwoThreeBean();
                            three.id = threeBean.child.get(position).id;
                            three.value = threeBean.child.get(position).value;
                        }
                    }, tvHeight.getText().toString());
                    ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            baozhungwuImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                            heightImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                            tradeImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                        }
                    });
                } else {
                    ShowUtils.popupWindowDismiss();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        String hash = SortUtils.getMyHash("time" + time, "id" + two.id, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).getTypeChild(time, hash, "YOUR_APP_KEY", "3", two.id, token);

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /**
     * Second step: lists the children of the picked industry as baozhuangwu options. The id is
     * read from firstBean.industry at tradePosition, which is the same id stored in one.
     */
    private void getTwo() {
        showProgressingDialog();
        CommonSubscriber<SecondBean> subscriber = new CommonSubscriber<>(new SubscriberListener<SecondBean>() {
            @Override
            public void onNext(SecondBean modle) {
                dismissProgressDialog();
                // Held in a final local so that the pick handler reads the child list of this
                // particular response.
                final SecondBean secondBean = modle;
                secondList = new ArrayList<>();
                for (int i = 0; i < secondBean.child.size(); i++) {
                    secondList.add(secondBean.child.get(i).value);
                }
                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeFourActivity.this, tvBaozhuangwu, pwidth, 185, secondList, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ShowUtils.updatePopupWindow(position);
                            ShowUtils.popupWindowDismiss();
                            baoZhuangPosition = position;
                            tvBaozhuangwu.setText(secondList.get(position));
                            // A new baozhuangwu invalidates the height pick, so its text is
                            // cleared to force a new one.
                            tvHeight.setText("");
                            two = new OneTwoThreeBean();
                            two.id = secondBean.child.get(position).id;
                            two.value = secondBean.child.get(position).value;
                        }
                    }, tvBaozhuangwu.getText().toString());
                    ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                            baozhungwuImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                            heightImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                            tradeImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_choose));
                        }
                    });
                } else {
                    ShowUtils.popupWindowDismiss();
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });

        String time = System.currentTimeMillis() + "";
        String hash = SortUtils.getMyHash("time" + time, "id" + firstBean.industry.get(tradePosition).id, "token" + token);
        Observable observable = PockBaseMethods.getRetrofit("Api/Goodscustom/").create(DaiService.class).getTypeChild(time, hash, "YOUR_APP_KEY", "3", firstBean.industry.get(tradePosition).id, token);

        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void setNavigation() {
        Intent intent = getIntent();
        // The goods item and the flag arrive under the BEAN and ISNEW keys; goods_name becomes the
        // screen title.
        goodsBean = (WallHomeBean.DataBean.GoodsBean) intent.getSerializableExtra("bean");
        isnew = intent.getBooleanExtra("isnew", false);
        setNavigationBack5(goodsBean.goods_name);
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; every request is made directly from this activity.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type_four;
    }


}
