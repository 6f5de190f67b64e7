/*
 * Serializable goods detail with attribute variants, banner image paths, and name, number, sales,
 * brand and keyword strings. Each variant carries its own picture, values, stock, prices and
 * quantity.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;
import java.util.List;

public class WalllGoodsDelBean implements Serializable {
    public List<GoodsAttrEntity> goods_attr;

    public List<BannerEntity> banner;
    /**
     * An int, unlike the string ids in GoodsAttrEntity, so it reads 0 when unset.
     */
    public int id;
    public String keywords;
    public String detail_url;
    public String goods_name;
    public String goods_sn;
    public String sales_num;
    public String brand;

    public static class GoodsAttrEntity implements Serializable {
        public String id;
        public String pic_id;
        public String goods_values;
        public String stock;
        public String price;
        public String old_price;
        public String goods_id;
        public String num;
    }

    public static class BannerEntity implements Serializable {
        public String path;
    }
}
