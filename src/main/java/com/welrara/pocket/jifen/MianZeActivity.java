/*
 * Shows the disclaimer layout under a back-navigation bar titled 免责声明. It has no presenter and
 * loads nothing.
 */
package com.welrara.pocket.jifen;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * The disclaimer (免责声明) of the lucky draw and the auction.
 */
public class MianZeActivity extends BaseMvpActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mianze;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("免责声明");
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
    }
}
