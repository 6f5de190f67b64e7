/*
 * Holds one comment entry: text, goods name, time, star level, quantity and prices as strings,
 * plus picture paths.
 */
package com.common.bean;

import java.util.List;

public class PingjiaListBean {

    public String comment;
    public String goods_name;
    public String create_time;
    public String star_level;
    public String goods_num;
    public String goods_price;
    public String goods_num_price;
    public List<PictureBean> picture;

    public static class PictureBean {

        public String path;
    }
}
