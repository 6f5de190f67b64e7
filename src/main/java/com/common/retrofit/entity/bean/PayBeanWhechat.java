/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.common.retrofit.entity.bean;

public class PayBeanWhechat {
}
