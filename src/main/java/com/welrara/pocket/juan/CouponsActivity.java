/*
 * Shows a two-tab coupon screen. The navigation bar gets a right-hand info button. A fixed-mode
 * TabLayout is linked to a ViewPager whose CouponsPagerAdapter builds one CouponsFragment per
 * title. Tab titles sit in the titles array, keyed by tab position, and the adapter reads them for
 * both its page count and its tab labels.
 */
package com.welrara.pocket.juan;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.widget.navigation.WidgetButton;
import com.welrara.pocket.R;

public class CouponsActivity extends BaseMvpActivity {
    /**
     * Keys are tab positions. CouponsPagerAdapter uses size() as its page count and get(position)
     * as each tab label, so the keys must stay contiguous from 0.
     */
    SparseArray<String> titles = new SparseArray<>();

    @Override
    protected void onViewCreated() {
        setRightNavigationText();
    }

    protected void setRightNavigationText() {
        m_navigationBar.setVisibility(View.VISIBLE);
        WidgetButton button = new WidgetButton(this, R.string.info);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        m_navigationBar.setRightMenu(button);
    }

    @Override
    protected void doLogicFunc() {
        initTab();
    }

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Needs tabLayout and viewPager to be bound by bindKnife before this runs; this code only uses
     * them.
     */
    private void initTab() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Keys 0 and 1 give the pager two pages. Calling this again does not add entries, because
        // SparseArray.append falls back to put for a key not above the last one and replaces the
        // value.
        titles.append(0, "可使用");
        titles.append(1, "已失效");

        viewPager.setAdapter(new CouponsPagerAdapter(getSupportFragmentManager(), titles, context));
        // Builds one tab per adapter page, each labelled by the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setNavigation() {
        setNavigationBack("我的优惠劵");
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain tab_layout and view_pager, or binding throws before initTab
        // runs.
        return R.layout.activity_order;
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
