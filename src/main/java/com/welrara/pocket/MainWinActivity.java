/*
 * Shows a five-tab bottom bar whose tabs swap five fragments in the layout's fragment container;
 * the tab widget itself handles the switching. doLogicFunc builds a title and icon pair for each
 * tab, hands the tabs and fragments to BottomTabLayout, and restores the widget's saved state. The
 * back key must be pressed twice within two seconds to leave.
 */
package com.welrara.pocket;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.widget.tablayout.BottomTabLayout;
import com.common.widget.tablayout.CustomTabEntity;
import com.common.widget.tablayout.OnTabSelectListener;
import com.common.widget.tablayout.TabEntity;
import com.welrara.pocket.deal.DealFragment;
import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.jifen.JiFenFragment;
import com.welrara.pocket.my.MyFragment;
import com.welrara.pocket.toutiao.TouTiaoFragment;

import java.util.ArrayList;

public class MainWinActivity extends BaseMvpActivity {
    /**
     * Both views are filled by the binding class during bindKnife, before initTabLayout uses them.
     */
    BottomTabLayout tabLayout;
    FrameLayout fragment;
    private String[] mTitles;
    /**
     * Entry i pairs with mTitles[i] and mIconSelectIds[i]; all three arrays hold five entries.
     */
    private int[] mIconUnSelectIds = new int[]{
            R.mipmap.home_enable, R.mipmap.constum_enable, R.mipmap.sort_enable, R.mipmap.task_enable, R.mipmap.member_enable
    };
    private int[] mIconSelectIds = new int[]{
            R.mipmap.home, R.mipmap.constum, R.mipmap.sort, R.mipmap.task, R.mipmap.menber
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;

    @Override
    protected void doLogicFunc() {
        mTitles = new String[]{"首页", "积分商城", "最新成交", "头条文章", "我的"};
        initTabLayout();
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_win;
    }

    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same double-press rule as the other main screens: a press within 2000 ms of the shown
        // hint backs out, otherwise the hint is shown again and exitTime is reset.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - exitTime) > 2000) { //System.currentTimeMillis()无论何时调用，肯定大于2000
                showToastMsg("再按一次退出" + getString(R.string.app_name));
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewCreated() {
    }


    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    private void initTabLayout() {
        // The title count sets the tab count, so each icon array needs at least mTitles.length
        // entries.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        // The fragment order must match mTitles, because BottomTabLayout pairs them by index.
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new JiFenFragment());
        fragments.add(new DealFragment());
        fragments.add(new TouTiaoFragment());
        fragments.add(new MyFragment());

        tabLayout.setTabData(mTabEntities, this, R.id.fragment, fragments);
        // Passes the base class's saved state to the widget so it can restore its own state after
        // recreation.
        tabLayout.onRestoreInstanceState(savedInstanceState);
        // Both callbacks are empty; the widget's tab data setup handles fragment switching.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
