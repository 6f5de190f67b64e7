/*
 * Holds a single boolean flag that starts as true for each new instance.
 */
package com.welrara.pocket.bean;

public class StarBean {
    public boolean isjuade = true;
}
