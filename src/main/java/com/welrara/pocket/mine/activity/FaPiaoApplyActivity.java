/*
 * Offers two invoice types in a bottom picker opened from mRlChoose. Choosing one writes its title
 * into mTvFapiaoType and starts FaPiaoApplyDetailsActivity with the type's id as a string extra.
 * The types list is filled when the views are created, and its order matches the picker's
 * positions.
 */
package com.welrara.pocket.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;
import com.welrara.pocket.bean.PickerData;

import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * First step of an invoice request: pick the invoice type, then fill in the details.
 */
public class FaPiaoApplyActivity extends BaseMvpActivity {
    ImageView mIvNext;
    TextView mTvFapiaoType;
    RelativeLayout mRlChoose;
    /**
     * An item's index in this list equals the picker's options1 position.
     */
    private final ArrayList<PickerData> types = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_apply;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("发票申请");
    }

    @Override
    protected void onViewCreated() {
        // Ids 0 and 1 become the TYPE extra values "0" and "1".
        types.add(new PickerData("普通发票", 0));
        types.add(new PickerData("专用发票", 1));
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(mRlChoose);
    }

    @Override
    protected void onViewClicked(View v) {
        if (v.getId() == mRlChoose.getId()) {
            chosePickData(types);
        }
    }

    @Override
    protected void onOptionsSelectImp(int options1, int options2, int options3, View view) {
        // options1 indexes types directly.
        mTvFapiaoType.setText(types.get(options1).getTitle());
        Intent intent = new Intent(context, FaPiaoApplyDetailsActivity.class);
        // Concatenating with an empty string turns the int id into text; for example, 专用发票's id 1
        // becomes "1".
        intent.putExtra(FaPiaoApplyDetailsActivity.TYPE, "" + types.get(options1).getId());
        startActivity(intent);
    }
}
