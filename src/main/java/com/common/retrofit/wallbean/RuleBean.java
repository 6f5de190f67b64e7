/*
 * Carries a url string together with a type string.
 */
package com.common.retrofit.wallbean;

public class RuleBean {
   public String url;
   public String type;
}
