/*
 * Declares a callback passing a position, an int type and an untyped Object payload to its
 * implementer.
 */
package com.welrara.pocket.callbacks;

public interface OnItemViewClickMixEvent {
    void clickEvent(int position, int type, Object object);
}
