/*
 * Holds goods details: id, name, price, attribute, sales volume, collection state, album picture
 * URLs and share data.
 */
package com.common.retrofit.bean;

import java.util.List;

public class GoodsDeatailsBean {

    public String gid;
    public String goods_name;
    public String goods_price;
    public String goods_attribute;
    public String sales_volume;
    public int collection_state;
    public ShareBean share;
    public List<String> goods_album;


    /**
     * Share payload: title, content, target URL and picture.
     */
    public static class ShareBean {
        public String title;
        public String content;
        public String share_url;
        public String pic_url;
    }
}
