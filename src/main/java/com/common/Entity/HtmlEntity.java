/*
 * Five public string fields, each null until assigned; no methods.
 */
package com.common.Entity;

public class HtmlEntity {
    public String guize;
    public String wenti;
    public String xieyi;
    public String peisong;
    public String baozhang;
}
