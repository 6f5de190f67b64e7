/*
 * Hosts the fragment_dress_style form, with nine EditText inputs, two rows each of TextView,
 * ImageView and RelativeLayout, and cancel and save TextViews, with the status bar hidden.
 * bindKnife fills the seventeen @BindView fields from the inherited root view and keeps the
 * returned Unbinder.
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

public class DressStyleFragment extends BaseMvpFragment {
    /**
     * Releasing through this nulls every bound field, so the views must not be touched afterwards.
     */
    Unbinder unbinder;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.tv_shengcai)
    TextView tvShengcai;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rl_shengcai)
    RelativeLayout rlShengcai;
    @BindView(R.id.tv_skin)
    TextView tvSkin;
    @BindView(R.id.iv_goo)
    ImageView ivGoo;
    @BindView(R.id.rl_skin)
    RelativeLayout rlSkin;
    @BindView(R.id.et_up_size)
    EditText etUpSize;
    @BindView(R.id.et_down_size)
    EditText etDownSize;
    @BindView(R.id.et_shoes_size)
    EditText etShoesSize;
    @BindView(R.id.et_pants_long)
    EditText etPantsLong;
    @BindView(R.id.et_love_color)
    EditText etLoveColor;
    @BindView(R.id.et_brank)
    EditText etBrank;
    @BindView(R.id.et_yaowei)
    EditText etYaowei;
    @BindView(R.id.et_xiongwei)
    EditText etXiongwei;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dress_style;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Hides the inherited status bar after base setup.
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
        // Needs the inherited view field to be inflated from getLayoutId's layout first. Any id
        // missing from it throws during bind.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    protected void doLogicFunc() {

    }
}
