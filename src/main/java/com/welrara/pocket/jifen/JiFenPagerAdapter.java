/*
 * Supplies one JiFenSonFragment per title, giving each a type one higher than its position, and
 * uses the titles as tab labels.
 */
package com.welrara.pocket.jifen;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class JiFenPagerAdapter extends FragmentPagerAdapter{
    SparseArray<String> titles;
    Context context;
    /**
     * Leaves titles null, so getCount returns 0 and no page is created.
     */
    public JiFenPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public JiFenPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes type 1 and position 3 becomes type 4.
        return new JiFenSonFragment(position+1);
    }

    @Override
    public int getCount() {
        return titles==null?0:titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
