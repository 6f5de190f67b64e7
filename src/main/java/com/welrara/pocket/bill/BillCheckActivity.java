/*
 * Screen shown while an invoice waits for review. Its only action is the tv_sure button, which
 * closes the screen. It has no presenter and loads no data.
 */
package com.welrara.pocket.bill;

import android.view.View;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * Shown after the invoice form is sent: the invoice waits for review.
 */
public class BillCheckActivity extends BaseMvpActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_check;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("发票审核");
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void doLogicFunc() {
        // The button is looked up by id because nothing is bound to views in this screen.
        attachClickListener(findViewById(R.id.tv_sure));
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == R.id.tv_sure) {
            finish();
        }
    }
}
