/*
 * Declares a single-method callback that receives one int position when invoked.
 */
package com.welrara.pocket.callbacks;

public interface OnItemViewClickEvent {
    void clickEvent(int position);
}
