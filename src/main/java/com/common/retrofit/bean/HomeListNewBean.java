/*
 * Holds one home list item: picture URL, id and price.
 */
package com.common.retrofit.bean;

public class HomeListNewBean {

    public String pic_url;
    public int id;
    public String price;
}
