/*
 * Shows msg as a long toast through the application context from ContextUtils.
 */
package com.common.widget.toast;

import android.widget.Toast;

import com.common.utils.ContextUtils;

public class ToastManager {
    public static void showLongToast(String msg) {
        Toast.makeText(ContextUtils.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }
}
