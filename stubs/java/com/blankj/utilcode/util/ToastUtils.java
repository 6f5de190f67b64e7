// Stand-in for utilcode's ToastUtils: the served 1.30.7 is AndroidX-based and fails at run time
// on the support library, so this shows a plain Toast on the app context.
package com.blankj.utilcode.util;

import android.widget.Toast;

import com.common.utils.ContextUtils;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(ContextUtils.getAppContext(), text, Toast.LENGTH_SHORT).show();
    }
}
