/*
 * Supplies a three-kind fragment pager whose page count comes from the title array passed in.
 * Position 0 builds BaseInfoFragment, position 1 builds LifeStyleFragment, and every higher
 * position builds DressStyleFragment. Without titles the pager has no pages.
 */
package com.welrara.pocket.member;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class ModifyPagerAdapter extends FragmentPagerAdapter {
    SparseArray<String> titles;
    Context context;
    public ModifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ModifyPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment per call; positions above 1 all get DressStyleFragment.
        if (position == 0) {
            return new BaseInfoFragment();
        }else if (position==1){
            return new LifeStyleFragment();
        }
        return new DressStyleFragment();
    }

    @Override
    public int getCount() {
        // With the one-argument constructor titles stays null, giving zero pages, so getItem and
        // getPageTitle are never reached.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // SparseArray.get returns null when no title is stored under the position's key, so keys
        // should be 0 to count minus 1.
        return titles.get(position);
    }
}
