/*
 * Holds profile fields, where sex and face are ints while auth_status and type are Strings; paths
 * lists PathsBean entries beside the single path and album Strings.
 */
package com.common.retrofit.entity.bean;

import java.util.List;

public class CompileInfoBean {

    public String nickname;
    public int sex;
    public String city;
    public String birth;
    public String chatting;
    public String path;
    public String album;
    public String vocation;
    public int face;
    public String type;
    public String sface;
    public String auth_status;
    public List<PathsBean> paths;

    public static class PathsBean {

        public String path;

    }
}
