/*
 * Pairs a price string with a list of goods entries, each giving a picture id, goods name,
 * quantity and goods values.
 */
package com.common.retrofit.wallbean;

import java.util.List;

public class DrawnBean {
    public String price;
    public List<GoodsEntity> goods;

    public static class GoodsEntity {
        public String pic_id;
        public String goods_name;
        public String num;
        public String goods_values;
    }
}
