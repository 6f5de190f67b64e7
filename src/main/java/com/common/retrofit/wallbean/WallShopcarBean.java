/*
 * Serializable cart line with goods name, picture, size, weight, color, price and quantity, plus
 * two boolean flags.
 */
package com.common.retrofit.wallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WallShopcarBean  implements Serializable {
    /**
     * Both flags start false, so a new line is neither selected nor in edit state until something
     * sets them.
     */
    public boolean is_select = false;
    public boolean is_compile = false;
    public String id;
    public String goods_name;
    public String cover_picture_path;
    public String packing_weight;
    @SerializedName("long")
    public String longX;
    public String width;
    public String height;
    public String color_name;
    public String goods_price;
    public String goods_num;
}
