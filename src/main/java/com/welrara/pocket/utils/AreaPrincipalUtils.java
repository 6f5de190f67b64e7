/*
 * Shows a full-screen popup, anchored at the bottom of a parent view, that lists area principal
 * entries in a vertical list. All state lives in static fields, so there is one shared popup at a
 * time. A call to showPopupWindow first runs createPopupWindow, which closes any popup already
 * showing, inflates the layout and shows it. The list is then attached to the new content. Every
 * way of closing clears the popup, content and adapter fields.
 */
package com.welrara.pocket.utils;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.welrara.pocket.R;
import com.welrara.pocket.adapter.AreaPrincipalAdapter;
import com.welrara.pocket.bean.AreaPrincipalBean;

import java.util.List;

public class AreaPrincipalUtils {

    /**
     * Non-null from creation until dismissal, and shared by every caller.
     */
    public static PopupWindow popupWindow;
    private static View contentView;
    private static AreaPrincipalAdapter mAdapter;
    /**
     * Clears the static references only while a popup is showing; a popup closed in any other
     * way clears them through its dismiss listener.
     */
    public static void popupWindowDismiss() {
        if (isPopupWindowShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            mAdapter=null;
        }
    }

    public static boolean isPopupWindowShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    private static void createPopupWindow(final Activity context, View parent) {
        // Closes a popup that is already showing, so a second call replaces it instead of stacking
        // a new one on top.
        popupWindowDismiss();
        if (contentView != null) {
            contentView = null;
        }
        contentView = context.getLayoutInflater().inflate(
                R.layout.layout_popup_area_window, null);

        // Tapping the empty area outside the content closes the popup
        View layout = contentView
                .findViewById(R.id.view_empty);
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindowDismiss();
            }
        });
        // Sized to the full screen width and height, so the empty view covers everything outside
        // the list content.
        popupWindow = new PopupWindow(contentView,
                Util.getScreenWidth(context),
                Util.getScreenHeight(context));
        popupWindow.setFocusable(true);
        // Runs on every dismissal, including ones that bypass popupWindowDismiss, and resets all
        // three shared fields.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
                contentView = null;
                mAdapter = null;
            }
        });
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public static void showPopupWindow(final Activity activity, View parent, List<AreaPrincipalBean> list) {
        // Must run before the lookups below, because it is what sets contentView.
        createPopupWindow(activity, parent);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerview);
        contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowDismiss();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false));
        // Held in a static field until the popup is dismissed.
        mAdapter=new AreaPrincipalAdapter(activity,list);
        mRecyclerView.setAdapter(mAdapter);
    }
}
