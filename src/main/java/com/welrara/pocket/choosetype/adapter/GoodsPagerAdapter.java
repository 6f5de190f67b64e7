/*
 * Supplies pager pages as GoodswebFragment instances, with titles and page count taken from a
 * SparseArray. Every page gets the same goods id, type, bean and flag, differing only by a 1-based
 * index.
 */
package com.welrara.pocket.choosetype.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.welrara.pocket.bean.GoodsTempBean;
import com.welrara.pocket.choosetype.fragment.GoodswebFragment;

public class GoodsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keys are page positions; its size sets the page count, and a null array means zero pages.
     */
    SparseArray<String> titles;

    /**
     * Leaves titles null, so a pager built this way reports no pages.
     */
    public GoodsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    Context context;
    String goodsid, goods_type;
    GoodsTempBean goodsTempBean;
    boolean isTuijian;

    public GoodsPagerAdapter(FragmentManager fm, SparseArray<String> titles,
                             Context context, String goodsid, String goods_type,
                             GoodsTempBean goodsTempBean, boolean isTuijian) {
        super(fm);
        this.titles = titles;
        this.context = context;
        this.goodsid = goodsid;
        this.goods_type = goods_type;
        this.goodsTempBean = goodsTempBean;
        this.isTuijian = isTuijian;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 each yield a fragment built with position + 1, e.g. position 2 gives
        // index 3; any other position returns null.
        if (position == 0) {
            return  new GoodswebFragment(position + 1, goodsid, goods_type, goodsTempBean, isTuijian);
        }
        if (position == 1) {
            return  new GoodswebFragment(position + 1, goodsid, goods_type, goodsTempBean, isTuijian);
        }
        if (position == 2) {
            return  new GoodswebFragment(position + 1, goodsid, goods_type, goodsTempBean, isTuijian);
        }
        if (position == 3) {
            return  new GoodswebFragment(position + 1, goodsid, goods_type, goodsTempBean, isTuijian);
        }
        return null;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Looks up the title using the position as the key; a position with no entry gives null.
        return titles.get(position);
    }
}
