/*
 * Shows the first goods entry of one order with its refund amount, lets the user pick a
 * cancellation reason from a bottom dialog, and sends an order refund request. doLogicFunc fills
 * the views from two intent extras and attaches click listeners. onViewClicked routes the reason
 * row to showDialogInfo and the submit button to a confirmation dialog whose callback calls
 * applayTuiKuan. The reason field is shared state: it starts at the first option, the dialog's
 * radio buttons rewrite it, and the request sends whatever it holds at submit time.
 */
package com.welrara.pocket.membercenter.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.bean.PocketGoodsDelBean;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.common.widget.dialog.BaseBottomDialog;
import com.welrara.pocket.R;

import rx.Observable;

public class CancleOrderWithReasonAcitivity extends BaseMvpActivity {

    /**
     * These view fields are filled by the companion binder when bindKnife runs, and they stay null
     * until then.
     */
    TextView tvOrderSn;
    TextView tvGoodsName;
    TextView tvNumPrice;
    TextView tvChangkkuangao;
    TextView tvReason;
    ImageView image;
    RelativeLayout rlReason;
    TextView tvTuikuanMoeny;
    ImageView image1;
    EditText etReason;
    TextView tvIntrue;
    TextView tv_stasus;
    TextView tv_all;
    TextView numberTv;
    TextView weightTV;
    TextView colorTv;

