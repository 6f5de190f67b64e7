/*
 * Declares a callback that reports a position together with two further int values, type and num.
 */
package com.welrara.pocket.callbacks;

public interface OnCartItemClickEvent {
    void onClick(int position, int type, int num);
}
