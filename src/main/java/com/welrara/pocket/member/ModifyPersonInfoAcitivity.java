/*
 * Shows a fixed-mode tab strip linked to a view pager whose pages come from ModifyPagerAdapter,
 * using three titles keyed 0 to 2. When the base activity calls doLogicFunc, initTab fills the
 * titles and wires the pager to the tabs. The screen has no presenter, so all of its logic stays
 * in this activity.
 */
package com.welrara.pocket.member;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/*
* 个人信息修改
* */
public class ModifyPersonInfoAcitivity extends BaseMvpActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab titles keyed by page position, passed as a whole to the pager adapter.
     */
    SparseArray<String> titles = new SparseArray<String>();

    @Override
    protected void doLogicFunc() {
        initTab();
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("修改个人资料");
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        // Returning null means the screen runs without a presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_persono_info;
    }


    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titles.append(0, "基本资料");
        titles.append(1, "生活属性");
        titles.append(2, "穿衣属性");
        viewPager.setAdapter(new ModifyPagerAdapter(getSupportFragmentManager(), titles,context));
        // Linking the tabs after the adapter is set lets them be built at once from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
