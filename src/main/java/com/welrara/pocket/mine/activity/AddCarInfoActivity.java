/*
 * Screen for entering a car's type, brand, model, plate number and color and submitting them with
 * the add-car request. On start it can prefill the form from a serialized car passed in the
 * intent. It then requests the car type list and builds a picker from it, and picking a type sets
 * the id and name that the submit sends. After a successful submit it posts an ADDCAR event on
 * RxBus, which CarInfoActivity uses to reload its list, and then leaves the screen.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.carbean.CarListBean;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.entity.bean.CarTypesBean;
import com.common.retrofit.methods.AddCarMethods;
import com.common.retrofit.methods.GetCarTypesMethods;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

public class AddCarInfoActivity extends BaseMvpActivity {
    /**
     * Intent extra keys: TITLE holds the navigation title text, and CARINFO holds a serialized
     * CarListBean.ListsEntity used to prefill the form.
     */
    public static final String TITLE = "title";
    public static final String CARINFO = "carinfo";
    ImageView mIvNext;
    TextView mTvCarType;
    EditText mEtCarBank;
    EditText mEtModel;
    EditText mEtCarNumber;
    EditText mEtColor;
    TextView mTvIntrue;
    RelativeLayout rl_choose;


    private String title;//标题


    private CarTypesBean infoBean;
    private OptionsPickerView siteTypePicker;//车型相关
    private List<String> siteTypeStrList = new ArrayList<>();
    /**
     * Id of the picked car type. It starts at 0 and only the picker sets it, so the submit check
     * rejects the form until a type is chosen, even when the form was prefilled.
     */
    private int curentCarTypeId;
    /**
     * carId and typename go with every submit; onViewCreated fills them from a passed-in car, and
     * the picker overwrites typename.
     */
    String carId = "";
    String typename = "";
    private CarListBean.ListsEntity bean;

    @Override
    protected void onViewCreated() {
        // The prefill runs only when the caller put a car under CARINFO; carId is the car's
        // numeric id turned into a string.
        bean = (CarListBean.ListsEntity) this.getIntent().getSerializableExtra(CARINFO);
        if (EmptyUtils.isNotEmpty(bean)) {
            mTvCarType.setText(bean.typename);
            mEtCarBank.setText(bean.brand);
            mEtModel.setText(bean.model);
            mEtCarNumber.setText(bean.carnum);
            mEtColor.setText(bean.color);
            carId = bean.id + "";
            typename = bean.typename;
        }

    }

    @Override
    protected void doLogicFunc() {
        getCarTypes();
        attachClickListener(rl_choose);
        attachClickListener(mTvIntrue);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == rl_choose.getId()) {
            // siteTypePicker is built only in the types request's onNext, so until then, or after
            // that request fails, taps on rl_choose do nothing.
            if (siteTypePicker != null) {
                siteTypePicker.show();
            }
        } else if (v.getId() == mTvIntrue.getId()) {
            // All four text fields must be non-empty and a type must have been picked; otherwise a
            // toast asks for complete information and nothing is sent.
            if (EmptyUtils.isEmpty(getEditTextStr(mEtCarBank))
                    || EmptyUtils.isEmpty(getEditTextStr(mEtCarNumber))
                    || EmptyUtils.isEmpty(getEditTextStr(mEtColor))
                    || EmptyUtils.isEmpty(getEditTextStr(mEtModel))
                    || curentCarTypeId == 0) {
                showToastMsg("请输入完整信息");
                return;
            }
            gotoAddCar();

        }
    }

    private void gotoAddCar() {
        showProgressingDialog();
        CommonSubscriber<Object> subscriber = new CommonSubscriber<>(new SubscriberListener() {

            @Override
            public void onNext(Object infoBean) {
                dismissProgressDialog();
                // An ADDCAR event with the value true makes CarInfoActivity reload its list from
                // page 1.
                RxBus.getDefault().postSticky(new RxKeyEvent("ADDCAR", true));
                onBackPressed();
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);

            }

        });
        // Arguments go in the order type id, brand, model, plate number, color, carId, typename.
        AddCarMethods.getInstance().addCar(subscriber, uid, hashid, curentCarTypeId, getEditTextStr(mEtCarBank), getEditTextStr(mEtModel),
                getEditTextStr(mEtCarNumber), getEditTextStr(mEtColor), carId, typename);
        rxManager.add(subscriber);
    }

    private void getCarTypes() {
        showProgressingDialog();
        CommonSubscriber<CarTypesBean> subscriber = new CommonSubscriber<>(new SubscriberListener() {

            @Override
            public void onNext(Object infoBean) {
                // The response is kept in the field, and the picker is built from it.
                AddCarInfoActivity.this.infoBean = (CarTypesBean) infoBean;
                dismissProgressDialog();
                initSexOptionsPicker(AddCarInfoActivity.this.infoBean);
            }

            @Override
            public void onError(String message, int code) {
                dismissProgressDialog();
                showToastMsg(message);

            }

        });
        GetCarTypesMethods.getInstance().CarTypeData(subscriber, uid, hashid, 1, "");
        rxManager.add(subscriber);
    }

    private void initSexOptionsPicker(final CarTypesBean infoBean) {
        siteTypeStrList.clear();
        if (EmptyUtils.isNotEmpty(infoBean) && infoBean.lists.size() != 0) {
            for (int i = 0; i < infoBean.lists.size(); i++) {
                siteTypeStrList.add(infoBean.lists.get(i).cname);
            }
        }
        //条件选择器初始化
        siteTypePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 indexes both siteTypeStrList and infoBean.lists because the names were
                // added in list order. For example, with types [A id 3, B id 7], choosing the
                // second row shows B and sets curentCarTypeId to 7.
                mTvCarType.setText(siteTypeStrList.get(options1));
                curentCarTypeId = infoBean.lists.get(options1).id;
                typename = siteTypeStrList.get(options1);
            }
        })
                .setSubmitText(getString(R.string.insure))//确定按钮文字
                .setCancelText(getString(R.string.cacal))//取消按钮文字
                .build();
        siteTypePicker.setPicker(siteTypeStrList);
    }

    @Override
    protected void setNavigation() {
        // Uses the caller's title when one is given, else the default add-car title.
        title = this.getIntent().getStringExtra(TITLE);
        if (EmptyUtils.isNotEmpty(title)) {
            setNavigationBack(title);
        } else {
            setNavigationBack("添加车辆信息");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
