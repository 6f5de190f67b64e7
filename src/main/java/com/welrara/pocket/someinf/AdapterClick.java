/*
 * A callback interface with a single method that reports a finish click.
 */
package com.welrara.pocket.someinf;

public interface AdapterClick {

    void onFinishClick();
}