    public static final String BEAN = "bean";
    public static final String POCKETGOODSDELBEAN = "POCKETGOODSDELBEAN";
    /**
     * Starts as the text of the first radio option, so submitting without opening the dialog sends
     * that reason.
     */
    private String reason = "拍错/多拍/不想要";
    /**
     * The order ID taken from the BEAN extra and sent as order_id; it is null if the extra is
     * absent.
     */
    private String bean;
    private PocketGoodsDelBean pocketGoodsDelBean;
    /**
     * The current reason dialog; it is nulled on dismiss, and each tap on the reason row builds a
     * new one.
     */
    private BaseBottomDialog buyDialog;

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        // If POCKETGOODSDELBEAN is missing, the views keep their layout text, but the click
        // listeners below are still attached.
        bean = getIntent().getStringExtra(BEAN);
        pocketGoodsDelBean = (PocketGoodsDelBean) getIntent().getSerializableExtra(POCKETGOODSDELBEAN);
        if (EmptyUtils.isNotEmpty(pocketGoodsDelBean)) {
            tvOrderSn.setText("订单编号:" + pocketGoodsDelBean.order_sn);
            // Every goods line reads entry 0 of getGoods_info(), so the list must hold at least
            // one entry or get(0) throws.
            tvGoodsName.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).goods_name);
            tvNumPrice.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).goods_price + "元");
            numberTv.setText("x" + pocketGoodsDelBean.goods.getGoods_info().get(0).goods_num);
            // Example: longX 100, width 50 and height 20 give "长:100mm   宽:50mm   高:20mm".
            tvChangkkuangao.setText("长:" + pocketGoodsDelBean.goods.getGoods_info().get(0).longX + "mm   宽:" + pocketGoodsDelBean.goods.getGoods_info().get(0).width + "mm   高:" + pocketGoodsDelBean.goods.getGoods_info().get(0).height + "mm");
            tvTuikuanMoeny.setText("¥：" + pocketGoodsDelBean.refund_price);
            tv_stasus.setText(pocketGoodsDelBean.order_status);
            tv_all.setText("¥" + pocketGoodsDelBean.goods.goods_num_price);
            // The weight line is hidden when packing_weight is null or empty, so no blank row is
            // left.
            weightTV.setVisibility(!TextUtils.isEmpty(pocketGoodsDelBean.goods.getGoods_info().get(0).packing_weight) ? View.VISIBLE : View.GONE);
            weightTV.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).packing_weight);
            // Falls back to a fixed default label when no colour name is present.
            if (EmptyUtils.isNotEmpty(pocketGoodsDelBean.goods.getGoods_info().get(0).color_name)) {
                colorTv.setText(pocketGoodsDelBean.goods.getGoods_info().get(0).color_name);
            } else {
                colorTv.setText("默认");
            }

            // The cover image loads only when a path exists; otherwise img_goods keeps what the
            // layout gives it.
            if (!TextUtils.isEmpty(pocketGoodsDelBean.goods.getGoods_info().get(0).cover_picture_path)) {
                Glide.with(CancleOrderWithReasonAcitivity.this).load(pocketGoodsDelBean.goods.getGoods_info().get(0).cover_picture_path)
                        .into((ImageView) findViewById(R.id.img_goods));
            }
        }
        // Attached after the views are filled; clicks on both views arrive in onViewClicked.
        attachClickListener(rlReason);
        attachClickListener(tvIntrue);
    }

    @Override
    protected void onViewClicked(View view) {
        // Dispatch is by view ID, so the reason row and the submit button must have different IDs.
        if (view.getId() == rlReason.getId()) {
            showDialogInfo();

        } else if (view.getId() == tvIntrue.getId()) {
            showTwoDialogShaBiXiaozhu(
                    "",
                    "您确定要取消订单嘛",
                    "取消",
                    "确定");
            // The callback is registered right after the dialog is shown. singleViewClick starts
            // the refund request, and leftViewClick does nothing, which leaves the order
            // unchanged.
            setOnDialogViewClick(new OnDialogViewClick() {
                @Override
                public void singleViewClick() {
                    applayTuiKuan();
                }

                @Override
                public void leftViewClick() {

                }
            });
        }

    }

    private void applayTuiKuan() {
        // Both the success path and the error path of the subscriber below dismiss this progress
        // dialog.
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber<>(new SubscriberListener() {


            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("提交成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ORDER_MODIFY_SUCCESS",true));
                CancleOrderWithReasonAcitivity.this.onBackPressed();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);

            }
        });
        // The millisecond time is turned into a string once and used for both the signature and
        // the time argument, so the two always agree; for example, time 12345 gives the pair
        // "time12345".
        long time = System.currentTimeMillis();
        String times = "" + time;
        // The signature is computed over key-and-value strings for time, token, order_id and
        // reason, which are the same values passed as separate arguments below, so any change to
        // an argument must be made to its pair here too.
        Observable observable = PockBaseMethods.getRetrofit("Api/Order/").create(DaiService.class)
                .orderRefund(times, SortUtils.getMyHash("time" + times, "token" + token,"order_id"+bean,"reason" + reason),
                        "YOUR_APP_KEY",
                        "3",
                        token,
                        bean,
                        reason
                        );


        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private void showDialogInfo() {
        // Builds a new bottom dialog from dialog_tuikuan_reason on each call.
        buyDialog = BaseBottomDialog.newInstance(R.layout.dialog_tuikuan_reason);
        // show only queues a fragment transaction. Executing pending transactions right after it
        // makes getDialog() return the created dialog, which the findViewById calls below need.
        buyDialog.show(((BaseMvpActivity) context).getSupportFragmentManager(), "buyDialog");
        ((BaseMvpActivity) context).getSupportFragmentManager().executePendingTransactions();
        // These views belong to the dialog, so the local tvIntrue here hides the activity's
        // submit-button field of the same name.
        RadioGroup radioGroup = buyDialog.getDialog().findViewById(R.id.radio_group);
        RadioButton rb1 = buyDialog.getDialog().findViewById(R.id.rb1);
        RadioButton rb2 = buyDialog.getDialog().findViewById(R.id.rb2);
        RadioButton rb3 = buyDialog.getDialog().findViewById(R.id.rb3);
        RadioButton rb4 = buyDialog.getDialog().findViewById(R.id.rb4);
        TextView tvCanle = buyDialog.getDialog().findViewById(R.id.tv_canle);
        TextView tvIntrue = buyDialog.getDialog().findViewById(R.id.tv_intrue);
        // The button matching the current reason is checked before the listener is attached, so
        // this initial check does not change reason.
        radioGroup.check("协商一致退款".equals(reason) ? rb2.getId()
                : "无人接单".equals(reason) ? rb3.getId()
                : "未按约定时间发货".equals(reason) ? rb4.getId() : rb1.getId());

        // Each checked button rewrites reason at once, before the dialog's confirm button is
        // pressed. An ID outside the four, such as -1 when the group is cleared, sets reason to an
        // empty string.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rb1:
                        reason = "拍错/多拍/不想要";

                        break;
                    case R.id.rb2:
                        reason = "协商一致退款";

                        break;
                    case R.id.rb3:
                        reason = "无人接单";

                        break;


                    case R.id.rb4:

                        reason = "未按约定时间发货";
                        break;

                    default:
                        reason = "";
                        break;
                }

            }
        });
        // Dismisses without copying reason into tvReason; the null check makes a repeated tap do
        // nothing.
        tvCanle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (buyDialog != null) {
                    buyDialog.dismiss();
                    buyDialog = null;
                }
            }
        });


        tvIntrue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only this button shows the chosen reason on screen; the value submitted is the
                // reason field itself.
                tvReason.setText(reason);

                if (buyDialog != null) {
                    buyDialog.dismiss();
                    buyDialog = null;
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancleorder_withreason;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; applayTuiKuan makes the network call directly.
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("取消订单");
    }

    @Override
    public void bindKnife() {
        // ButterKnife.bind finds CancleOrderWithReasonAcitivity_ViewBinding by name, and that
        // binder fills the view fields used above.
        ButterKnife.bind(this);
    }
}
