/*
 * Serializable holder of thirty-two string fields, each initialized to an empty string so none is
 * null on a fresh instance.
 */
package com.common;

import java.io.Serializable;

public class SaveUserInfoBean implements Serializable {
    /**
     * Fields are package-private with no accessors, so only classes in com.common can read or set
     * them directly.
     */
    String vipcardid = "";
    String deptcode = "";
    String customer_identity_ids = "";
    String birthday = "";
    String occupation = "";
    String idcard = "";
    String home_address = "";
    String company_name = "";
    String faith = "";
    String family_festival = "";
    String remarks = "";
    String education = "";
    String language = "";
    String vehicle = "";
    String like_topic = "";
    String taboo_topic = "";
    String like_smoke = "";
    String food_preference = "";
    String family_information = "";
    /**
     * Sizes and measurements are strings as well, so any numeric use needs parsing first.
     */
    String height = "";
    String figure = "";
    String complexion = "";
    String jacket_size = "";
    String pants_size = "";
    String shoes_size = "";
    String pants_length = "";
    String like_color = "";
    String like_brand = "";
    String waistline = "";
    String circumference = "";
    String consultant = "";
    String return_date = "";


}
