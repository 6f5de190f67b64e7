/*
 * Shows four task-state tabs over a ViewPager whose pages come from TaskPagerAdapter. bindKnife
 * binds tabLayout and viewPager, doLogicFunc builds the titles and attaches the adapter, and
 * onDestroyView releases the binding.
 */
package com.welrara.pocket.task;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.mvp.BaseMvpFragment;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;
import com.welrara.pocket.task.adapter.TaskPagerAdapter;

public class TaskTabFragment extends BaseMvpFragment {


    TabLayout tabLayout;
    ViewPager viewPager;
    Unbinder unbinder;


    /**
     * Tab titles keyed by page position 0 to 3 and handed to the adapter.
     */
    SparseArray<String> titles = new SparseArray<>();

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void onViewClicked(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void onViewCreated(View rootView) {

    }

    @Override
    protected void doLogicFunc() {
        initTab();
    }

    private void initTab(){
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // ViewPager raises values below 1 to its default of 1, so neighbouring pages are still
        // kept alive.
        viewPager.setOffscreenPageLimit(0);
        // SparseArray.append falls back to put when a key already exists, so running this again
        // overwrites the titles instead of duplicating them.
        titles.append(0, "新任务");
        titles.append(1, "待测量");
        titles.append(2, "施工中");
        titles.append(3, "已完成");
        viewPager.setAdapter(new TaskPagerAdapter(getChildFragmentManager(), titles, context));
        // Tab labels are taken from the adapter's page titles, so the adapter must already be set.
        tabLayout.setupWithViewPager(viewPager);
    }
    @Override
    public void bindKnife() {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset keep unbind to a single call, because a second call throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
