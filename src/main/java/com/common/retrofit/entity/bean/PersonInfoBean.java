/*
 * Holds one user's profile as a Serializable tree: a ListBean with identity fields, flags, rates,
 * an album_list, DynamicBean entries each with its own pictures, and goodslists entries.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;
import java.util.List;

public class PersonInfoBean implements Serializable {

    /**
     * Despite its name, list is a single ListBean, not a collection.
     */
    public ListBean list;

    public static class ListBean implements Serializable {

        public String uid;
        public String nickname;
        public String city;
        public String sex;
        public String birth;
        public String face;
        public String accounting;
        /**
         * Flags are mixed: is_follow and is_black are Strings, while is_self, is_friend, is_can
         * and is_video are ints.
         */
        public String is_follow;
        public String service_fee;
        public String wy_accid;
        public String wy_token;
        public String is_black;
        public int is_self;
        public int is_friend;
        public int is_can;
        public int age;
        public int is_video;
        /**
         * linked_rate is a String, but coment_rate is a double.
         */
        public String linked_rate;
        public double coment_rate;
        public String auth_status;
        public String chatting;
        public List<AlbumListBean> album_list;
        public List<DynamicBean> dynamic;
        /**
         * album, a String, sits beside album_list, which holds AlbumListBean paths.
         */
        public String album;
        public List<GoodslistsBean> goodslists;

        public static class AlbumListBean implements Serializable {

            public String path;

        }

        public static class DynamicBean implements Serializable {

            public String id;
            public String nickname;
            public String path;
            public String create_time;
            public String content;
            public String pic;
            public String sex;
            public String city;
            public String uid;
            public String birth;
            /**
             * Each DynamicBean carries its own picture list of PictureBean, separate from the
             * top-level album_list.
             */
            public List<PictureBean> picture;

            public static class PictureBean implements Serializable {

                public String pic;

            }
        }
        public static class GoodslistsBean implements Serializable {

            public String uid;
            public String path;

        }
    }
}
