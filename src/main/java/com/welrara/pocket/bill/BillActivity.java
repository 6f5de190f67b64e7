/*
 * Shows a two-tab screen whose pages come from BillPagerAdapter inside a ViewPager. ButterKnife
 * fills the tab and pager fields through bindKnife. After that, doLogicFunc builds the tab titles,
 * gives them to the adapter and links the tab strip to the pager.
 */
package com.welrara.pocket.bill;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

//发票
public class BillActivity extends BaseMvpActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    @Override
    protected void setNavigation() {
        setNavigationBack("发票申请");
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        initTab();
    }


    /**
     * Keyed by page position; the adapter reads its size as the page count and looks titles up by
     * position, so keys must run 0, 1, … without gaps.
     */
    SparseArray<String> titles = new SparseArray<String>();

    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titles.append(0, "按订单开票");
        titles.append(1, "开票记录详细");
        viewPager.setAdapter(new BillPagerAdapter(getSupportFragmentManager(), titles, context));
        // Builds the tabs from the adapter's page titles, so the adapter must already be set on
        // the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the activity_order layout, which must contain tab_layout and view_pager, or
        // binding throws.
        return R.layout.activity_order;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
