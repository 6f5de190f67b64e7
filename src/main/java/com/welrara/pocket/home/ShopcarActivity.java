/*
 * Shows the shopping-cart layout with no presenter, and implements the cart adapter's callbacks
 * for item selection, quantity edits, adding and reducing, none of which act on their arguments.
 */
package com.welrara.pocket.home;

import android.view.View;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;
import com.welrara.pocket.home.adapter.ShopCartAdapter;

/**
 * Implementing ShopCartAdapter.OnItemClickSeclect lets this activity be registered as the cart
 * adapter's listener.
 */
public class ShopcarActivity extends BaseMvpActivity implements ShopCartAdapter.OnItemClickSeclect{
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopcar;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {

    }

    @Override
    public void itemClick(int position, boolean isChecked, String str) {

    }

    @Override
    public void itemEditChange(int position, int num, boolean isCjheck) {

    }

    @Override
    public void itemAdd(int position, View view, boolean isCheck) {

    }

    @Override
    public void itemReduce(int position, View view, boolean isCheck) {

    }
}
