/*
 * Activity showing shop-communication entries bound by ButterKnife. Only tvSaleSkill is made
 * clickable. A tap on it opens BaseListActivity with an integer "TYPE" extra of 1.
 */
package com.welrara.pocket.pk;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class ShopCommunicationActivity extends BaseMvpActivity {
    TextView tvSaleSkill;
    TextView tvMenberService;
    TextView tvShopManage;
    ImageView ivImg;
    TextView tvTitle;

    @Override
    public void bindKnife() {
        // Binds using the activity's own window, via the one-argument binding constructor.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_communication;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }


    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        // The other bound text views get no listener, so onViewClicked only ever sees tvSaleSkill.
        attachClickListener(tvSaleSkill);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("店铺交流");
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == tvSaleSkill.getId()) {
            Intent intent = new Intent(context, BaseListActivity.class);
            // The key is upper-case "TYPE" with an int value, unlike JudgeActivity's lower-case
            // string extra.
            intent.putExtra("TYPE", 1);
            startActivity(intent);
        }
    }
}
