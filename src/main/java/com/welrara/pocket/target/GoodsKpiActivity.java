/*
 * A screen that shows a layout of filter rows and two action labels, where only the two labels
 * react to taps and each opens a different screen. ButterKnife fills the view fields in bindKnife,
 * and that must have happened before doLogicFunc, or tvAdvice and tvFenxi are still null when
 * their click listeners are attached. onViewClicked then routes a tap by comparing view ids.
 */
package com.welrara.pocket.target;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class GoodsKpiActivity extends BaseMvpActivity {
    @BindView(R.id.tv_quary)
    TextView tvQuary;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_date_begin)
    TextView tvDateBegin;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.iv_next1)
    ImageView ivNext1;
    @BindView(R.id.tv_goods_sort)
    TextView tvGoodsSort;
    @BindView(R.id.rl_goods_sort)
    RelativeLayout rlGoodsSort;
    @BindView(R.id.iv_next2)
    ImageView ivNext2;
    @BindView(R.id.tv_boduan)
    TextView tvBoduan;
    @BindView(R.id.rl_boduan)
    RelativeLayout rlBoduan;
    @BindView(R.id.iv_next3)
    ImageView ivNext3;
    @BindView(R.id.tv_product_year)
    TextView tvProductYear;
    @BindView(R.id.rl_product_year)
    RelativeLayout rlProductYear;
    @BindView(R.id.iv_next4)
    ImageView ivNext4;
    @BindView(R.id.tv_product_ji)
    TextView tvProductJi;
    @BindView(R.id.rl_product_ji)
    RelativeLayout rlProductJi;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;
    @BindView(R.id.tv_fenxi)
    TextView tvFenxi;

    @Override
    protected BasePresenter createPresenterInstance() {
        // No presenter is supplied, since this screen's only logic is routing clicks to other
        // activities.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_kpi;
    }

    @Override
    protected void doLogicFunc() {
        // Only these two labels get listeners, so taps on the filter rows (rlChoose, rlGoodsSort
        // and the rest) reach no branch in onViewClicked.
        attachClickListener(tvAdvice);
        attachClickListener(tvFenxi);
    }

    @Override
    protected void onViewClicked(View v) {
        // Views are matched by id, not by reference, so a view that shares one of these ids would
        // take the same branch.
        if (v.getId() == tvAdvice.getId()) {
            gotoActivity(BuHuoAdviceActivity.class);
        } else if (v.getId() == tvFenxi.getId()) {
            gotoActivity(InvestProduceActivity.class);
        }
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void setNavigation() {
        // Sets the navigation bar with a back action and this fixed title.
        setNavigationBack("商品KPI");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
