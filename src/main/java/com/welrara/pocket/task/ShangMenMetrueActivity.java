/*
 * Lets the user pick a begin and end date, enter a price, and submit them together with the id
 * from the starting intent. On success, the string the server returns is loaded as an image into a
 * pop-up dialog. onViewCreated stores the id and doLogicFunc attaches click listeners to three
 * views. onViewClicked opens a shared date picker or validates and submits. Two pieces of state
 * link the steps: isTimeBegin tells the picker callback which TextView to fill, and the
 * AlertDialog in builder is created once and reused for later successful submissions.
 */
package com.welrara.pocket.task;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.wallinterface.ShangMenMetrueMethods;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.BottomPickerUtils;

import java.util.Calendar;

public class ShangMenMetrueActivity extends BaseMvpActivity {


    /**
     * Intent extra key whose string value is read into metureId and sent to the server with each
     * submission.
     */
    public static final String TASKBEAN = "taskbean";
    EditText etPrice;
    TextView tvTimeBegin;
    ImageView iv1;
    RelativeLayout rlTimeBegin;
    TextView tvTimeEnd;
    TextView tv_inture;
    ImageView iv2;
    RelativeLayout rlTimeEnd;
    /**
     * Set just before a picker opens, so the single callback class knows whether the chosen date
     * goes to tvTimeBegin (true) or tvTimeEnd (false).
     */
    private boolean isTimeBegin;
    private View warningView;
    /**
     * Created on the first showDialog call and reused afterwards; iv_close only dismisses it, so
     * it is never rebuilt.
     */
    private AlertDialog builder;
    private ImageView ivImg;
    private ImageView iv_close;
    private String metureId;


    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is used; the request is made directly in shangMenMeture.
        return null;
    }

    @Override
    protected void onViewCreated() {
        // getStringExtra returns null when the extra is absent, and that null is passed unchanged
        // to measure.
        metureId = getIntent().getStringExtra(TASKBEAN);
    }

    @Override
    protected void doLogicFunc() {
        // Only these three views get listeners, so onViewClicked only has to tell these three
        // apart.
        attachClickListener(rlTimeBegin);
        attachClickListener(rlTimeEnd);
        attachClickListener(tv_inture);

    }

    @Override
    protected void setNavigation() {
        setNavigationBack("上门测量");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shangmen_meture;
    }

    @Override
    protected void onViewClicked(View view) {
        if (view.getId() == rlTimeBegin.getId()) {
            // Must be set before the picker opens, because the callback reads it only when a date
            // is chosen.
            isTimeBegin = true;
            Calendar startCal;
            startCal = Calendar.getInstance();
            startCal.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE));

            Calendar endCal = Calendar.getInstance();
            // Together with startCal, which holds the current day, this sets the selectable range
            // up to 1 January 2099.
            endCal.set(2099, Calendar.JANUARY, 1);


            Calendar showCal = Calendar.getInstance();
            BottomPickerUtils.DatePickerCallback datePickerCallback = new MyDatePickerRepaymentDate();
            BottomPickerUtils.showDatePicker(context, endCal, startCal, showCal, datePickerCallback);
        } else if (view.getId() == rlTimeEnd.getId()) {
            isTimeBegin = false;
            Calendar startCal;
            startCal = Calendar.getInstance();
            startCal.set(startCal.get(Calendar.YEAR), startCal.get(Calendar.MONTH), startCal.get(Calendar.DATE));

            Calendar endCal = Calendar.getInstance();
            endCal.set(2099, Calendar.JANUARY, 1);


            Calendar showCal = Calendar.getInstance();
            BottomPickerUtils.DatePickerCallback datePickerCallback = new MyDatePickerRepaymentDate();
            BottomPickerUtils.showDatePicker(context, endCal, startCal, showCal, datePickerCallback);
        } else if (tv_inture.getId() == view.getId()) {
            // The two date texts are filled only by the picker callback, so empty text means that
            // date was never chosen.
            if (EmptyUtils.isEmpty(tvTimeBegin.getText().toString()) || EmptyUtils.isEmpty(tvTimeEnd.getText().toString())) {
                showToastMsg("请选择时间！");
                return;
            }
            if (EmptyUtils.isEmpty(getEditTextStr(etPrice))) {
                showToastMsg("请输入价格！");
                return;
            }
            shangMenMeture();
        }
    }

    private class MyDatePickerRepaymentDate implements BottomPickerUtils.DatePickerCallback {
        @Override
        public void onDateSelect(Calendar date) {
            // Calendar.MONTH is 0-based, hence the +1, and no field is zero-padded: March 5 at
            // 09:07 becomes "YYYY-3-5 9:7". This string is what the server receives as the begin
            // or end time.
            String dateNow = date.get(Calendar.YEAR) + "-" + (date.get(Calendar.MONTH) + 1) + "-" + date.get(Calendar.DATE)
                    + " " + date.get(Calendar.HOUR_OF_DAY) + ":" + date.get(Calendar.MINUTE);

            if (isTimeBegin) {
                tvTimeBegin.setText(dateNow);
            } else {
                tvTimeEnd.setText(dateNow);
            }
        }

    }

    /**
     * The content view is set after show() so warningView replaces the default AlertDialog layout.
     * The transparent background leaves only the inflated view visible. Clearing
     * FLAG_ALT_FOCUSABLE_IM lets the window work with the soft keyboard.
     */
    private void showDialog() {
        if (builder == null) {
            builder = new AlertDialog.Builder(context).create();

            builder.setCancelable(true);
            builder.show();
        } else {
            builder.show();
        }
        Window window = builder.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(warningView);
        window.setBackgroundDrawableResource(R.color.transparent);

        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
    }

    /**
     * Shows a progress dialog and sends the id, the token stored under "USERTOKEN", the price text
     * and both date strings. Both the success path and the error path dismiss the progress dialog
     * before anything else.
     */
    private void shangMenMeture() {
        showProgressingDialog();
        CommonSubscriber<String> commonSubscriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                // The cast relies on the subscriber's String type parameter; the value is then
                // passed to the image loader as the image address.
                String url = (String) o;
                // The view is inflated again on each success, and showDialog installs the new
                // view, so the reused dialog shows the latest image.
                warningView = View.inflate(context, R.layout.dialog_meture, null);
                ivImg = (ImageView) warningView.findViewById(R.id.iv_img);
                iv_close = (ImageView) warningView.findViewById(R.id.iv_close);
                ImageLoaderUtils.display(ivImg, url);
                showDialog();
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (builder != null) {
                            builder.dismiss();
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
        ShangMenMetrueMethods.getInstance().measure(commonSubscriber, metureId, SPUtils.getShareString("USERTOKEN")
                , getEditTextStr(etPrice), tvTimeBegin.getText().toString(), tvTimeEnd.getText().toString());
        // The subscriber is added to rxManager along with the activity's other subscriptions.
        rxManager.add(commonSubscriber);

    }

    @Override
    public void bindKnife() {
        // ButterKnife fills the view fields through ShangMenMetrueActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
