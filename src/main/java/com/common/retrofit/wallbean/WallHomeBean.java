/*
 * Wraps a response that has Code, Msg, Time and ApiUrl strings around a Data payload. The payload
 * holds announcements, banners, goods and per-industry goods lists. Every type in the tree is
 * Serializable, so Java serialization can reach each nested object. The three goods kinds inside
 * each industry share identical fields but remain separate types.
 */
package com.common.retrofit.wallbean;

import java.io.Serializable;
import java.util.List;

public class WallHomeBean implements Serializable{
   public String ApiUrl;
   public String Code;
   public DataBean Data;
   public String Msg;
   public String Time;

    public static class DataBean implements Serializable {
        public List<AnnouncementsBean> announcements;
        public List<BannersBean> banners;
        public List<GoodsBean> goods;
        public List<IndustryBean> industry;

        /**
         * One industry label with its goods split by kind into three lists. Any list absent from
         * the data stays null.
         */
        public static class IndustryBean implements Serializable {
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

        /**
         * Unlike the industry goods types, a home goods entry carries an introduction instead of a
         * price.
         */
        public static class GoodsBean implements Serializable {
            public String id;
            public String goods_name;
            public String cover_picture_path;
            public String sales_num;
            public String introduction;
        }

        public static class BannersBean implements Serializable {

            public String title;
            public String picture_path;
            public String banner_url;
        }

        /**
         * Each announcement holds only its content text.
         */
        public static class AnnouncementsBean implements Serializable {

            public String content;
        }
    }
}
