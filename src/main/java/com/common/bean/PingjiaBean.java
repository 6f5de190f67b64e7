/*
 * Plain holder of goods identifiers, name, type and a cover picture path, all strings.
 */
package com.common.bean;

public class PingjiaBean {

    public String goods_type;
    public String cover_picture_path;
    public String goods_id;
    public String goods_name;
    public String order_goods_id;
}
