/*
 * Holds home page data: a banner list plus recommended, new and viplike product lists.
 */
package com.common.retrofit.bean;

import java.util.List;

public class HomeBean {


    public List<BannerListEntity> banner_list;
    public List<RecommendListEntity> recommend_list;
    public List<NewListEntity> new_list;
    public List<ViplikeListEntity> viplike_list;

    /**
     * The three product entry classes have identical fields (picture, id, price) but are distinct
     * types, so one cannot be passed where another is expected.
     */
    public static class ViplikeListEntity {
        public String pic_url;
        public int id;
        public String price;
    }

    public static class NewListEntity {
        public String pic_url;
        public int id;
        public String price;
    }

    public static class RecommendListEntity {
        public String pic_url;
        public int id;
        public String price;
    }

    /**
     * Banners carry a picture and a URL, not an id or a price.
     */
    public static class BannerListEntity {
        public String pic;
        public String url;
    }
}
