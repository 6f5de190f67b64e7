/*
 * Holds two keyword lists whose entry classes have the same shape but are separate types, so one
 * handler for both needs per-type code or a copy.
 */
package com.common.retrofit.entity.result;

import java.util.List;

public class SearchBean {
    public List<NearBean> near;
    public List<HisBean> his;
    public static class NearBean {
        public int id;
        public String keyword;
    }
    public static class HisBean {
        public int id;
        public String keyword;
    }
}
