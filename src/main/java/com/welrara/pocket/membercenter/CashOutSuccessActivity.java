/*
 * Shows a confirmation page under a second-style back bar titled 提现成功 and closes itself when
 * tvFinish is tapped.
 */
package com.welrara.pocket.membercenter;

import android.view.View;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * Shown after a withdrawal is accepted; 完成 closes it.
 */
public class CashOutSuccessActivity extends BaseMvpActivity {
    TextView tvFinish;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashout_success;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        // tvFinish is found by id here; doLogicFunc and onViewClicked both read it afterwards.
        tvFinish = (TextView) findViewById(R.id.tv_finish);
    }

    @Override
    protected void onViewCreated() {
        setNavigationBack2("提现成功");
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvFinish);
    }

    @Override
    protected void onViewClicked(View v) {
        // Compares ids, so a click on any view carrying tv_finish's id closes the page.
        if (v.getId() == tvFinish.getId()) {
            finish();
        }
    }
}
