package com.welrara.pocket.target;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * Base of the KPI pages that have no data yet: the page's title over "暂无数据".
 */
abstract class KpiBlankActivity extends BaseMvpActivity {

    protected abstract String title();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_blank;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack(title());
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
    }
}
