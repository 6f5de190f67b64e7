package com.common.banner;

/**
 * Tap on a page of a ConvenientBanner; position is the page's index in its data list.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
