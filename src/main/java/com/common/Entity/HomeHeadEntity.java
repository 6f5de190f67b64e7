/*
 * Combines a LuckInfoBean, a string list and a list of BannerListBean items with an int is_luck
 * flag.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.List;

public class HomeHeadEntity implements Serializable {

    
    public LuckInfoBean luck_info;
    public List<String> open_list;
    public List<BannerListBean> banner_list;
    /**
     * The explicit zero matches the int default, so a fresh instance reads 0 until assigned.
     */
    public int is_luck = 0;

    public static class LuckInfoBean implements Serializable {
        
        public String fvid;
        public String goods_name;
    }

    public static class BannerListBean implements Serializable {
        
        public String url;
        public String pic;
    }
}
