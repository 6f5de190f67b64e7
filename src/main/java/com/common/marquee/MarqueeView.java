/*
 * ViewFlipper that slides between a factory's item views, new one up from below. setMarqueeFactory
 * stops flipping and replaces every child, so startFlipping has to be called again after it.
 */
package com.common.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Shows the views of a MarqueeFactory one at a time, each sliding up over the last every 3 s
 * once startFlipping() is called.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000 ms between flips; each slide below lasts 500 ms.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        stopFlipping();
        removeAllViews();
        for (View v : factory.getMarqueeViews()) {
            addView(v);
        }
    }

    private static Animation slide(float fromY, float toY) {
        // Offsets are fractions of the view's own height: the incoming view moves from 1 (one
        // height below) to 0, the outgoing from 0 to −1, so the new line pushes the old one up.
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        a.setDuration(500);
        return a;
    }
}
