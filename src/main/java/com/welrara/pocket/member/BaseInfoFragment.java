/*
 * Hosts the fragment_base_info form, made of EditText inputs, two rows each of TextView, ImageView
 * and RelativeLayout, and cancel and save TextViews, with the status bar hidden. bindKnife fills
 * the fifteen @BindView fields from the inherited root view and keeps the returned Unbinder.
 */
package com.welrara.pocket.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class BaseInfoFragment extends BaseMvpFragment {
    /**
     * Returned by ButterKnife.bind. Calling unbind() on it nulls every bound field, after which
     * the views must not be used.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.iv_goo)
    ImageView ivGoo;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_zongjiao)
    EditText etZongjiao;
    @BindView(R.id.et_home_brith)
    EditText etHomeBrith;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_info;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Hides the inherited status bar after base setup, as CouponsFragment does.
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        // Binds against the inherited view field, so the root view must be inflated from
        // getLayoutId's layout first. Any id missing from it throws here.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void doLogicFunc() {

    }
}
