/*
 * Adds no behaviour to ViewPager; the two-argument constructor lets layouts inflate it.
 */
package com.welrara.pocket.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the goods detail tabs (GoodsDelActivity).
 */
public class PersonalViewPager extends ViewPager {

    public PersonalViewPager(Context context) {
        super(context);
    }

    public PersonalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
