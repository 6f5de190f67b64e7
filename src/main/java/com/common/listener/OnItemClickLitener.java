/*
 * Callback receiving the clicked view and its position in the list.
 */
package com.common.listener;

import android.view.View;

public interface OnItemClickLitener {
    void onItemClick(View view, int position);
}
