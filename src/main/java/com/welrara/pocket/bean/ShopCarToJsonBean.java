/*
 * Holds two public strings, an id and a data value, with no behavior.
 */
package com.welrara.pocket.bean;

public class ShopCarToJsonBean {
    public String id;
    public String data;
}
