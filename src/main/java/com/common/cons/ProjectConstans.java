/*
 * Collects string keys and identifiers referenced across the app. Most values match their constant
 * names, but several differ in case or spelling.
 */
package com.common.cons;

public class ProjectConstans {

    public static final String USERTOKEN = "USERTOKEN";
    public static final String UID = "UID";
    public static final String USERNAME = "USERNAME";
    /**
     * Value differs in case from the constant name, so code must use the constant; typing the name
     * as a literal would address a different key.
     */
    public static final String INVIDECODE = "InvideCode";
    public static final String DETAILS_ID = "DETAILS_ID";
    public static final String FACADE = "FACADE";
    public static final String FIRST="FIRST";
    /**
     * Lower-case value, unlike the upper-case constant name.
     */
    public static final String INFOBEAN ="infobean" ;
    public static final String HASADDRESS ="HASADDRESS";
    public static final String NAME ="NAME" ;
    public static final String MOBILE ="MOBILE" ;
    public static final String EMAIL ="EMAIL" ;
    public static final String HUANXIN_UUID="HUANXIN_UUID";
    public static final String HUANXIN_USERNAME="HUANXIN_USERNAME";
    public static final String HUANXIN_PASSWORD="HUANXIN_PASSWORD";
    /**
     * Value shares nothing with the constant name, so it can only be found through the constant.
     */
    public static final String SBDIANHUA ="sbdianhua";
    public static final String HASHID = "HASHID";
    public static final String HX_USERNAME = "HX_USERNAME";
    public static final String HX_PASSWORD = "HX_PASSWORD";
    /**
     * Unlike the key names above, these two hold an application identifier and key.
     */
    public static final String ANDROID_APP_ID = "YOUR_ANDROID_APP_ID";
    public static final String ANDROID_APP_KEY = "YOUR_ANDROID_APP_KEY";
}
