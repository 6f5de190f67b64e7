/*
 * Groups goods under one industry label into three lists. The element types share the same five
 * string fields yet remain separate types. Every nested type is Serializable, so Java
 * serialization can reach each object in the tree.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;
import java.util.List;

public class NewIndustBean implements Serializable {

    public String industry;
    public List<ZhisuBean> zhisu;
    public List<PutongBean> putong;
    public List<ColorBean> color;

    public static class ZhisuBean implements Serializable {
        public String id;
        public String goods_name;
        public String cover_picture_path;
        public String sales_num;
        public String goods_price;

    }

    public static class PutongBean implements Serializable {
        public String id;
        public String goods_name;
        public String cover_picture_path;
        public String sales_num;
        public String goods_price;
    }

    public static class ColorBean implements Serializable {
        public String id;
        public String goods_name;
        public String cover_picture_path;
        public String sales_num;
        public String goods_price;
    }
}
