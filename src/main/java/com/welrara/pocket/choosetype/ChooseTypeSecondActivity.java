/*
 * Drives a three-level cascading picker for the goods passed in by intent: trade, then
 * baozhuangwu, then height, then a final lookup whose result is handed to ChooseTypeFirstActivity.
 * On start, getOne loads only the trade list. Each lower level is fetched when its text view is
 * tapped, using the id picked one level up, and is shown in the shared ShowUtils popup. Each pick
 * is kept twice: as the visible text, which gates the next tap, and as an OneTwoThreeBean id/value
 * pair in one, two or three. Every request is signed with SortUtils.getMyHash over a timestamp, an
 * id and the token, and its subscriber is added to rxManager.
 */
package com.welrara.pocket.choosetype;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * 注释：选择种类二级页面
 */
public class ChooseTypeSecondActivity extends BaseMvpActivity {

    /**
     * Intent extra keys read in setNavigation: BEAN carries the serialized goods, and ISNEW is a
     * boolean that defaults to false when absent.
     */
    public static final String BEAN = "bean";
    public static final String ISNEW = "isnew";
    /**
     * View fields filled by the ButterKnife binding. Each arrow image turns to arrow_up while its
     * level is being opened, and any popup dismiss turns all three back to arrow_choose.
     */
    TextView tvShuru;
    TextView tvTrade;
    TextView tvIntrue;
    TextView tvBaozhuangwu;
    TextView tvHeight;
    ImageView baozhungwuImg;
    ImageView heightImg;
    ImageView tradeImg;

    /**
     * Goods from the intent: its goods_name titles the bar and its id keys the first request.
     */
    private WallHomeBean.DataBean.GoodsBean goodsBean;

    /**
     * Popup labels for each level, rebuilt from the response on every load. Row i therefore
     * matches item i in the response's list.
     */
    private List<String> tradeList = new ArrayList<>();
    private List<String> secondList = new ArrayList<>();
    private List<String> threeList = new ArrayList<>();
    /**
     * Raw responses for the trade and height levels. The baozhuangwu response is not stored here;
     * only the click listener built in getTwo keeps it.
     */
    private FirstBean firstBean;
    private SecondBean threeBean;
    /**
     * The item picked at each level. two.id and three.id feed the next request, and all three are
     * passed on by getFinal.
     */
    private OneTwoThreeBean one;
    private OneTwoThreeBean two;
    private OneTwoThreeBean three;
    /**
     * Popup width in dp, set in doLogicFunc and shared by all three popups.
     */
    private int pwidth;
    private boolean isnew;
    private String trade;

    @Override
    protected void setNavigation() {
        // A BEAN extra is required: goods_name is read on the next line, so a missing extra fails
        // here.
        goodsBean = (WallHomeBean.DataBean.GoodsBean) getIntent().getSerializableExtra(BEAN);
        isnew = getIntent().getBooleanExtra(ISNEW, false);
        setNavigationBack5(goodsBean.goods_name);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter; every request is made directly from this activity.
        return null;
    }

    @Override
    protected void doLogicFunc() {
        // The trade list is loaded only when goods arrived; otherwise tvTrade opens a popup over
        // the empty initial list.
        if (EmptyUtils.isNotEmpty(goodsBean)) {
            getOne();
        }
        attachClickListener(tvTrade);
        attachClickListener(tvBaozhuangwu);
        attachClickListener(tvHeight);
        attachClickListener(tvIntrue);
        attachClickListener(tvShuru);
        //窗口管理器
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        //屏幕宽度
        final int width = windowManager.getDefaultDisplay().getWidth();
        // Half the screen width in dp, less 20. Example: if px2dp turns the width into 360 dp,
        // (360 - 40) / 2 = 160.
        pwidth = (int) ((SizeUtils.px2dp(context, width) - 40.0F) / 2.0F);
    }

