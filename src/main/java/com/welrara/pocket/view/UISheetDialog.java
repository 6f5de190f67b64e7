/*
 * Builds the call sheet entirely in code and wraps it in a Dialog pinned to the bottom of the
 * screen. builder must run before show, dismiss, setPhone or the hide and cancel setters, since
 * they all use the dialog and views that builder creates. The two row buttons only report an event
 * number to the listener and leave the sheet open; the bottom bar dismisses without reporting
 * anything. Any type other than 2 labels the right button 确定 instead of 呼叫.
 */
package com.welrara.pocket.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrara.pocket.callbacks.OnAlertEventListener;

/**
 * Bottom sheet asking to call a phone number: a title, the number, and the buttons 取消 (event 2)
 * and 呼叫 (event 1), with a separate bottom 取消 bar that only closes the sheet.
 */
public class UISheetDialog {
    private final Context context;
    private final int type;
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvPhone;
    private TextView tvCancel;
    private OnAlertEventListener listener;

    /**
     * @param type        kind of sheet; 2 is the call sheet
     * @param requestCode the caller's code for this sheet (not needed by the sheet itself)
     */
    public UISheetDialog(Context context, int type, int requestCode) {
        this.context = context;
        this.type = type;
    }

    public UISheetDialog builder() {
        // Density turns dp into pixels for the padding: 14 dp at density 3 gives 42 px above and
        // below each label.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tvTitle = text("提示", 16, Color.parseColor("#333333"), dp);
        tvPhone = text("", 18, Color.parseColor("#333333"), dp);
        root.addView(tvTitle);
        root.addView(tvPhone);
        LinearLayout buttons = new LinearLayout(context);
        TextView no = text("取消", 16, Color.parseColor("#999999"), dp);
        TextView call = text(type == 2 ? "呼叫" : "确定", 16, Color.parseColor("#DC1B1B"), dp);
        // Zero width with weight 1 on both buttons splits the row into equal halves.
        buttons.addView(no, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(call, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        tvCancel = text("取消", 16, Color.parseColor("#999999"), dp);
        tvCancel.setBackgroundColor(Color.parseColor("#F5F5F5"));
        root.addView(tvCancel);
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event(1);
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                event(2);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialog = new Dialog(context);
        // Dropping the title bar has to come before setContentView, as Dialog requires for window
        // features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Bottom gravity with full width and wrapped height makes the window sit as a sheet
            // along the bottom edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    private TextView text(String s, int sp, int color, float dp) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
        return tv;
    }

    private void event(int eventType) {
        // With no listener set, the row buttons do nothing at all.
        if (listener != null) {
            listener.clickEvent(eventType);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Hides only the bottom bar; the 取消 in the button row stays.
     */
    public void hidCancel() {
        tvCancel.setVisibility(View.GONE);
    }

    public void hidTitle() {
        tvTitle.setVisibility(View.GONE);
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setPhone(String phone) {
        // The number is shown as given, with no formatting.
        tvPhone.setText(phone);
    }

    public void setOnAlertEventListener(OnAlertEventListener listener) {
        this.listener = listener;
    }
}
