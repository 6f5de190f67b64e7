/*
 * Runs a search screen: a text field and search button above four fixed tabs whose pages come from
 * SearhPagerAdapter. ButterKnife fills the view fields in bindKnife, onViewCreated builds the
 * tabs, and doLogicFunc wires the clicks. A non-empty query is not handed to the pages directly;
 * it is posted as a sticky RxBus event under the key SEARCH_KEY.
 */
package com.welrara.pocket.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.rxbus.RxBus;
import com.common.rxbus.postevent.RxKeyEvent;
import com.common.utils.EmptyUtils;
import com.welrara.pocket.R;
import com.welrara.pocket.home.adapter.SearhPagerAdapter;

public class BearSearhActivity extends BaseMvpActivity {


    ImageView ivBack;
    TextView tvMenberTitle;
    ImageView ivSearch;
    EditText etContent;
    RelativeLayout rlSearch;
    TextView tvSearch;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_bear;
    }

    @Override
    protected void onViewCreated() {
        initTab();
    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void doLogicFunc() {
        attachClickListener(tvSearch);
        attachClickListener(ivBack);
    }

    @Override
    protected void onViewClicked(View v) {
        // Branches by view id, so only the two views registered in doLogicFunc do anything; any
        // other id falls through.
        if (v.getId() == tvSearch.getId()) {
            // An empty field shows a toast prompt and posts no event.
            if (EmptyUtils.isEmpty(getEditTextStr(etContent))) {
                showToastMsg("请输入搜索内容");
            } else {
                RxBus.getDefault().postSticky(new RxKeyEvent("SEARCH_KEY", getEditTextStr(etContent)));
            }
        } else if (v.getId() == ivBack.getId()) {
            onBackPressed();
        }
    }

    /**
     * Tab titles keyed by page position 0 to 3; filled only in initTab and handed to the pager
     * adapter.
     */
    SparseArray<String> titles = new SparseArray<>();

    private void initTab() {
        // Fixed mode shows all four tabs across the width at once instead of scrolling them.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        titles.append(0, "综合");
        titles.append(1, "价格");
        titles.append(2, "热门");
        titles.append(3, "新品");
        viewPager.setAdapter(new SearhPagerAdapter(getSupportFragmentManager(), titles, context));
        // Called after the adapter is set, so setupWithViewPager can create one tab per page from
        // the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

}
