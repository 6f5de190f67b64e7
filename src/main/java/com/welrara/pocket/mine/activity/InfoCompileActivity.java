/*
 * Loads the member's profile through the userDetail call into the form fields and lets the user
 * pick an age from 1 to 100. When tvLogout is tapped, it sends the nickname, sex, age and stored
 * profile picture id through editDetail. Both requests sign a millisecond timestamp and the token
 * with SortUtils.getMyHash. The loaded bean is kept in infoBean, because saving reuses its picture
 * id. A successful save posts MODIFYSUCCESS and closes the page; the address, phone and password
 * rows only navigate.
 */
package com.welrara.pocket.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.base.PockBaseMethods;
import com.common.retrofit.service.DaiService;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.retrofit.wallbean.TokenGetUserBean;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.common.utils.SortUtils;
import com.common.widget.imageview.image.ImageLoaderUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.count.ModifyPswActivity;
import com.welrara.pocket.my.AddressListActivity;

import java.util.ArrayList;

import rx.Observable;

/**
 * 我的资料: shows the member's details from userDetail and saves nickname, sex and age through
 * editDetail. The phone and password rows open their own screens.
 */
public class InfoCompileActivity extends BaseMvpActivity {
    ImageView ivFace;
    ImageView ivNext1;
    TextView tvDate;
    RelativeLayout mRlDate;
    EditText etName;
    ImageView iv;
    RelativeLayout rlName;
    TextView etPhone;
    ImageView ivv;
    RadioButton rbYes;
    RadioButton rbNo;
    RadioGroup radioGroup;
    ImageView ivNext;
    TextView tvSex;
    RelativeLayout rlSex;
    ImageView ivNext12;
    TextView tvAddress;
    RelativeLayout rlAddress;
    EditText etAddressDetails;
    TextView tvLogout;
    TextView tv_phone;
    ImageView ivNext121;
    RelativeLayout rlModifyPhone;
    ImageView ivNext1211;
    RelativeLayout rlModifyPwd;

    /**
     * Null until the first userDetail reply arrives; until then, saveInfo sends an empty picture
     * id.
     */
    private TokenGetUserBean infoBean;
    private final ArrayList<AgeItem> ages = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_compile;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("我的资料");
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(mRlDate);
        attachClickListener(rlAddress);
        attachClickListener(rlModifyPhone);
        attachClickListener(rlModifyPwd);
        attachClickListener(tvLogout);
        // Ages are the strings "1" to "100", so picker position p maps to age p+1; for example,
        // position 17 is "18".
        for (int i = 1; i <= 100; i++) {
            ages.add(new AgeItem(String.valueOf(i)));
        }
        getUserInfo();
    }

    @Override
    protected void onRestart() {
        // The reload also rewrites the nickname and the age, and the sex buttons when the server's
        // sex is "1" or "2". Unsaved edits to these fields are therefore replaced by the server's
        // values.
        super.onRestart();
        // The phone may have changed on ModifyPhoneActivity.
        getUserInfo();
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == mRlDate.getId()) {
            // mRlDate opens the picker over ages, and the chosen entry lands in tvDate through
            // onOptionsSelectImp.
            chosePickData(ages);
        } else if (v.getId() == rlAddress.getId()) {
            gotoActivity(AddressListActivity.class);
        } else if (v.getId() == rlModifyPhone.getId()) {
            gotoActivity(ModifyPhoneActivity.class);
        } else if (v.getId() == rlModifyPwd.getId()) {
            gotoActivity(ModifyPswActivity.class);
        } else if (v.getId() == tvLogout.getId()) {
            // tvLogout saves the profile; it does not sign out.
            saveInfo();
        }
    }

    @Override
    protected void onOptionsSelectImp(int options1, int options2, int options3, View view) {
        // options1 indexes ages directly, so the shown text is the picked age string.
        tvDate.setText(ages.get(options1).age);
    }

    private void getUserInfo() {
        CommonSubscriber<TokenGetUserBean> subscriber = new CommonSubscriber<>(new SubscriberListener<TokenGetUserBean>() {
            @Override
            public void onNext(TokenGetUserBean bean) {
                // Stored so that saveInfo can reuse profile_picture_id.
                infoBean = bean;
                // Without a picture path, the bundled default avatar resource is shown instead.
                if (EmptyUtils.isNotEmpty(bean.profile_picture_path)) {
                    ImageLoaderUtils.displayCircle2(ivFace, bean.profile_picture_path);
                } else {
                    ImageLoaderUtils.displayCircle2(ivFace, R.mipmap.defa_centerimg);
                }
                etName.setText(bean.nickname);
                etPhone.setText(bean.mobile);
                // The mobile number fills both etPhone and tv_phone.
                tv_phone.setText(bean.mobile);
                tvDate.setText(bean.age);
                // sex: "1" 男, "2" 女, anything else not set
                if ("1".equals(bean.sex)) {
                    rbYes.setChecked(true);
                } else if ("2".equals(bean.sex)) {
                    rbNo.setChecked(true);
                }
            }

            @Override
            public void onError(String msg, int code) {
                showToastMsg(msg);
            }
        });
        // The same millisecond string is sent as the time parameter and also goes inside the hash.
        String time = System.currentTimeMillis() + "";
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .userDetail(time, SortUtils.getMyHash("time" + time, "token" + token), "YOUR_APP_KEY", "3", token);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    private void saveInfo() {
        final String nickname = getEditTextStr(etName);
        if (EmptyUtils.isEmpty(nickname)) {
            showToastMsg("请输入昵称");
            return;
        }
        // The reverse of the loading rule: rbYes gives "1", rbNo gives "2", and with neither
        // checked the sex sent is empty.
        String sex = rbYes.isChecked() ? "1" : rbNo.isChecked() ? "2" : "";
        // tvDate holds either the loaded age or the one picked since, whichever was set last.
        String age = getTextViewStr(tvDate);
        // Falls back to an empty string when no profile has loaded yet or the profile has no
        // picture id.
        String pictureId = infoBean == null || infoBean.profile_picture_id == null ? "" : infoBean.profile_picture_id;
        showProgressingDialog();
        CommonSubscriber subscriber = new CommonSubscriber(new SubscriberListener() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                showToastMsg("修改成功");
                // The member centre reloads its header on this event.
                RxBus.getDefault().postSticky(new RxKeyEvent("MODIFYSUCCESS", true));
                finish();
            }

            @Override
            public void onError(String msg, int code) {
                dismissProgressDialog();
                showToastMsg(msg);
            }
        });
        String time = System.currentTimeMillis() + "";
        // Each value sent after token is paired with its parameter name, in the same order as the
        // editDetail arguments; for example, nickname Tom becomes "nicknameTom".
        String hash = SortUtils.getMyHash("time" + time, "token" + token, "profile_picture_id" + pictureId,
                "nickname" + nickname, "sex" + sex, "age" + age);
        Observable observable = PockBaseMethods.getRetrofit("Api/Users/").create(DaiService.class)
                .editDetail(time, hash, "YOUR_APP_KEY", "3", token, pictureId, nickname, sex, age);
        PockBaseMethods.getInstance().toSubscribe(observable, subscriber);
        rxManager.add(subscriber);
    }

    /** One age of the age picker. */
    static class AgeItem implements IPickerViewData {
        final String age;

        AgeItem(String age) {
            this.age = age;
        }

        @Override
        public String getPickerViewText() {
            // The picker's label is the stored age string.
            return age;
        }
    }
}
