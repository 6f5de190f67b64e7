/*
 * Wraps a single ListBean record, which gathers profile text, status flags, messaging fields and
 * rates for one user. Besides those scalars it holds three collections: goods images, dynamic
 * posts each with their own pictures, and album paths. Flags are mixed: some are strings, others
 * ints.
 */
package com.common.bean;

import java.util.List;

public class SessionBean {

    /**
     * Holds one object, not a collection, even though the field is named list.
     */
    public ListBean list;

    public static class ListBean {

        public String uid;
        public String nickname;
        public String face;
        public String sex;
        public String birth;
        public String city;
        public String is_follow;
        public String accounting;
        public String wy_accid;
        public String wy_token;
        public String linked_rate;
        /**
         * A double, while the neighbouring linked_rate is a String, so the two rates need
         * different handling.
         */
        public double coment_rate;
        public String is_black;
        public String service_fee;
        /**
         * A single string, separate from the album_list collection below.
         */
        public String album;

        public String chatting;
        public String line_status;
        public String auth_status;
        public int age;
        public int is_self;
        public int is_can;
        public int is_friend;
        public List<GoodslistsBean> goodslists;
        public List<DynamicBean> dynamic;
        public List<AlbumListBean> album_list;
        /**
         * An int, declared after the lists, unlike the string flags above.
         */
        public int is_video;

        public static class GoodslistsBean {
            public String path;
            public String uid;
        }

        public static class DynamicBean {
            public String content;
            public String uid;
            public String nickname;
            public String path;
            public String sex;
            public String birth;
            public String city;
            public String pic;
            public String create_time;
            public String id;
            public List<PictureBean> picture;

            public static class PictureBean {
                public String pic;
            }
        }

        public static class AlbumListBean {
            public String path;
        }
    }
}
