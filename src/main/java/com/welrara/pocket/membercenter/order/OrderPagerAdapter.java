/*
 * Supplies the order tabs: the page count and titles come from the titles SparseArray, and each
 * page is a new OrderFragment whose index becomes its status filter.
 */
package com.welrara.pocket.membercenter.order;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    SparseArray<String> titles;
    Context context;
    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    public OrderPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        return new OrderFragment( position);
    }

    @Override
    public int getCount() {
        // A null titles map, as the single-argument constructor leaves it, yields zero pages.
        return titles == null ? 0 : titles.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
    // Titles are looked up with the page index as the SparseArray key; a missing key returns null.
    return titles.get(position);
    }
}
