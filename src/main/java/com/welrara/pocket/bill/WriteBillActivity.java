/*
 * Shows a form with a bill type row, the etShuihao and etTaitou inputs, a money text, address,
 * name and phone inputs and a submit button. ButterKnife fills the ten view fields through
 * bindKnife. doLogicFunc registers the submit click, and a tap on submit opens BillCheckActivity.
 */
package com.welrara.pocket.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class WriteBillActivity extends BaseMvpActivity {

    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.rl_bill_type)
    RelativeLayout rlBillType;
    @BindView(R.id.et_shuihao)
    EditText etShuihao;
    @BindView(R.id.et_taitou)
    EditText etTaitou;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void setNavigation() {
        setNavigationBack("填写发票");
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        // Registers only submit for clicks, so taps on the other views never reach onViewClicked.
        attachClickListener(tvSubmit);

    }

    @Override
    protected void onViewClicked(View viewId) {
        // Matches by view id; any other view passed in is ignored.
        if (viewId.getId() == tvSubmit.getId()) {
            gotoActivity(BillCheckActivity.class);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_bill;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        // Binds against the activity's window, so the activity_write_bill content must already be
        // set; any missing id makes the bind throw.
        ButterKnife.bind(this);
    }
}
