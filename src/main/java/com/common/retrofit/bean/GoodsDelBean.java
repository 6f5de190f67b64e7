/*
 * Holds one goods item for a detail screen: name, type id, notice and detail URLs, sales count, a
 * parameter block, and lists of weight options, colour options and banner pictures. The option
 * entries add a client-side isChoose flag next to their JSON fields, so the screen can mark which
 * weight or colour is picked.
 */
package com.common.retrofit.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDelBean {
    public String goods_name;
    public String type_id;
    public String notice_url;
    public String detail_url;
    public GoodsParamBean goods_param;
    public String sales_num;
    public List<PackingWeightBean> packing_weight;
    public List<PackingColorBean> packing_color;
    public List<BannerPictureBean> banner_picture;

    /**
     * Goods parameters, all kept as strings: type names and ids at three levels, paper, membrane,
     * size, print, bag weight and gram settings.
     */
    public static class GoodsParamBean {
        public String jingwei;
        public String layout_picture_id;
        public String goods_price;
        /**
         * long is a Java keyword, so SerializedName maps the JSON key "long" onto the field longX.
         */
        @SerializedName("long")
        public String longX;
        public String paper_name;
        public String type_three_id;
        public String membrane_id;
        public String width;
        public String pull;
        public String bag_weight;
        public String type_two_id;
        public String attr_id;
        public String chroma;
        public String print_type_int;
        public String paper_gram;
        public String membrane_name;
        public String print_type;
        public String type_one_id;
        public String bzbgram;
        public String type_two;
        public String tmgram;
        public String height;
        public String type_one;
        public String paper_id;
        public String bzbtype;
        public String type_three;
    }

    public static class PackingWeightBean {
        /**
         * Starts false. Gson keeps it false when the JSON has no isChoose key, because this class
         * has a default constructor and its field initialisers run.
         */
        public boolean isChoose = false;
        public String weight;
        public String id;
    }

    /**
     * A colour option: name and picture path, with the same isChoose flag as the weight options.
     */
    public static class PackingColorBean {
        public boolean isChoose = false;
        public String color_name;
        public String picture_path;
    }

    public static class BannerPictureBean {
        public String picture_path;
    }
}
