/*
 * Describes one page of posts: paging counters plus a list of entries, each carrying author
 * details, pictures, comments and likes. Every nested class implements Serializable too, so the
 * whole object graph can pass through Java serialization.
 */
package com.common.bean;

import java.io.Serializable;
import java.util.List;

public class FriendCicleBean implements Serializable {

    public String total;
    public int page;
    public int totalpage;
    public List<ListBean> list;

    /**
     * Must stay Serializable: serializing the outer bean writes every element of list, and a
     * non-serializable element would throw NotSerializableException; the same holds for the three
     * nested classes below.
     */
    public static class ListBean implements Serializable {

        public String id;
        public String content;
        public String uid;
        public String nickname;
        public String path;
        public String sex;
        public int age;
        public String birth;
        public String city;
        public String pic;
        public String create_time;
        public int num;
        public int is_likes;
        public int likes;
        public int comments;
        public int is_self;
        public List<PictureBean> picture;
        public List<CommentlistsBean> commentlists;
        public List<LikesListBean> likes_list;

        public static class PictureBean implements Serializable {
            public String pic;
        }

        public static class CommentlistsBean implements Serializable {

            public String id;
            public String did;
            public String uid;
            public String fid;
            public String content;
            public String from;
            public String nickname;
            public String path;
            public String rnickname;
            public String rpath;
        }

        public static class LikesListBean implements Serializable {

            public String path;
            public String uid;
        }

    }
}
