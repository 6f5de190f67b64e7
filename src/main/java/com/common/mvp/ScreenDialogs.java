/*
 * Builds the dialogs that the screen base classes share: a spinner, one- or two-button alerts,
 * item sheets and an options picker. Each dialog turns a tap into an index and passes it to a
 * Choice or PickChoice callback. A dismissal or a Cancel tap does not call the callback.
 */
package com.common.mvp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

/**
 * The dialogs that BaseMvpActivity and BaseMvpFragment share. Each choice is reported through
 * the callback, which reads the screen's listener at tap time (screens set it after showing).
 */
class ScreenDialogs {

    interface Choice {
        void chosen(int which);
    }

    static Dialog progress(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // A tap outside the spinner does not close it, so only dismiss() ends it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * left is reported as 0 and right (or the single button) as 1. A null left gives one button.
     */
    static Dialog buttons(Context context, String title, String msg, String left, String right, final Choice choice) {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setMessage(msg);
        // The title is set only when it is non-empty, so a null or "" title gives a dialog with no
        // title bar.
        if (!TextUtils.isEmpty(title)) {
            b.setTitle(title);
        }
        // With left null, only the positive button exists, and it reports 1.
        if (left != null) {
            b.setNegativeButton(left, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    choice.chosen(0);
                }
            });
        }
        b.setPositiveButton(right, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                choice.chosen(1);
            }
        });
        // show() returns the built dialog, so callers can dismiss it later.
        return b.show();
    }

    static void sheet(Context context, String[] items, final Choice choice) {
        new AlertDialog.Builder(context).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position in items, so the array order sets the meaning of each
                // index.
                choice.chosen(which);
            }
        }).setNegativeButton("取消", null).show();
    }

    static void picker(Context context, ArrayList<? extends IPickerViewData> data, final PickChoice choice) {
        OptionsPickerView picker = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three indexes are the positions picked in each column of data.
                choice.picked(options1, options2, options3, v);
            }
        }).setSubmitText("确定").setCancelText("取消").build();
        picker.setPicker(data);
        picker.show();
    }

    interface PickChoice {
        void picked(int o1, int o2, int o3, View v);
    }
}
