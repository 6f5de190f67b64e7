package com.welrara.pocket;

import android.app.Application;

import com.common.utils.ContextUtils;
import com.common.utils.SPUtils;

/**
 * The app's Application. What needs the user's consent starts in init(): SplashActivity calls it
 * after 同意, and later launches call it here once consent is stored.
 */
public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextUtils.init(this);
        if (SPUtils.getShareBoolean("isAgreePro")) {
            init();
        }
    }

    public void init() {
    }
}
