/*
 * Holds a list of id/value children plus one default parameter set with width, height, length and
 * attribute id.
 */
package com.common.retrofit.wallbean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecondBean implements Serializable {
    public List<ChildBean> child;
    public DefaultParameBean default_parame;

    public static class ChildBean implements Serializable {
        public String id;
        public String value;
    }

    public static class DefaultParameBean implements Serializable {
        public String width;
        public String height;
        /**
         * Gson reads the JSON key "long" into longX, since long cannot name a Java field.
         */
        @SerializedName("long")
        public String longX;
        public String attr_id;
    }
}
