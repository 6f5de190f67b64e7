/*
 * Main screen with a four-tab bottom bar. doLogicFunc sets the titles and calls initTabLayout,
 * which pairs each title with its selected and unselected icons by index and gives the tab widget
 * one fragment per tab (home, sort, consumption records, member centre) to show in the
 * R.id.fragment container. The back key must be pressed twice within two seconds to leave.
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
import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.membercenter.MemberCenterFragment;
import com.welrara.pocket.sort.SortDetailsFrament;

import java.util.ArrayList;

public class MainBearBizActivity extends BaseMvpActivity {

    private String[] mTitles ;
    /**
     * Read by the same index as mTitles and the fragments list, so all of them must keep four
     * entries in the same order.
     */
    private int[] mIconUnSelectIds = {
            R.mipmap.home_enable, R.mipmap.sort_enable,
            R.mipmap.constum_enable, R.mipmap.member_enable};
    private int[] mIconSelectIds = {
            R.mipmap.home, R.mipmap.sort,
            R.mipmap.constum, R.mipmap.menber};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;


    @Override
    protected void setNavigation() {
        super.setNavigation();
        m_statusBar.setVisibility(View.GONE);//取消状态栏沉浸
    }

    /**
     * Empty override, so no status-bar setup runs from this class.
     */
    @Override
    protected void setStatusBar() {

    }


    @Override
    protected void onViewCreated() {

    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_win;
    }

    @Override
    protected void doLogicFunc() {
        mTitles = new String[]{"首页", "分类", "消费记录","会员中心"};
        initTabLayout();
    }


    /**
     * Time of the last hint press; it is 0 at start, so the first back press always shows the
     * hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts; auto-repeated events from a held key fall
        // through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Example: a press at time t shows the hint; a press 1500 ms later runs onBackPressed,
            // while waiting 2500 ms instead shows the hint again and resets the timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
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

    /**
     * 初始化Butterknife
     */
    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    BottomTabLayout tabLayout;

    private int currentPosition;

    /**
     * 初始化导航栏
     */
    private void initTabLayout() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i],
                    mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new SortDetailsFrament());
        fragments.add(new ConSumFragment());
        fragments.add(new MemberCenterFragment());

        tabLayout.setTabData(mTabEntities, this, R.id.fragment, fragments);
        tabLayout.onRestoreInstanceState(savedInstanceState);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }

        });
    }


    FrameLayout fragment;

}
