/*
 * Bundles goods details, an activity reference and a list of AuctionInfoEntity rows with two int
 * counters; every nested class is Serializable so a whole instance can be serialized.
 */
package com.common.Entity;

import java.io.Serializable;
import java.util.List;

public class JingPaiEntity implements Serializable {

    public int open_state;
    public int auction_total;
    public GoodInfoEntity good_info;
    public NewActivityEntity new_activity;
    public List<AuctionInfoEntity> auction_info;

    public static class GoodInfoEntity implements Serializable{
        public int goods_id;
        public String goods_name;
        public int single_score;
        /**
         * Prices are strings, so any price comparison or arithmetic needs parsing first.
         */
        public String goods_price;
        public String old_price;
        public String goods_desc;
        public List<String> goods_album;
        /**
         * remainingdatestr and the int remaining_time are set independently; nothing here keeps
         * them consistent.
         */
        public String remainingdatestr;
        public int remaining_time;
    }

    public static class AuctionInfoEntity implements Serializable{
        public String face;
        public String nickname;
        public String add_money;
        public String user_address;
    }

    public static class NewActivityEntity implements Serializable{
        public int vid;
        public String gid;
        public String fvid;
    }
}
