/*
 * Supplies the bill pager's pages: position 0 gets a MakeBillFragment and every other position a
 * BillRecordsFragment. The page count and the tab titles both come from the SparseArray passed in.
 */
package com.welrara.pocket.bill;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class BillPagerAdapter  extends FragmentPagerAdapter {

    Context context;
    SparseArray<String> titles;
    /**
     * Leaves titles null, so getCount returns 0 and the pager shows no pages.
     */
    public BillPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public BillPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
    }
    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new MakeBillFragment();
        }
        // Passes i+1, so position 1 builds a records fragment with the value 2, which that
        // fragment stores in its arguments.
        return new BillRecordsFragment(i+1);

    }

    @Override
    public int getCount() {
        if (titles == null)
            return 0;
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when no title is stored under that position.
        return titles.get(position);
    }
}
