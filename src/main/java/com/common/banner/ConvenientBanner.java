/*
 * Carousel built from a ViewPager that fills the view and a row of dots pinned bottom centre.
 * setPages installs an adapter that makes each page from a fresh Holder, records count and
 * rebuilds the dots; setPageIndicator stores the two drawables and rebuilds them too, so the two
 * calls work in either order. A page-change listener repaints the dots on each selection, and
 * startTurning posts a runnable that re-posts itself and advances the pager until the banner is
 * detached.
 */
package com.common.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel: a ViewPager of pages made by Holders, a row of indicator dots at the bottom, page
 * taps reported to an OnItemClickListener, and turning to the next page at a fixed interval.
 */
public class ConvenientBanner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicators;
    private int[] pageIndicatorId;
    private OnItemClickListener onItemClickListener;
    private long turningTime;
    /**
     * Page count as of the last setPages, read by the turning runnable and by buildIndicators.
     */
    private int count;

    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (count > 1) {
                // Wraps to the first page: with count 4, page 3 goes to (3 + 1) % 4 = 0. With one
                // page or none the runnable only reschedules itself.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            }
            // Re-posting from inside run keeps the loop going; removeCallbacks with this same
            // runnable stops it.
            postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicators, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    /**
     * Two drawables: the dot of the other pages, then the dot of the page shown.
     */
    public void setPageIndicator(int[] pageIndicatorId) {
        this.pageIndicatorId = pageIndicatorId;
        buildIndicators();
    }

    /**
     * Replaces the pages: one Holder from creator per item of data.
     */
    public <T> void setPages(final CBViewHolderCreator<? extends Holder<T>> creator, final List<T> data) {
        // A null list counts as no pages: getCount returns 0 and no dots are built.
        final List<T> items = data == null ? new ArrayList<T>() : data;
        count = items.size();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each call makes a new Holder and view, so a page revisited after destroyItem is
                // rebuilt from its data.
                Holder<T> holder = creator.createHolder();
                View page = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, items.get(position));
                // position is captured per page, so taps report the page's index in the data list.
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildIndicators();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Turns to the next page every turningTime ms (after the last page comes the first).
     */
    public void startTurning(long turningTime) {
        // Removing first means a second call replaces the interval instead of running two loops.
        removeCallbacks(turning);
        this.turningTime = turningTime;
        postDelayed(turning, turningTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached the loop stays stopped; startTurning has to be called again after
        // reattaching.
        removeCallbacks(turning);
        super.onDetachedFromWindow();
    }

    private void buildIndicators() {
        indicators.removeAllViews();
        // Dots need both drawables and at least two pages; with fewer pages the row stays empty,
        // so showIndicator loops over no children and never reads the array.
        if (pageIndicatorId == null || count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            indicators.addView(dot, lp);
        }
        // Marks the current page now, as onPageSelected fires only on later changes.
        showIndicator(viewPager.getCurrentItem());
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            ((ImageView) indicators.getChildAt(i)).setImageResource(pageIndicatorId[i == position ? 1 : 0]);
        }
    }

    private int dp(int dp) {
        // The product is truncated: at density 2.5, dp(3) gives 7 px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
