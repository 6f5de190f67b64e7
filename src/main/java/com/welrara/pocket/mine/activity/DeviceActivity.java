/*
 * Fills three text views with values read from the running device and app each time the page is
 * built: the maker and model, the Android release, and the app's version name.
 */
package com.welrara.pocket.mine.activity;

import android.os.Build;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.common.mvp.BaseMvpActivity;
import com.common.mvp.BasePresenter;
import com.welrara.pocket.R;

/**
 * 设备信息 (Setting's rl_device): this device's model, its system version and the app's version.
 */
public class DeviceActivity extends BaseMvpActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device;
    }

    @Override
    protected BasePresenter createPresenterInstance() {
        return null;
    }

    @Override
    protected void setNavigation() {
        setNavigationBack2("设备信息");
    }

    @Override
    protected void onViewCreated() {
    }

    /**
     * For example, a device reporting manufacturer X and model Y shows "X Y", and release 10 shows
     * "Android 10".
     */
    @Override
    protected void doLogicFunc() {
        ((TextView) findViewById(R.id.tv_model)).setText(Build.MANUFACTURER + " " + Build.MODEL);
        ((TextView) findViewById(R.id.tv_system)).setText("Android " + Build.VERSION.RELEASE);
        ((TextView) findViewById(R.id.tv_version)).setText(AppUtils.getAppVersionName());
    }
}
