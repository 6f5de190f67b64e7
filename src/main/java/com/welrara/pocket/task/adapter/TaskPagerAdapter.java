/*
 * Pager adapter for the task tabs: one TaskFragment per title, numbered from 1, with the titles
 * taken from a SparseArray.
 */
package com.welrara.pocket.task.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class TaskPagerAdapter  extends FragmentPagerAdapter {
    SparseArray<String> titles;

    public TaskPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    Context context;
    public  TaskPagerAdapter(FragmentManager fm, SparseArray<String> mw,Context context) {
        super(fm);
        this.titles = mw;
        this.context=context;
    }
    @Override
    public Fragment getItem(int position) {
        // Index 0 becomes tab 1 and index 3 becomes tab 4, matching the tab numbers TaskFragment
        // checks.
        return new TaskFragment(position + 1);
    }
    @Override
    public int getCount() {
        // With the one-argument constructor, titles stays null and the pager shows no pages.
        return titles == null ? 0 : titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
