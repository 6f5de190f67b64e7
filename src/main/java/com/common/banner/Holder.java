package com.common.banner;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner: makes its view once, then shows the page's data in it.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
