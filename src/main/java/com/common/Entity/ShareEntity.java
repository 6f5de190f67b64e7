/*
 * Four public strings: share_url, share_title, share_content and logo.
 */
package com.common.Entity;

public class ShareEntity {
    public String share_url;
    public String share_title;
    public String share_content;
    public String logo;
}
