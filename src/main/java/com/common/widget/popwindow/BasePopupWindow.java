/*
 * Makes a PopupWindow take focus, close on a touch outside, and show a white background.
 * setOnDismissListener adapts the class's own listener interface to the platform one.
 */
package com.common.widget.popwindow;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A focusable popup that closes on an outside touch and tells its own dismiss listener.
 */
public class BasePopupWindow extends PopupWindow {

    public interface OnDismissListener {
        void onDismiss();
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions a popup closes on an outside touch only when it has a
        // background drawable.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void setOnDismissListener(final OnDismissListener listener) {
        // Null clears the platform listener. Otherwise a wrapper forwards each dismiss to the
        // given listener.
        super.setOnDismissListener(listener == null ? null : new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }
}
