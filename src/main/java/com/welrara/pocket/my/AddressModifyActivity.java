/*
 * Lets the user add a new shipping address or edit an existing one, then saves it through the
 * `userAddressSave` endpoint. `onViewCreated` picks the mode: if the intent carries a
 * `WallAddressBean` under `FROM`, the form is prefilled and `getAddressDetails` fetches the region
 * ids; otherwise the form starts empty. The city picker sets the `province_id`, `city_id` and
 * `district_id` fields and the region text. Tapping `tvAdd` checks that the form is complete and
 * calls `gotModify`. On success it posts a sticky `ADD_ADDRESS` event and closes the screen.
 */
package com.welrara.pocket.my;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.DataCenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.entity.resultImpl.AllAreaBean;
import com.common.retrofit.method.AddAddressMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.AddressDetailsBean;
import com.common.retrofit.wallbean.WallAddressBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.utils.BottomPickerUtils;

import rx.Observable;

public class AddressModifyActivity extends BaseMvpActivity {
    public static final String FROM = "from";
    TextView tvPerson;
    EditText etName;
    TextView tvPhone;
    EditText etPhone;
    TextView tvPlace;
    TextView tvAddress;
    TextView tvAddressDetail;
    EditText etAddressDetails;
    TextView tvAdd;
    RelativeLayout rl_choose_address;
    /**
     * Address being edited, read from the intent extra `FROM`. It is null in add mode, and
     * `gotModify` then sends an empty id.
     */
    private WallAddressBean bean;

    /**
     * These are set from the edited address's details and in the picker callback. gotModify sends
     * them exactly as they stand at that moment.
     */
    private String province_id, city_id, district_id, address;

    private boolean isAdd = false;

