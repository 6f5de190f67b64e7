/*
 * Holds share settings (title, content URL, picture, synopsis) together with bank, account,
 * service mobile and min_num_bag fields.
 */
package com.common.retrofit.bean;

public class DShareBean {
    public String bank;
    public String share_title;
    public String account_name;
    public String min_num_bag;
    public String share_content_url;
    public String service_mobile;
    public String share_picture_url;
    public String share_synopsis;
    public String bank_account;
}
