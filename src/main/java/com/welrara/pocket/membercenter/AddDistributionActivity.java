/*
 * Collects a new customer's name, phone, company name and purchase type, and submits them to the
 * distribution API as a signed request. onViewCreated fills pickerData with three purchase-type
 * options. Tapping tvType opens a picker over that list, and onOptionsSelectImp writes the chosen
 * title into tvType. Tapping tvAdd checks that the type, name and phone are non-empty, then
 * addDistribution sends the request and leaves the screen on success.
 */
package com.welrara.pocket.membercenter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.PickerData;

import java.util.ArrayList;

import rx.Observable;

public class AddDistributionActivity extends BaseMvpActivity {
    EditText etName;
    TextView tvPhone;
    EditText etPhone;
    TextView tvPlace;
    TextView tvType;
    TextView tvAddressDetail;
    EditText etCompanyName;
    TextView tvAdd;
    /**
     * Options for the purchase-type picker. The picker's index is a position in this list, so the
     * order of the add calls decides which title each picker row maps to.
     */
    ArrayList<PickerData> pickerData = new ArrayList<>();

    @Override
    protected void onViewCreated() {
        setNavigationBack2("添加客户");
        pickerData.add(new PickerData("普通方底阀口袋", 0));
        pickerData.add(new PickerData("纸塑方底阀口袋", 1));
        pickerData.add(new PickerData("彩印方底阀口袋", 2));
    }


    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_distribution;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewClicked(View v) {
        // Only type, name and phone are required here, so the company name may be sent empty.
        if (v.getId() == tvAdd.getId()) {
            if (EmptyUtils.isEmpty(tvType.getText().toString()) || EmptyUtils.isEmpty(getEditTextStr(etName)) || EmptyUtils.isEmpty(getEditTextStr(etPhone))) {
                showToastMsg("请输入完整信息");
                return;
            }
            addDistribution();
        } else if (tvType.getId() == v.getId()) {
            chosePickData(pickerData);
        }
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvAdd);
        attachClickListener(tvType);
    }

    @Override
    protected void onOptionsSelectImp(int options1, int options2, int options3, View view) {
        super.onOptionsSelectImp(options1, options2, options3, view);
        // options1 indexes pickerData: choosing the second row gives options1 = 1 and puts the
        // second added title into tvType. The other two option levels are ignored.
        tvType.setText(pickerData.get(options1).getTitle());
    }

    private void addDistribution() {
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("提交成功");
                onBackPressed();
            }

            @Override
            public void onError(String msg, int errorCode) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        // This one timestamp string is sent both as the time argument and inside the hash input,
        // so both must come from the same value.
        String time = System.currentTimeMillis() + "";
        // Each hash input joins a field name with its value, such as "time"+time and
        // "token"+token, and SortUtils.getMyHash builds the signature from them. The plain values
        // that follow go in the order the DaiService addDistribution method declares.
        Observable observable = PockBaseMethods.getRetrofit("Api/Distribution/").create(DaiService.class).addDistribution(
                time, SortUtils.getMyHash("time" + time,
                        "token" + token,
                        "company_name" + getEditTextStr(etCompanyName),
                        "client_name" + getEditTextStr(etName),
                        "buy_type" + getTextViewStr(tvType),
                        "mobile" + getEditTextStr(etPhone)),
                "YOUR_APP_KEY",
                "3",
                token,
                getEditTextStr(etCompanyName),
                getEditTextStr(etName),
                getTextViewStr(tvType),
                getEditTextStr(etPhone));
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        // Adding the subscriber to rxManager lets the screen's rxManager track this in-flight
        // request.
        rxManager.add(subscriber);
    }
}
