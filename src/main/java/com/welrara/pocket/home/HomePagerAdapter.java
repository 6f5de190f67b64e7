/*
 * Supplies the home tabs: one HomeSonFragment per entry in titles, with each page title taken from
 * the same SparseArray.
 */
package com.welrara.pocket.home;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class HomePagerAdapter extends FragmentPagerAdapter {
    SparseArray<String> titles;
    Context context;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public HomePagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles=titles;
        this.context=context;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments get a 1-based number, so tab 0 builds HomeSonFragment(1); that number picks
        // the request arguments in HomeSonFragment.
        return new HomeSonFragment(position+1);
    }

    @Override
    public int getCount() {
        // With the one-argument constructor titles stays null, and the pager shows no pages.
        return titles==null?0:titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // SparseArray.get looks up by key, not by index, so titles needs keys 0 to n-1; a missing
        // key yields a null title.
        return titles.get(position);
    }
}
