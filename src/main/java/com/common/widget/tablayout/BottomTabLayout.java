/*
 * Builds a row of equal-width tabs, each an icon over a title, tied to fragments that share one
 * container where only the current one is visible. setTabData must run first, since it stores the
 * tabs, fragments and FragmentManager that setCurrentTab uses. A tap switches tabs through
 * setCurrentTab before the listener is told, and currentTab is carried in the saved view state.
 */
package com.common.widget.tablayout;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrara.pocket.R;

import java.util.ArrayList;

/**
 * Bottom tab bar: one icon and title per tab. setTabData replaces what the bar holds with the
 * tabs, adds the fragments to the container and shows the one of the current tab.
 */
public class BottomTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    private int currentTab;
    private OnTabSelectListener listener;

    public BottomTabLayout(Context context) {
        this(context, null);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity, int containerId, ArrayList<Fragment> fragments) {
        this.tabs = tabs;
        this.fragments = fragments;
        fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment f : fragments) {
            ft.add(containerId, f);
        }
        // commitNow adds the fragments at once, so the show and hide in setCurrentTab at the end
        // of this method find them already added.
        ft.commitNow();
        removeAllViews();
        // 4dp in pixels; it is the item's top and bottom padding and, times six, the 24dp square
        // icon size.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            item.addView(icon, new LayoutParams(pad * 6, pad * 6));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            title.setTextSize(12);
            item.addView(title);
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the shown tab only reports a reselect; another tab is switched to
                    // before onTabSelect runs, so the listener already sees the new currentTab.
                    if (position == currentTab) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentTab(currentTab);
    }

    /**
     * Needs setTabData first, as fragmentManager is null before it. With three fragments and
     * position 1, fragment 1 is shown and 0 and 2 hidden; an out-of-range position hides them all.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) ft.show(fragments.get(i));
            else ft.hide(fragments.get(i));
        }
        // Allowing state loss lets a tab switch commit even after the activity has saved its
        // state.
        ft.commitNowAllowingStateLoss();
        // Children are read as setTabData built them: child 0 is the icon and child 1 the title.
        // The loop stops at the shorter of views and tabs.
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            boolean sel = i == position;
            ((ImageView) item.getChildAt(0)).setImageResource(sel ? tabs.get(i).getTabSelectedIcon() : tabs.get(i).getTabUnselectedIcon());
            ((TextView) item.getChildAt(1)).setTextColor(ContextCompat.getColor(getContext(), sel ? R.color.main_color : R.color.BBBBBB));
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // The superclass state is nested in a Bundle so that the tab index can travel with it
        // under "mCurrentTab".
        bundle.putInt("mCurrentTab", currentTab);
        return bundle;
    }

    /**
     * Takes the bundle this view saved, or the activity's saved state (null on a first start).
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Applied only once setTabData has run, because setCurrentTab needs the
            // FragmentManager and tab views; otherwise currentTab is left unchanged.
            if (bundle.containsKey("mCurrentTab") && fragmentManager != null && tabs.size() > 0) {
                setCurrentTab(bundle.getInt("mCurrentTab"));
            }
            // The superclass gets back the state it saved itself, not the wrapping Bundle.
            state = bundle.getParcelable("instanceState");
        }
        super.onRestoreInstanceState(state);
    }
}
