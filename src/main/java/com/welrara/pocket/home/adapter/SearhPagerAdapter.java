/*
 * Supplies the search screen's pages: one SearchFragment per title, with page titles read from the
 * SparseArray passed in. The number of pages equals the number of titles.
 */
package com.welrara.pocket.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.welrara.pocket.home.SearchFragment;

public class SearhPagerAdapter extends FragmentPagerAdapter {
    SparseArray<String> titles;
    Context context;

    public SearhPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments get a 1-based index, e.g. page 0 builds SearchFragment(1).
        return new SearchFragment(position+1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the title by position as the SparseArray key, so keys are expected to be 0 to
        // count-1.
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // A null titles array gives zero pages.
        return titles == null ? 0 : titles.size();
    }
}
