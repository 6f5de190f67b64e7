/*
 * Hosts four bottom tabs that swap fragments in one container, requests location, phone and
 * storage permissions, and sends the device's last known location to a server for a logged-in
 * user. doLogicFunc runs the setup in order: it builds the tab bar, starts the permission request
 * and shows the home fragment. When a tab is selected, its fragment is created and added once, and
 * every other created fragment is hidden in the same transaction. The cart tab at position 2 needs
 * a stored USERTOKEN; without one, the login screen opens and the previous tab is selected again.
 * The back key must be pressed twice within two seconds to leave.
 */
package com.welrara.pocket;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.common.location.LocationSubscriber;
import com.common.location.RxLocation;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.common.retrofit.subscriber.CommonSubscriber;
import com.common.retrofit.subscriber.SubscriberListener;
import com.common.utils.EmptyUtils;
import com.common.utils.SPUtils;
import com.common.wallinterface.PullLocationMethods;
import com.common.widget.tablayout.CustomTabEntity;
import com.common.widget.toast.ToastManager;
import com.sina.weibo.sdk.utils.LogUtil;
import com.welrara.pocket.count.LoginActivtiy;
import com.welrara.pocket.home.HomeFragment;
import com.welrara.pocket.membercenter.MemberCenterFragment;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

