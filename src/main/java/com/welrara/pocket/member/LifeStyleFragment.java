/*
 * A fragment that inflates activity_life_style, hides the status bar view it inherits, and binds
 * its form views through ButterKnife. It has no presenter, and its view-created and logic hooks do
 * nothing, so the views are only inflated and bound. The form holds edit texts, a yes/no radio
 * group, and rows holding a text and an arrow image.
 */
package com.welrara.pocket.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class LifeStyleFragment extends BaseMvpFragment {

    @BindView(R.id.tv_edu)
    TextView tvEdu;
    @BindView(R.id.iv_go)
    ImageView ivGo;
    @BindView(R.id.rl_edu)
    RelativeLayout rlEdu;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.iv_goo)
    ImageView ivGoo;
    @BindView(R.id.rl_language)
    RelativeLayout rlLanguage;
    @BindView(R.id.tv_vehicle)
    TextView tvVehicle;
    @BindView(R.id.iv_gooo)
    ImageView ivGooo;
    @BindView(R.id.rl_vehicle)
    RelativeLayout rlVehicle;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.et_unlike_topic)
    EditText etUnlikeTopic;
    @BindView(R.id.rb_yes)
    RadioButton rbYes;
    @BindView(R.id.rb_no)
    RadioButton rbNo;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.et_eat_like)
    EditText etEatLike;
    @BindView(R.id.tv_home_info)
    TextView tvHomeInfo;
    @BindView(R.id.iv_goooo)
    ImageView ivGoooo;
    @BindView(R.id.rl_home_info)
    RelativeLayout rlHomeInfo;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Holds the binding returned by bindKnife; calling unbind on it nulls every bound view field,
     * and a second unbind throws.
     */
    Unbinder unbinder;

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Calls the base setup first, then hides m_statusBar.
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    public void bindKnife() {
        // Binds against the fragment's own inflated view, so it has to run after the layout from
        // getLayoutId is inflated.
        unbinder= ButterKnife.bind(this, view);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_style;
    }
    @Override
    protected void doLogicFunc() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Returning null means the fragment runs without a presenter.
        return null;
    }
}
