/*
 * Callbacks reporting whether an adapter's list became empty or not empty.
 */
package com.welrara.pocket.my.Listener;

public interface EmPtyListener {
    void onEmpty();

    void onNotEmpty();
}
