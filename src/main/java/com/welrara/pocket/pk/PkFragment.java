/*
 * Fragment whose layout views are bound by ButterKnife in bindKnife. Of the bound views, only
 * tvInfoWeifu and tvShopCommunication get click listeners. doLogicFunc attaches the listeners, and
 * onViewClicked routes a tap by comparing view ids to open InfoCompileActivity or
 * ShopCommunicationActivity.
 */
package com.welrara.pocket.pk;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.common.widget.StarBarView;
import com.common.widget.recyclerview.refresh.recycleview.XRecyclerView;
import com.welrara.pocket.R;
import com.welrara.pocket.mine.activity.InfoCompileActivity;

public class PkFragment extends BaseMvpFragment {
    TextView tvName;
    StarBarView starbar;
    TextView tvInfoWeifu;
    TextView tvJiliRule;
    TextView tvJifenRule;
    TextView tvShopCommunication;
    XRecyclerView recyclerview;
    /**
     * Kept from bindKnife so the bound view fields can be cleared later through unbind.
     */
    Unbinder unbinder;

    @Override
    public void bindKnife() {
        // Binds against the inherited fragment root view, so it needs that view to be inflated
        // first.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    protected void doLogicFunc() {
        // Both views must already be bound here; otherwise getId below would hit a null field.
        attachClickListener(tvInfoWeifu);
        attachClickListener(tvShopCommunication);
    }

    @Override
    protected void onViewClicked(View v) {
        // Ids of the other bound views match neither branch, so taps on them do nothing.
        if (v.getId() == tvInfoWeifu.getId()) {
            //完善资料
            gotoActivity(InfoCompileActivity.class);
        } else if (v.getId() == tvShopCommunication.getId()) {
            //店铺经营知识沟通
            gotoActivity(ShopCommunicationActivity.class);
        }
    }
}
