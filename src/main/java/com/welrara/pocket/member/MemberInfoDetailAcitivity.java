/*
 * An activity showing one member's details under the title set in setNavigation. It binds its text
 * views and rows through ButterKnife. Three rows open ChuJiOrderListActivity with an int extra
 * "type" of 1, 2 or 3, and the compile text opens ModifyPersonInfoAcitivity. There is no
 * presenter, and the bound text views are not filled here.
 */
package com.welrara.pocket.member;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * 会员信息详情
 */
public class MemberInfoDetailAcitivity extends BaseMvpActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_regeter_time)
    TextView tvRegeterTime;
    @BindView(R.id.tv_consume_count)
    TextView tvConsumeCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.tv_chuxu)
    TextView tvChuxu;
    @BindView(R.id.tv_jifen_can_used)
    TextView tvJifenCanUsed;
    @BindView(R.id.tv_consume_jian)
    TextView tvConsumeJian;
    @BindView(R.id.tv_consume_times)
    TextView tvConsumeTimes;
    @BindView(R.id.tv_share_person)
    TextView tvSharePerson;
    @BindView(R.id.tv_ke_price)
    TextView tvKePrice;
    @BindView(R.id.tv_jian_price)
    TextView tvJianPrice;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_consume_date)
    TextView tvConsumeDate;
    @BindView(R.id.tv_consume_times_year)
    TextView tvConsumeTimesYear;
    @BindView(R.id.tv_compile)
    TextView tvCompile;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_chuzhi)
    LinearLayout llChuzhi;
    @BindView(R.id.ll_jifen)
    LinearLayout llJifen;

    @Override
    protected void setNavigation() {
        setNavigationBack("会员信息详情");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_info;
    }

    @Override
    public void bindKnife() {
        // Binds against the activity itself, which the binding class resolves to the window's
        // decor view, so it must run after the content view is set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        // Registers the four views so their clicks reach onViewClicked; clicks on other bound
        // views are not handled.
        attachClickListener(llChuzhi);
        attachClickListener(llJifen);
        attachClickListener(llOrder);
        attachClickListener(tvCompile);
    }

    @Override
    protected void onViewClicked(View view) {
        // Each branch compares view ids; the three order-list rows differ only in the "type" extra
        // sent to ChuJiOrderListActivity.
        if (view.getId()==llChuzhi.getId()){
            Intent intent = new Intent(context, ChuJiOrderListActivity.class);
            // The stored-value row sends type 2.
            intent.putExtra("type",2);
            startActivity(intent);
        }else if (llJifen.getId()==view.getId()){
            Intent intent = new Intent(context, ChuJiOrderListActivity.class);
            // The points row sends type 3.
            intent.putExtra("type",3);
            startActivity(intent);
        }else if (llOrder.getId()==view.getId()){
            Intent intent = new Intent(context, ChuJiOrderListActivity.class);
            // The order row sends type 1; any receiver reading "type" must handle these three
            // values.
            intent.putExtra("type",1);
            startActivity(intent);
        }else if (tvCompile.getId()==view.getId()){
            // Starts the edit screen without extras, so it gets no member data through the intent.
            startActivity(new Intent(context,ModifyPersonInfoAcitivity.class));
        }
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Returning null means the activity runs without a presenter.
        return null;
    }
}
