/*
 * A fragment showing the member list screen: it binds its views with ButterKnife and wires three
 * click targets. The search row opens SearchAndMemberListActivity, and the choose row opens a
 * two-level options picker. doLogicFunc builds the picker data and then the picker, so the picker
 * is null until doLogicFunc has run. onDestroyView releases the view bindings made in bindKnife.
 */
package com.welrara.pocket.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员列表
 */
public class MemberFragment extends BaseMvpFragment {
    /**
     * Parent labels for the picker's first column, one entry per outer loop pass in initDatas.
     */
    private List<String> outDatas = new ArrayList<>();
    /**
     * Scratch list that gathers one group of child labels, swapped for a fresh list after each
     * group is stored.
     */
    private List<String> inDatas = new ArrayList<>();
    /**
     * Child label groups for the second column; entry i belongs to outDatas entry i.
     */
    private List<List<String>> inListDatas = new ArrayList<>();
    /**
     * Built in initTypeOptionsPicker; the click handler checks it for null because it is not set
     * before doLogicFunc.
     */
    private OptionsPickerView siteTypePicker;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_quary)
    TextView tvQuary;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.rl_choose)
    RelativeLayout rlChoose;
    @BindView(R.id.day)
    RadioButton day;
    @BindView(R.id.week)
    RadioButton week;
    @BindView(R.id.mouth)
    RadioButton mouth;
    @BindView(R.id.year)
    RadioButton year;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.progress1)
    ProgressBar progress1;
    @BindView(R.id.tv_active)
    TextView tvActive;
    @BindView(R.id.progress2)
    ProgressBar progress2;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.progress3)
    ProgressBar progress3;
    @BindView(R.id.tv_consume)
    TextView tvConsume;
    @BindView(R.id.iv_add_member_list)
    ImageView ivAddMemberList;
    Unbinder unbinder;

    @Override
    protected void onViewCreated(View view) {

    }

    @Override
    protected void doLogicFunc() {
        // Registers the three views with the base class so their clicks come back through
        // onViewClicked.
        attachClickListener(ivAddMemberList);
        attachClickListener(llSearch);
        attachClickListener(rlChoose);
        initTypeOptionsPicker();
    }

    /**
     * Builds three parents, "店铺0" to "店铺2", each paired with its own list of four children, "商品0"
     * to "商品3". The lists are appended to, not cleared, so each extra call adds three more parents
     * and groups.
     */
    private void initDatas() {
        for (int i = 0; i < 3; i++) {
            //添加父数据
            outDatas.add("店铺" + i);
            for (int j = 0; j < 4; j++) {
                //子数据
                inDatas.add("商品" + j);
                // On the fourth child (j == 3) the full group is stored and a fresh list is
                // started. The next parent then never shares or grows a stored group: with i = 1
                // the second group is a new list, not the first one.
                if (j == 3) {
                    inListDatas.add(inDatas);
                    inDatas = null;
                    inDatas = new ArrayList<>();
                }
            }
        }
    }

    @Override
    protected void onViewClicked(View view) {
        // Branches compare view ids, so a click on any other registered view falls through without
        // action.
        if (view.getId() == ivAddMemberList.getId()) {
        }else if (view.getId()==llSearch.getId()){
            gotoActivity(SearchAndMemberListActivity.class);
        }else if (view.getId()==rlChoose.getId()){
            // Shows the picker only once doLogicFunc has built it.
            if (siteTypePicker != null) {
                siteTypePicker.show();
            }
        }
    }

    /**
     * 店铺或者商品类型的列表
     */
    private void initTypeOptionsPicker() {
        // Data has to be filled before setPicker hands the lists to the picker.
        initDatas();
        siteTypePicker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        })
                .setSubmitText(getString(R.string.insure))//确定按钮文字
                .setCancelText(getString(R.string.cacal))//取消按钮文字
                .build();
        // Passes parents and child groups in matching order, so choosing parent i lists the
        // children in inListDatas entry i.
        siteTypePicker.setPicker(outDatas, inListDatas);//二级选择器
    }


    @Override
    public void bindKnife() {
        // Keeps the binding so onDestroyView can release it.
        unbinder= ButterKnife.bind(this, view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. The binding throws if unbound twice, so this relies on
        // onDestroyView running once per bindKnife.
        unbinder.unbind();
    }
}
