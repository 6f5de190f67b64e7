/*
 * Holds one selection flag, false until a caller sets it.
 */
package com.welrara.pocket;

public class DaShangTestBean {
    public boolean is_select = false;
    public DaShangTestBean() {
    }

}