public class MainWallActivity extends BaseMvpActivity {
    /**
     * Filled by the binding class when bindKnife runs; initTabLayout uses it, so binding has to
     * come before doLogicFunc.
     */
    TabLayout mTabLayout;
    private String[] mTitles;
    private int[] mIconUnSelectIds = {
            R.mipmap.home_enable, R.mipmap.task_enable,
            R.mipmap.tab_car_enable, R.mipmap.member_enable};
    private int[] mIconSelectIds = {
            R.mipmap.home, R.mipmap.task,
            R.mipmap.tabcar, R.mipmap.menber};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private Fragment homeFragment, messageFragment, memberCenterFragment;
    private ShopcarFragment shopcarFragment;
    /**
     * Last tab that passed the login check, used to roll back a refused cart tap; it starts at 0,
     * the home tab.
     */
    private int lastPoistion;
    /**
     * Explains why permission is needed; "好，给你" resumes the pending request, while "我拒绝" only
     * closes the dialog, so the request is not resumed.
     */
    private RationaleListener mRationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            new AlertDialog.Builder(MainWallActivity.this).setTitle("友好提醒").setMessage("没有权限您不能使用定位，请把定位权限赐给我吧!(如果设置不再提示,您可以在设置中打开权限)").setPositiveButton("好，给你", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    }).setNegativeButton("我拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).show();
        }
    };

    @Override
    protected void doLogicFunc() {
        mTitles = new String[]{"首页", "消息", "购物车", "我的"};
        mFragmensts = DataGenerator.getFragments("");
        initTabLayout();
        // The permission request is sent before the home fragment is shown; location is read only
        // later, from the grant callback.
        getPermission();
        initFragment1();
    }

    /**
     * Callback tied to request code 105 for a grant; it only logs.
     */
    @PermissionYes(105)
    private void openPic() {
        LogUtil.e("成功回调了-->", "");
    }

    /**
     * Request code 105 links this request to the annotated callbacks and to the listener in
     * onRequestPermissionsResult.
     */
    private void getPermission() {
        AndPermission.with(this)
                .requestCode(105)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                .rationale(mRationaleListener)
                .send();
    }

    @PermissionNo(105)
    private void injectPic() {
        LogUtil.e("失败回调了", "");
        getPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to the library. Once granted, the location is read; if denied,
        // the request is sent again unless a permission was denied permanently.
        AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantedPermissions) {
                LogUtil.e("成功回调了-->", "");
                getLocation();
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                LogUtil.e("失败回调了", "");
                if (!AndPermission.hasAlwaysDeniedPermission(MainWallActivity.this, deniedPermissions)) {
                    getPermission();
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected void setNavigation() {
        super.setNavigation();
        // The status bar view is hidden only after the base navigation setup has run.
        m_statusBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_win;
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 counts only the first event of a held key, so holding back cannot
        // act as a double press.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Example: a press at 10000 ms compares against 0, shows the hint and stores 10000; a
            // press at 11500 differs by 1500, so the activity backs out; a press at 12500 would
            // show the hint again.
            if ((System.currentTimeMillis() - exitTime) > 2000) { //System.currentTimeMillis()无论何时调用，肯定大于2000
                showToastMsg("再按一次退出" + getString(R.string.app_name));
                exitTime = System.currentTimeMillis();
                // Both branches return true, so the base class never sees a first-level back
                // press.
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onViewCreated() {
    }

    @Override
    protected void onViewClicked(View v) {

    }

    @Override
    public void bindKnife() {
        ButterKnife.bind(this);
    }

    private Fragment[] mFragmensts;

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 2 is the cart tab; the token check happens before any fragment is
                // switched.
                if (TextUtils.isEmpty(SPUtils.getShareString("USERTOKEN")) && tab.getPosition() == 2) {
                    ToastManager.showLongToast("请先登录");
                    startActivity(new Intent(context, LoginActivtiy.class));
                    // Selecting the earlier tab runs this listener again for that position,
                    // through the else branch, so that tab's fragment and styling come back.
                    mTabLayout.getTabAt(lastPoistion).select();
                } else {
                    onTabItemSelected(tab.getPosition());
                    // Restyles every tab. Each custom view must contain tab_content_image and
                    // tab_content_text, and DataGenerator's icon arrays need an entry for every
                    // tab index.
                    for (int i = 0; i < mTabLayout.getTabCount(); i++) {
                        View v = mTabLayout.getTabAt(i).getCustomView();
                        ImageView imageView = (ImageView) v.findViewById(R.id.tab_content_image);
                        TextView textView = (TextView) v.findViewById(R.id.tab_content_text);
                        if (i == tab.getPosition()) {
                            imageView.setImageResource(DataGenerator.mTabResPressed[i]);
                            textView.setTextColor(getResources().getColor(R.color.DC1B1B));
                        } else {
                            imageView.setImageResource(DataGenerator.mTabRes[i]);
                            textView.setTextColor(getResources().getColor(R.color.BBBBBB));
                        }
                    }
                    // Recorded only after a successful switch, so a refused cart tap never becomes
                    // the rollback target.
                    lastPoistion = tab.getPosition();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener is added before the tabs. TabLayout selects the first tab added, so the
        // listener already runs for position 0 here, and the later initFragment1 only shows the
        // existing home fragment again.
        for (int i = 0; i < 4; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setCustomView(DataGenerator
                    .getTabView(context, i)));
        }
    }

    /**
     * 获取当前定位
     */
    private void getLocation() {
        // On a null location, or when no token is stored, nothing is sent. A failed lookup starts
        // the permission request again.
        RxLocation.get().locateLastKnown(context).subscribe(new LocationSubscriber() {
            @Override
            public void onLocatedSuccess(AMapLocation location) {
                double mLatitude;
                double mLongitude;
                if (location != null) {
                    mLatitude = location.getLatitude();
                    mLongitude = location.getLongitude();
                    if (EmptyUtils.isNotEmpty(SPUtils.getShareString("USERTOKEN"))) {
                        pullLocation(mLatitude, mLongitude);
                    }
                }
            }

            @Override
            public void onLocatedFail(AMapLocation location) {
                getPermission();
            }
        });
    }

    private void pullLocation(double mLatitude, double mLongitude) {
        // The result is ignored in onNext; on error the progress dialog is dismissed and the
        // message is shown as a toast.
        CommonSubscriber commonSubseriber = new CommonSubscriber<>(new SubscriberListener() {
            @Override
            public void onError(String e, int code) {
                dismissProgressDialog();
                showToastMsg(e);
            }

            @Override
            public void onNext(Object o) {

            }
        });
        // The coordinates go as decimal strings, for example 39.9 becomes "39.9", along with the
        // stored token.
        PullLocationMethods.getInstance().nearby(commonSubseriber, SPUtils.getShareString("USERTOKEN"), mLatitude + "", mLongitude + "");
        // Adding the subscriber to rxManager keeps it with the activity's other subscriptions.
        rxManager.add(commonSubseriber);
    }

    private void onTabItemSelected(int position) {
        // Positions outside 0–3 change nothing.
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
        }
    }

    /**
     * Hides every fragment created so far; the null checks skip tabs that have not been opened
     * yet.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (null != homeFragment) {
            transaction.hide(homeFragment);
        }
        if (null != messageFragment) {
            transaction.hide(messageFragment);
        }
        if (null != shopcarFragment) {
            transaction.hide(shopcarFragment);
        }
        if (null != memberCenterFragment) {
            transaction.hide(memberCenterFragment);
        }
    }


    /**
     * Transaction steps run in order: a new fragment is added, hidden with the others, then shown,
     * so only the target ends up visible. The other three initFragment methods follow the same
     * steps.
     */
    private void initFragment1() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == homeFragment) {
            homeFragment = HomeFragment.newInstance("");
            // Every tab fragment goes into home_container and is added only once, so switching
            // tabs keeps each fragment and its state.
            transaction.add(R.id.home_container, homeFragment);
        }
        hideFragment(transaction);
        transaction.show(homeFragment);
        transaction.commit();
    }

    private void initFragment2() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == messageFragment) {
            messageFragment = MessageFragment.newInstance("");
            transaction.add(R.id.home_container, messageFragment);
        }
        hideFragment(transaction);
        transaction.show(messageFragment);
        transaction.commit();
    }

    private void initFragment3() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == shopcarFragment) {
            shopcarFragment = ShopcarFragment.newInstance("");
            transaction.add(R.id.home_container, shopcarFragment);
        }
        hideFragment(transaction);
        transaction.show(shopcarFragment);
        transaction.commit();
    }

    private void initFragment4() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null == memberCenterFragment) {
            memberCenterFragment = MemberCenterFragment.newInstance("");
            transaction.add(R.id.home_container, memberCenterFragment);
        }
        hideFragment(transaction);
        transaction.show(memberCenterFragment);
        transaction.commit();
    }

    /**
     * No presenter is used.
     */
    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }
}
