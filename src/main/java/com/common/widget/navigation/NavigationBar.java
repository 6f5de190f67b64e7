/*
 * Lays out three children in a FrameLayout: the back text pinned to the start, the title centred
 * over the whole bar, and a container at the end. setRightMenu fills that container with one
 * WidgetButton at a time. Colours come from colour resources through ContextCompat. setColors
 * repaints the background and the back and title text, but not the right button.
 */
package com.common.widget.navigation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welrara.pocket.R;

/**
 * The title bar above each screen's content: 返回 on the left, the title, and an optional right
 * button (setRightMenu). It is red with white words unless setColors says otherwise.
 */
public class NavigationBar extends FrameLayout {
    private final TextView back;
    private final TextView title;
    private final FrameLayout right;

    public NavigationBar(final Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.navigation_background_color));
        // 12dp of side padding, shared by the back text and the right container. At density 3 that
        // is 36px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(ContextCompat.getColor(context, R.color.white));
        back.setGravity(Gravity.CENTER);
        back.setPadding(pad, 0, pad, 0);
        // The context passed to the constructor must be an Activity, because the click casts it
        // and calls onBackPressed.
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) context).onBackPressed();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));
        title = new TextView(context);
        title.setTextColor(ContextCompat.getColor(context, R.color.white));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        // Centred on the whole bar rather than on the space between its neighbours, and kept to
        // one line.
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Holds at most one WidgetButton, centred and as tall as the bar.
        right = new FrameLayout(context);
        right.setPadding(pad, 0, pad, 0);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The bar's background and the colour of 返回 and the title (colour resource ids).
     */
    public void setColors(int backgroundRes, int textRes) {
        // Takes colour resource ids, not colour values, and resolves them through the view's
        // context.
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundRes));
        back.setTextColor(ContextCompat.getColor(getContext(), textRes));
        title.setTextColor(ContextCompat.getColor(getContext(), textRes));
    }

    public void setRightMenu(WidgetButton button) {
        // Clearing first keeps one button at most, so a second call replaces the first.
        right.removeAllViews();
        right.addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }
}
