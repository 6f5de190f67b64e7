/*
 * Declares a single-method callback that hands its implementer one int position.
 */
package com.welrara.pocket.callbacks;

public interface OnAlertEventListener {
    void clickEvent(int position);
}
