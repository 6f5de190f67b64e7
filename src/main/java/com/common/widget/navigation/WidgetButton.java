package com.common.widget.navigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A button for the right side of the navigation bar: a word or a picture.
 */
public class WidgetButton extends FrameLayout {
    private final TextView textView;

    public WidgetButton(Context context, int stringRes) {
        this(context, stringRes, android.R.color.white);
    }

    public WidgetButton(Context context, int stringRes, int colorRes) {
        super(context);
        textView = new TextView(context);
        textView.setText(stringRes);
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public WidgetButton(Context context, Drawable drawable) {
        super(context);
        textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }
}
