/*
 * Wraps a TextView from a string resource, or an ImageView from a drawable, centred in a
 * FrameLayout. The colour constructor builds on the text constructor and paints a background on
 * the text view. The text form takes the parent's full height with side padding, and the picture
 * form is a fixed square.
 */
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
    /**
     * Assigned by every constructor. It is the label callers restyle through getTextView.
     */
    private final TextView textView;

    /**
     * White words; callers set another colour through getTextView().
     */
    public WidgetButton(Context context, int stringRes) {
        super(context);
        textView = new TextView(context);
        textView.setText(stringRes);
        textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setGravity(Gravity.CENTER);
        // 8dp of padding on each side of the words, 24px at density 3.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, 0, pad, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * White words on a button of the colour colorRes.
     */
    public WidgetButton(Context context, int stringRes, int colorRes) {
        this(context, stringRes);
        // The background goes on the TextView, not the FrameLayout, so it spans the text's padding
        // and full height.
        textView.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }

    public WidgetButton(Context context, Drawable drawable) {
        super(context);
        textView = new TextView(context);
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(drawable);
        // The picture is a fixed 24dp square, 72px at density 3, centred and given no padding.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(size, size, Gravity.CENTER));
    }

    public TextView getTextView() {
        return textView;
    }
}
