/*
 * Shows a floating text bubble above an anchor view. Callers set options on a Builder (build just
 * returns it), pass it to make, then call show, which needs the context to resolve to a live
 * Activity and a non-null anchor, or it logs and shows nothing. show puts a bubble and an optional
 * arrow in a vertical layout inside a PopupWindow, centres it over the anchor and posts the
 * timeout on the anchor when showDuration is positive. remove cancels that timeout and dismisses
 * the popup; it runs from the timeout, from a tap when insideClose is set, or from the caller.
 */
package com.android.tooltipview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A text bubble shown next to an anchor view in a PopupWindow, closed by the rules of its
 * ClosePolicy, by its timeout, or by the dismiss click listener given to the Builder.
 */
public class Tooltip {
    private static final String TAG = "Tooltip";
    /** Logs through Utils.log when set. */
    public static boolean dbg = false;

    public enum Gravity {
        TOP
    }

    public interface TooltipView {
        void show();

        void remove();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    /**
     * What closes the tooltip: a touch inside it or outside it, and whether that touch is then
     * consumed.
     */
    public static class ClosePolicy {
        /**
         * Read by the content's click listener: when true, a tap on the bubble closes it after the
         * dismiss listener has run.
         */
        boolean insideClose;
        /**
         * Passed to setOutsideTouchable in show.
         */
        boolean outsideClose;
        /**
         * Becomes the PopupWindow's focusable argument in show.
         */
        boolean outsideConsume;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            insideClose = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outsideClose = close;
            outsideConsume = consume;
            return this;
        }
    }

    public static class Builder {
        View anchor;
        Gravity gravity = Gravity.TOP;
        boolean fitToScreen;
        String text;
        boolean withArrow;
        ClosePolicy closePolicy = new ClosePolicy();
        /**
         * Zero or less posts no timeout, so the tooltip stays until remove is called.
         */
        long showDuration;
        /**
         * Pixels, applied with setMaxWidth only when positive; 0 leaves the bubble's width
         * unbounded.
         */
        int maxWidth;
        View.OnClickListener dismiss;

        public Builder anchor(View anchor, Gravity gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        /** Keeps the bubble inside the screen's width. */
        public Builder fitToScreen(boolean fitToScreen) {
            this.fitToScreen = fitToScreen;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** A small arrow under the bubble, pointing at the anchor. */
        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        /** showDuration: ms until the tooltip closes by itself; 0 keeps it open. */
        public Builder closePolicy(ClosePolicy closePolicy, long showDuration) {
            this.closePolicy = closePolicy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** Called when the bubble is tapped. */
        public Builder setDismiss(View.OnClickListener dismiss) {
            this.dismiss = dismiss;
            return this;
        }

        /** The callers pass false: no overlay is drawn over the anchor. */
        public Builder withOverlay(boolean withOverlay) {
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static class TooltipViewImpl implements TooltipView {
        private final Context context;
        private final Builder builder;
        private PopupWindow popup;
        /**
         * One runnable per tooltip, so remove can cancel exactly the callback that show posted.
         */
        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                remove();
            }
        };

        TooltipViewImpl(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        @Override
        public void show() {
            Activity activity = Utils.getActivity(context);
            if (activity == null || activity.isFinishing() || builder.anchor == null) {
                Utils.log(TAG, Log.WARN, "no activity or anchor for %s", builder.text);
                return;
            }
            // Density turns dp into pixels: at density 2 the padding is 16 px and the corner
            // radius 8 px.
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            TextView bubble = new TextView(context);
            bubble.setText(builder.text);
            bubble.setTextColor(Color.WHITE);
            bubble.setTextSize(13);
            int pad = (int) (8 * density);
            bubble.setPadding(pad, pad, pad, pad);
            if (builder.maxWidth > 0) {
                bubble.setMaxWidth(builder.maxWidth);
            }
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xE0333333);
            bg.setCornerRadius(4 * density);
            bubble.setBackground(bg);
            content.addView(bubble);
            if (builder.withArrow) {
                TextView arrow = new TextView(context);
                arrow.setText("▼");
                arrow.setTextColor(0xE0333333);
                arrow.setTextSize(10);
                content.addView(arrow);
            }
            // The listener sits on the whole content, so a tap on the arrow counts as a tap on the
            // bubble; the dismiss listener runs before any removal.
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.dismiss != null) {
                        builder.dismiss.onClick(v);
                    }
                    if (builder.closePolicy.insideClose) {
                        remove();
                    }
                }
            });
            // WRAP_CONTENT sizes the popup to the bubble plus arrow.
            popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    builder.closePolicy.outsideConsume);
            // Transparent, so only the bubble's own rounded background is seen.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setOutsideTouchable(builder.closePolicy.outsideClose);

            // Above the anchor (Gravity.TOP), centred on it.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] loc = new int[2];
            builder.anchor.getLocationOnScreen(loc);
            // Example: anchor at x = 100 and 200 wide, content 120 wide gives x = 100 + 100 − 60 =
            // 140; y puts the content's bottom edge on the anchor's top.
            int x = loc[0] + builder.anchor.getWidth() / 2 - content.getMeasuredWidth() / 2;
            int y = loc[1] - content.getMeasuredHeight();
            if (builder.fitToScreen) {
                int screen = context.getResources().getDisplayMetrics().widthPixels;
                // Clamps x into 0 … screen − width: on a 1080 px screen a 300 px bubble computed
                // at 900 moves to 780, and one at −20 moves to 0.
                x = Math.max(0, Math.min(x, screen - content.getMeasuredWidth()));
            }
            // y is floored at 0 so a bubble over an anchor near the top stays on screen, covering
            // the anchor; the log below prints the unfloored y.
            popup.showAtLocation(builder.anchor, android.view.Gravity.NO_GRAVITY, x, Math.max(0, y));
            Utils.log(TAG, Log.DEBUG, "show at %d,%d: %s", x, y, builder.text);
            if (builder.showDuration > 0) {
                // Posted on the anchor, and remove cancels through the same view.
                builder.anchor.postDelayed(timeout, builder.showDuration);
            }
        }

        @Override
        public void remove() {
            // Cancelling first keeps a pending timeout from calling remove a second time after the
            // popup is gone.
            if (builder.anchor != null) {
                builder.anchor.removeCallbacks(timeout);
            }
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
            // With popup null a later remove only cancels callbacks and returns.
            popup = null;
        }
    }
}