    @Override
    protected void setNavigation() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_modify;
    }

    @Override
    protected void onViewCreated() {
        bean = (WallAddressBean) getIntent().getSerializableExtra(FROM);
        if (bean != null) {
            etName.setText(bean.consignee);
            etPhone.setText(bean.mobile);
            etAddressDetails.setText(bean.address);
            // Written as province/city/district, the same format the picker uses. This fills
            // `tvAddress`, so in edit mode the completeness check passes without opening the
            // picker.
            tvAddress.setText(bean.province + "/" + bean.city + "/" + bean.district);
            isAdd = false;
            // The bean gives region names, but the save call sends region ids, which only this
            // request supplies. Until it replies or the user picks a region, the three id fields
            // stay null.
            getAddressDetails();
            setNavigationBack("修改收货地址");
            tvAdd.setText("修改");
        } else {
            isAdd = true;
            setNavigationBack2("添加地址");
            tvAdd.setText("完成");
        }
    }

    /**
     * Requests the stored address by `bean.id` and copies its province, city and district ids into
     * the fields that `gotModify` sends. It must only run in edit mode, because it reads
     * `bean.id`.
     */
    private void getAddressDetails() {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object result) {
                AddressDetailsBean bean = (AddressDetailsBean) result;
                province_id = bean.province_id;
                city_id = bean.city_id;
                district_id = bean.district_id;
                dismissProgressDialog();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        // The signature comes from `SortUtils.getMyHash` over key-prefixed values
        // ("time"+timestamp, "id"+id, "token"+token). The same timestamp, id and token are also
        // passed as plain parameters, so both must be built from the same values.
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class).userAddressDetail(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + bean.id, "token" + token)
                , "YOUR_APP_ID", "3", bean.id, token);

        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        // Registers the subscriber with `rxManager` together with the screen's other
        // subscriptions.
        rxManager.add(commonSubscriber);
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvAdd);
        // The row and the region text both open the same city picker.
        attachClickListener(rl_choose_address);
        attachClickListener(tvAddress);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvAdd.getId()) {
            if (isAdd) {
                // Both modes run the same check: if the region text, name, phone or street detail
                // is empty, a toast is shown and nothing is sent.
                if (EmptyUtils.isEmpty(tvAddress.getText().toString()) || EmptyUtils.isEmpty(getEditTextStr(etName)) || EmptyUtils.isEmpty(getEditTextStr(etPhone)) || EmptyUtils.isEmpty(getEditTextStr(etAddressDetails))) {
                    showToastMsg("请输入完整信息");
                } else
                    gotModify();
            } else {
                if (EmptyUtils.isEmpty(tvAddress.getText().toString()) || EmptyUtils.isEmpty(getEditTextStr(etName)) || EmptyUtils.isEmpty(getEditTextStr(etPhone)) || EmptyUtils.isEmpty(getEditTextStr(etAddressDetails)))
                    showToastMsg("请输入完整信息");
                else
                    gotModify();
            }
        } else if (rl_choose_address.getId() == v.getId() || v.getId() == tvAddress.getId()) {
            BottomPickerUtils.showCityPicker(this, new BottomPickerUtils.CityOptionPickerCallback() {
                @Override
                public void onOptionSelect(String province, String city, String zone, int position1, int position2, int position3) {
                    address = province + "/" + city + "/" + zone;
                    // The indices walk `RECORD`, then `sub`, then `sub`. For example, 2, 0, 5
                    // selects `RECORD[2].sub[0].sub[5]`. Each id is turned into a string with +
                    // "".
                    province_id = DataCenter.getInstance().getCityLocalBean().RECORD.get(position1).id + "";
                    city_id = DataCenter.getInstance()
                            .getCityLocalBean().RECORD.get(position1).sub.get(position2).id + "";
                    district_id = ((AllAreaBean.RECORDEntity.SubEntity.SubEntityThree) DataCenter.getInstance()
                            .getCityLocalBean().RECORD.get(position1).sub.get(position2).sub.get(position3)).id + "";

                    tvAddress.setText(address);
                }
            });

        }
    }


    /**
     * Saves the form. In edit mode it sends `bean.id`; in add mode the id is empty. The signature
     * covers every sent field as key+value, so a field added to the call must also be added to the
     * hash.
     */
    private void gotModify() {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object result) {
                dismissProgressDialog();

                // A null `bean` means add mode, so the success toast differs from the one shown
                // after an edit.
                if (EmptyUtils.isEmpty(bean)) {
                    showToastMsg("添加成功");
                } else {
                    showToastMsg("修改成功");
                }
                // The event is sticky, so a screen that subscribes afterwards still receives it
                // and can reload its address list.
                RxBus.getDefault().postSticky(new RxKeyEvent("ADD_ADDRESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        String timestamp = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class).userAddressSave(timestamp, SortUtils.getMyHash("time" + timestamp, "id" + (EmptyUtils.isEmpty(bean) ? "" : bean.id), "token" + token, "consignee" + getEditTextStr(etName), "mobile" + getEditTextStr(etPhone), "address" + getEditTextStr(etAddressDetails), "province_id" + province_id, "city_id" + city_id, "district_id" + district_id), "YOUR_APP_ID", "3", !EmptyUtils.isEmpty(bean) ? bean.id : "", token, getEditTextStr(etName), getEditTextStr(etPhone), province_id, city_id, district_id, getEditTextStr(etAddressDetails));
        PockBaseMethods.getInstance().toSubscribe(observable, commonSubscriber);
        rxManager.add(commonSubscriber);
    }

    /**
     * Another add path through `AddAddressMethods`. It sends `uid`, `hashid` and the picker's
     * combined region text instead of the three region ids.
     */
    private void gotoAddAdress() {
        showProgressingDialog();
        CommonSubscriber commonSubscriber = new CommonSubscriber(new SubscriberListener() {

            @Override
            public void onNext(Object result) {
                dismissProgressDialog();
                showToastMsg("添加成功");
                RxBus.getDefault().postSticky(new RxKeyEvent("ADD_ADDRESS", true));
                onBackPressed();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);
            }
        });
        AddAddressMethods.getInstance().addAddress(commonSubscriber, uid, hashid, getEditTextStr(etName), getEditTextStr(etPhone), address, getEditTextStr(etAddressDetails));
        rxManager.add(commonSubscriber);
    }


}
