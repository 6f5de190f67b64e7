/*
 * Builds and shows the alert in the constructor, so getButton already returns the 确定 button when
 * setSubmit replaces its handler. With that listener set, 确定 no longer closes the dialog by
 * itself, and the caller closes it through dismiss.
 */
package com.common.widget.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * A question with 取消 and 确定; setSubmit gives what 确定 does.
 */
public class CommonDialog {
    private final AlertDialog dialog;

    public CommonDialog(Context context, String msg) {
        dialog = new AlertDialog.Builder(context).setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
    }

    public void setSubmit(View.OnClickListener listener) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
