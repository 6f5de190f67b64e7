/*
 * Carries a contact's mobile, client name, company name and buy type as plain strings.
 */
package com.common.retrofit.wallbean;

public class AddDistributionBean {
    public String mobile;
    public String client_name;
    public String company_name;
    public String buy_type;
}
