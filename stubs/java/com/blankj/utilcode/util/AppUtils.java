// Stand-in for utilcode's AppUtils: the served 1.30.7 is AndroidX-based and fails at run time on
// the support library, so this reads the version from the app's own PackageManager.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.common.utils.ContextUtils;

public class AppUtils {
    /** The app's versionCode, or -1 when the package cannot be read. */
    public static int getAppVersionCode() {
        Context context = ContextUtils.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The app's versionName, or "" when the package cannot be read. */
    public static String getAppVersionName() {
        Context context = ContextUtils.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
