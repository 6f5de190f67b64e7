/*
 * Hosts a four-tab bottom bar that swaps fragments inside one container. Tab views come from
 * DataGenerator; a selection runs onTabItemSelected, which routes to the matching initFragment
 * method, and repaints all tab icons and text colours. Each fragment is added on its first
 * selection only and kept in a field; later switches hide every created fragment and show the
 * chosen one in one transaction, so fragments are reused rather than recreated.
 */
package com.welrara.pocket;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.membercenter.MemberCenterFragment;

public class BottomTabLayoutActivity extends AppCompatActivity {
    private Fragment[] mFragmensts;
    private TabLayout mTabLayout;
    /**
     * One field per tab, null until that tab is first selected; hideFragment and the initFragment
     * methods use null to tell whether a fragment is already added.
     */
    private Fragment f1, f2;
    private ShopcarFragment f3;
    private MemberCenterFragment f4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_tab_layout_ac);
        mFragmensts = DataGenerator.getFragments("TabLayout Tab");
        initView();
        initFragment1();
    }

    private void initView() {
        mTabLayout = findViewById(R.id.bottom_tab_layout);
        // Registered before the tabs are added, so TabLayout's automatic selection of the first
        // added tab also runs this, creating f1 while only one tab exists; the initFragment1 call
        // in onCreate then just hides and shows.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabItemSelected(tab.getPosition());
                // Repaints every tab: the selected index gets the pressed icon and black text, the
                // rest the normal icon and gray text; i indexes DataGenerator's four-entry arrays,
                // so the tab count must not exceed four.
                for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabTemp = mTabLayout.getTabAt(i);
                    View view = tabTemp.getCustomView();
                    ImageView icon = view.findViewById(R.id.tab_content_image);
                    TextView text = view.findViewById(R.id.tab_content_text);
                    if (i == tab.getPosition()) {
                        icon.setImageResource(DataGenerator.mTabResPressed[i]);
                        text.setTextColor(getResources().getColor(android.R.color.black));
                    } else {
                        icon.setImageResource(DataGenerator.mTabRes[i]);
                        text.setTextColor(getResources().getColor(android.R.color.darker_gray));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Exactly four tabs, positions 0 to 3, matching the onTabItemSelected cases and the
        // DataGenerator arrays.
        for (int i = 0; i < 4; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(DataGenerator.getTabView(BottomTabLayoutActivity.this, i)));
        }
    }

    /**
     * Maps tab position to its fragment: 0 home, 1 message, 2 shopping cart, 3 member centre; any
     * other position does nothing.
     */
    private void onTabItemSelected(int position) {
        switch (position) {
            case 0:
                initFragment1();
                break;

            case 1:
                initFragment2();
                break;

            case 2:
                initFragment3();
                break;

            case 3:
                initFragment4();
                break;
            default:
                break;
        }
    }

    /**
     * Queues a hide for every fragment created so far, including the one about to be shown; its
     * show is queued afterwards in the same transaction, so it ends up visible.
     */
    private void hideFragment(FragmentTransaction ft) {
        // 如果不为空，就先隐藏起来
        if (null != f1) {
            ft.hide(f1);
        }
        if (null != f2) {
            ft.hide(f2);
        }

        if (null != f3) {
            ft.hide(f3);
        }

        if (null != f4) {
            ft.hide(f4);
        }
    }


    private void initFragment1() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // First visit only: create and add to home_container, so later visits reuse the same
        // instance and its state.
        if (f1 == null) {
            f1 = HomeFragment.newInstance("");
            fragmentTransaction.add(R.id.home_container, f1);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(f1);
        fragmentTransaction.commit();
    }

    private void initFragment2() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (f2 == null) {
            f2 = MessageFragment.newInstance("");
            fragmentTransaction.add(R.id.home_container, f2);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(f2);
        fragmentTransaction.commit();
    }

    private void initFragment3() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (f3 == null) {
            f3 = ShopcarFragment.newInstance("");
            fragmentTransaction.add(R.id.home_container, f3);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(f3);
        fragmentTransaction.commit();
    }

    private void initFragment4() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (f4 == null) {
            f4 = MemberCenterFragment.newInstance("");
            fragmentTransaction.add(R.id.home_container, f4);
        }
        hideFragment(fragmentTransaction);
        fragmentTransaction.show(f4);
        fragmentTransaction.commit();
    }

}