    /**
     * Loads the trade level for the goods. Unlike the other loaders it opens no popup; it only
     * refills tradeList, which a later tvTrade tap shows.
     */
    private void getOne() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                firstBean = (FirstBean) o;
                tradeList = new ArrayList<>();
                // Labels are copied in server order, so popup position i maps to
                // firstBean.industry.get(i), which the trade click handler relies on.
                for (int i = 0; i < firstBean.industry.size(); i++) {
                    tradeList.add(firstBean.industry.get(i).value);
                }

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });
        String time = System.currentTimeMillis() + "";
        // The same time string is both hashed and sent in the request, so the two carry one value.
        String hash = SortUtils.getMyHash("time" + time,
                "goods_id" + goodsBean.id,
                "token" + token, "goods_type1");
        Observable observable = PockBaseMethods
                .getRetrofit("Api/Goodscustom/")
                .create(DaiService.class)
                .getType(time, hash, "YOUR_APP_KEY",
                        "3", goodsBean.id, token, "1");

        PockBaseMethods
                .getInstance()
                .toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }


    /**
     * Index last picked at each level. Only tradePosition is read again, in getTwo.
     */
    int baoZhuangPosition;
    int heightPosition;
    int tradePosition;
    int type;

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == tvTrade.getId()) {
            type = 1;
            tradeImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            // A tap while a popup is showing closes it instead of opening a new one.
            if (!ShowUtils.isPopupWindowShowing()) {
                ShowUtils.showPopupWindow(this, tvTrade, pwidth, 185,
                        tradeList, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                ShowUtils.updatePopupWindow(position);
                                ShowUtils.popupWindowDismiss();
                                // Picking a trade blanks the two lower text views, so baozhuangwu
                                // and height must be picked again before the later steps pass
                                // their checks. The old two and three beans stay until they are
                                // replaced.
                                tradePosition = position;
                                tvTrade.setText(tradeList.get(position));
                                trade = tradeList.get(position);
                                tvBaozhuangwu.setText("");
                                tvHeight.setText("");
                                one = new OneTwoThreeBean();
                                one.id = firstBean.industry.get(position).id;
                                one.value = firstBean.industry.get(position).value;

                            }
                        }, tvTrade.getText().toString());
                // The dismiss listener resets all three arrows, whichever popup opened.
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
            // The check reads the text, not the bean: a trade must be visible before baozhuangwu
            // loads.
            if (EmptyUtils.isEmpty(tvTrade.getText().toString())) {
                showToastMsg("请选择行业");
                return;
            }
            baozhungwuImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            // The baozhuangwu list is fetched again on every tap, with no caching.
            getTwo();
        } else if (tvHeight.getId() == view.getId()) {
            // Unlike the other two levels, no type value is set here.
            if (EmptyUtils.isEmpty(tvBaozhuangwu.getText().toString())) {
                showToastMsg("请选择包装物");
                return;
            }
            heightImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_up));
            getThree();


        } else if (tvIntrue.getId() == view.getId()) {
            // Only a visible height pick unlocks the final step. tvHeight is filled only in the
            // height click handler, which sets three just after, so three.id is present.
            if (EmptyUtils.isEmpty(tvHeight.getText().toString())) {
                showToastMsg("请选择重量");
                return;
            }
            getFinal();
        } else if (view.getId() == tvShuru.getId()) {
            // Opens ChooseTypeFirstActivity with only the goods and isnew false, bypassing the
            // picker.
            Intent intent = new Intent(context, ChooseTypeFirstActivity.class);
            intent.putExtra("GOODSBEAN", goodsBean);
            intent.putExtra("isnew", false);
            startActivity(intent);
        }
    }


    //最后一步
    private void getFinal() {
        // Fetches the children of the picked height id. On success it forwards that data, the
        // goods and the three picks, with isnew true.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();

                SecondBean finalBean = (SecondBean) o;
                Intent intent = new Intent(context, ChooseTypeFirstActivity.class);
                intent.putExtra("GOODSBEAN", goodsBean);
                intent.putExtra("FINALBEAN", finalBean);
                // These POSITION keys carry the OneTwoThreeBean picks, not the integer indices.
                intent.putExtra("TRADEPOSITION", one);
                intent.putExtra("BAOZHUANGPOSITION", two);
                intent.putExtra("HEIGHTPOSITION", three);
                intent.putExtra("isnew", true);
                startActivity(intent);

            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });

        //获取当前时间戳

        String time = System.currentTimeMillis() + "";
        // Signed with the height id, the same id sent as the request parameter.
        String hash = SortUtils.getMyHash("time" + time,
                "id" + three.id,
                "token" + token);
        Observable observable = PockBaseMethods
                .getRetrofit("Api/Goodscustom/")
                .create(DaiService.class)
                .getTypeChild(time, hash, "YOUR_APP_KEY",
                        "3", three.id, token);
        PockBaseMethods
                .getInstance()
                .toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    //重量
    private void getThree() {
        // Loads the children of two.id. Unlike getOne, the popup opens once the data arrives.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                SecondBean finalBean = (SecondBean) o;
                threeBean = finalBean;
                // The list is replaced, not appended to, so labels from an earlier baozhuangwu
                // pick never mix in.
                threeList = new ArrayList<>();
                for (int i = 0; i < threeBean.child.size(); i++) {
                    threeList.add(threeBean.child.get(i).value);
                }

                // If a popup is already showing when the response arrives, it is closed and
                // nothing new is shown; the user must tap again.
                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeSecondActivity.this, tvHeight, pwidth, 185,
                            threeList, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                    ShowUtils.updatePopupWindow(position);
                                    ShowUtils.popupWindowDismiss();
                                    heightPosition = position;
                                    tvHeight.setText(threeList.get(position));

                                    // The id/value pair is taken from threeBean at the same
                                    // position as the label, so it matches the visible text.
                                    three = new OneTwoThreeBean();
                                    three.id = threeBean.child.get(position).id;
                                    three.value = threeBean.child.get(position).value;
                                }
                            }, tvHeight.getText().toString());

                    ShowUtils.popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Same arrow reset as the trade popup.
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
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });
        String time = System.currentTimeMillis() + "";
        // Signed with the baozhuangwu id, which is also the request parameter.
        String hash = SortUtils.getMyHash("time" + time,
                "id" + two.id,
                "token" + token);
        Observable observable = PockBaseMethods
                .getRetrofit("Api/Goodscustom/")
                .create(DaiService.class)
                .getTypeChild(time, hash, "YOUR_APP_KEY",
                        "3", two.id, token);
        PockBaseMethods
                .getInstance()
                .toSubscribe(observable, subscriber);
        rxManager.add(subscriber);

    }

    //包装物种类
    private void getTwo() {
        // Loads the children of the picked trade, then opens the baozhuangwu popup with them.
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<Object>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // Held final so the click listener can map a row position back to its id and
                // value.
                final SecondBean finalBean = (SecondBean) o;
                secondList = new ArrayList<>();
                for (int i = 0; i < finalBean.child.size(); i++) {
                    secondList.add(finalBean.child.get(i).value);
                }

                if (!ShowUtils.isPopupWindowShowing()) {
                    ShowUtils.showPopupWindow(ChooseTypeSecondActivity.this, tvBaozhuangwu, pwidth, 185,
                            secondList, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                    ShowUtils.updatePopupWindow(position);
                                    ShowUtils.popupWindowDismiss();
                                    baoZhuangPosition = position;
                                    tvBaozhuangwu.setText(secondList.get(position));
                                    // A new baozhuangwu pick blanks the height text, forcing a
                                    // fresh height pick before the final step.
                                    tvHeight.setText("");
                                    two = new OneTwoThreeBean();
                                    two.id = finalBean.child.get(position).id;
                                    two.value = finalBean.child.get(position).value;
                                }
                            }, tvBaozhuangwu.getText().toString());
                    // Same arrow reset as the other popups.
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
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });
        String time = System.currentTimeMillis() + "";
        // The trade id is read through tradePosition rather than one.id. Both come from the same
        // click position, so they give the same id.
        String hash = SortUtils.getMyHash("time" + time,
                "id" + firstBean.industry.get(tradePosition).id,
                "token" + token);
        Observable observable = PockBaseMethods
                .getRetrofit("Api/Goodscustom/")
                .create(DaiService.class)
                .getTypeChild(time, hash, "YOUR_APP_KEY",
                        "3", firstBean.industry.get(tradePosition).id, token);
        PockBaseMethods
                .getInstance()
                .toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    @Override
    public void bindKnife() {
        // Binds the eight view fields through ChooseTypeSecondActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the binding class looks up.
        return R.layout.activity_choose_type_two;
    }
}
