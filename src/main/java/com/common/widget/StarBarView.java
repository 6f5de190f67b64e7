/*
 * Draws five star shapes across the view and fills the first ones, as many as the rounded rating,
 * in the highlight paint. A touch turns an x position into a whole rating, and setStarRating
 * clamps it to 0..5 and redraws. onDraw and onTouchEvent both use a cell width of width / 5, so
 * the star a finger lands on is the star that lights up.
 */
package com.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars showing a rating; a tap or drag sets the rating to the touched star.
 */
public class StarBarView extends View {
    private static final int STARS = 5;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starRating;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.parseColor("#F5A623"));
        offPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public void setStarRating(float rating) {
        // Clamps to 0..5, so -2 becomes 0 and 7 becomes 5. invalidate then schedules onDraw with
        // the new value.
        starRating = Math.max(0, Math.min(STARS, rating));
        invalidate();
    }

    public float getStarRating() {
        return starRating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for a 20dp square per star. At density 2 that is 40px cells and a 200x40 request,
        // which resolveSize then fits to the parent's limits.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float cell = getWidth() / (float) STARS;
        if (cell > 0 && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
            // Rounds the touch up to a whole star. With 60px cells, x=61 gives 2. x=0 gives 1
            // through the max with 1, so a touch never sets zero. An x past the width is cut back
            // to 5 by setStarRating.
            setStarRating((float) Math.ceil(Math.max(1, event.getX()) / cell));
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        // The outer radius is 45% of the smaller of cell width and height, which leaves a margin
        // around each star.
        float r = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            star.reset();
            // Ten points step 36 degrees apart, starting straight up at -90 degrees. Even points
            // sit on the outer radius and odd points on an inner radius of 45% of it, which traces
            // a five-pointed star.
            for (int p = 0; p < 10; p++) {
                double a = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(a));
                float y = cy + (float) (rr * Math.sin(a));
                if (p == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            // A star is lit when its index is below the rounded rating, so 2.5 lights three stars
            // and 2.4 lights two.
            canvas.drawPath(star, i < Math.round(starRating) ? onPaint : offPaint);
        }
    }
}
