/*
 * A fragment that offers four labels, each opening its own screen, and two radio groups that
 * behave as one selection set. bindKnife binds the fields against the inherited view,
 * onViewCreated registers the fragment as the checked-change listener of both groups, and
 * doLogicFunc attaches the click listeners. onCheckedChanged tells the groups apart by identity,
 * so the rg1 and rg2 fields must hold the same instances that fire the callbacks.
 */
package com.welrara.pocket.target;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;

public class TargetFragment extends BaseMvpFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Holds the Unbinder returned by ButterKnife.bind, whose unbind call nulls the bound fields.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_manage_drive)
    TextView tvManageDrive;
    @BindView(R.id.tv_sale_kpi)
    TextView tvSaleKpi;
    @BindView(R.id.tv_menber_kpi)
    TextView tvMenberKpi;
    @BindView(R.id.tv_goods_kpi)
    TextView tvGoodsKpi;
    @BindView(R.id.tv_quary)
    TextView tvQuary;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_date_begin)
    TextView tvDateBegin;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_data_choose)
    TextView tvDataChoose;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    /**
     * This field is bound to R.id.radio_group, not to an id named after the field.
     */
    @BindView(R.id.radio_group)
    RadioGroup rg1;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.rb5)
    RadioButton rb5;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_target;
    }

    @Override
    protected void onViewCreated(View view) {
        rg2.setOnCheckedChangeListener(this);
        rg1.setOnCheckedChangeListener(this);
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvManageDrive);
        attachClickListener(tvSaleKpi);
        attachClickListener(tvMenberKpi);
        attachClickListener(tvGoodsKpi);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvManageDrive.getId()) {
            gotoActivity(ManageDriveActivity.class);
        } else if (v.getId() == tvSaleKpi.getId()) {
            gotoActivity(SaleKpiActivity.class);
        } else if (v.getId() == tvMenberKpi.getId()) {
            gotoActivity(MemberKpiActivity.class);
        } else if (v.getId() == tvGoodsKpi.getId()) {
            gotoActivity(GoodsKpiActivity.class);
        }
    }

    @Override
    public void bindKnife() {
        // Binds against the inherited view field, so that field must already hold the inflated
        // root when this runs.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        // Example: tapping rb4 gives (rg2, rb4's id), so rg1.clearCheck() runs, and that fires
        // (rg1, -1), which returns here. This guard stops the clearing from bouncing back and
        // clearing rg2.
        if (group == null || checkId <= 0) {
            return;
        }
        // The two groups act as one: checking in one clears the other
        if (group == rg1) {
            rg2.clearCheck();
        } else if (group == rg2) {
            rg1.clearCheck();
        }
        group.check(checkId);
    }
}
