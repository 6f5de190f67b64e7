/*
 * Supplies the coupon ViewPager with one CouponsFragment per entry in titles. The page at index p
 * gets fragment position p + 1 and the label titles.get(p).
 */
package com.welrara.pocket.juan;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

public class CouponsPagerAdapter extends FragmentPagerAdapter {
    SparseArray<String> titles;
    Context context;

    /**
     * Leaves titles null, so getCount reports 0 pages.
     */
    public CouponsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public CouponsPagerAdapter(FragmentManager fm, SparseArray<String> titles, Context context) {
        super(fm);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Page 0 becomes fragment position 1, and page 1 becomes position 2.
        return new CouponsFragment(position + 1);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
