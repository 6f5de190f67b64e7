/*
 * Shows the user's orders as seven tabbed pages and opens on the page given by the POSITION extra.
 * doLogicFunc builds the tabs and the pager adapter first and only then selects the page, since
 * setCurrentItem needs an adapter with pages.
 */
package com.welrara.pocket.membercenter.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

public class OrderDetailActivity extends BaseMvpActivity {


    TabLayout tabLayout;
    ViewPager viewPager;

    public static final String POSITION = "position";
    private int postion;
    /**
     * Tab titles keyed 0 to 6, passed as one SparseArray to OrderPagerAdapter.
     */
    SparseArray<String> titles = new SparseArray<>();

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void doLogicFunc() {
        initTab();
        // Defaults to 0, the first page, when the extra is absent; ViewPager clamps an index
        // outside its pages to the nearest valid one.
        postion = getIntent().getIntExtra(POSITION, 0);
        viewPager.setCurrentItem(postion);
    }

    private void initTab() {

        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        titles.append(0, "全部");
        titles.append(1,"待接单");
        titles.append(2, "待付款");
        titles.append(3, "待收货");
        titles.append(4, "已完成");
        titles.append(5, "待评价");
        titles.append(6, "退款/售后");
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), titles, context));
        // Called after setAdapter, so the tabs are built from the adapter's pages and follow
        // swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("我的订单");
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }
}
