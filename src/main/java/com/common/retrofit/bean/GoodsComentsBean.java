/*
 * Holds one goods review: star level, reviewer nickname and picture, time, comment text, and
 * pictures.
 */
package com.common.retrofit.bean;

import java.util.List;

public class GoodsComentsBean {
    public String goods_name;
    public String star_level;
    public String user_nickname;
    public String create_time;
    public String comment;
    public String profile_picture_path;
    public List<PicturesBean> pictures;

    /**
     * Each attached picture holds only a path.
     */
    public static class PicturesBean {
        public String path;
    }
}
