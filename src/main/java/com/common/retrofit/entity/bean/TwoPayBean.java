package com.common.retrofit.entity.bean;

/**
 * Payment answer of an older service; no screen reads its fields.
 */
public class TwoPayBean {
}
