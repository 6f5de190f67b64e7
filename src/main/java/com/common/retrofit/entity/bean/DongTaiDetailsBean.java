/*
 * Holds one item's details as a Serializable tree: a ListBean with author and content fields,
 * counts, and lists of PictureBean, LikesListBean, AwardsListBean, CommentsListBean and
 * CommentlistsBean objects. Each nested type is Serializable, since serializing the root reaches
 * all of them.
 */
package com.common.retrofit.entity.bean;

import java.io.Serializable;
import java.util.List;

public class DongTaiDetailsBean implements Serializable {

    /**
     * Despite its name, list holds one ListBean, not a collection.
     */
    public ListBean list;

    public static class ListBean implements Serializable {

        public String id;
        public String nickname;
        public String path;
        public int age;
        public String sex;
        public String content;
        public String city;
        public String pic;
        public int likes;
        public int awards;
        public int comments;
        public String create_time;
        /**
         * is_likes and is_self are ints, not booleans, so callers compare them against numbers.
         */
        public int is_likes;
        public int is_self;
        public String uid;
        public String birth;
        public List<PictureBean> picture;
        public List<LikesListBean> likes_list;
        public List<AwardsListBean> awards_list;
        public List<CommentsListBean> comments_list;
        /**
         * commentlists carries full comment entries with content and reply names, while
         * comments_list above holds only path and uid per entry.
         */
        public List<CommentlistsBean> commentlists;

        public static class PictureBean implements Serializable {

            public String pic;

        }

        /**
         * Has the same two fields as AwardsListBean and CommentsListBean but is a separate type,
         * so one list cannot hold the others' items.
         */
        public static class LikesListBean implements Serializable {

            public String path;
            public String uid;

        }

        public static class AwardsListBean implements Serializable {

            public String path;
            public String uid;

        }

        public static class CommentsListBean implements Serializable {

            public String path;
            public String uid;

        }

        public static class CommentlistsBean implements Serializable {

            public String id;
            public String did;
            public String uid;
            public String fid;
            public String from;
            public String nickname;
            public String rnickname;
            public String rpath;
            public String content;
            public String path;

        }
    }
}
