/*
 * Static data for a four-tab bottom bar: icon and title arrays indexed by tab position, a factory
 * for one fragment per tab, and a builder for tab views in their unselected state.
 */
package com.welrara.pocket;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.membercenter.MemberCenterFragment;

/**
 * data generator
 */

public class DataGenerator {
    /**
     * mTabRes holds the normal icons and mTabResPressed the selected ones; both line up with
     * mTabTitle, so positions 0 to 3 are valid and any other index throws.
     */
    public static final int[] mTabRes = new int[]{R.mipmap.home_enable, R.mipmap.task_enable, R.mipmap.tab_car_enable, R.mipmap.member_enable};
    public static final int[] mTabResPressed = new int[]{R.mipmap.home, R.mipmap.task, R.mipmap.tabcar, R.mipmap.menber};
    public static final String[] mTabTitle = new String[]{"首页", "消息", "购物车", "我的"};

    public static Fragment[] getFragments(String prefixText) {
        Fragment[] fragments = new Fragment[]{HomeFragment.newInstance(prefixText), MessageFragment.newInstance(prefixText), ShopcarFragment.newInstance(prefixText), MemberCenterFragment.newInstance(prefixText)
        };

        return fragments;
    }

    /**
     * Inflated without a parent, for the caller to attach, for example as a TabLayout custom view.
     */
    public static View getTabView(Context context, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_tab_content, null);
        ImageView tabIcon = view.findViewById(R.id.tab_content_image);
        tabIcon.setImageResource(mTabRes[position]);
        TextView tab = view.findViewById(R.id.tab_content_text);
        tab.setText(mTabTitle[position]);
        return view;
    }

}
