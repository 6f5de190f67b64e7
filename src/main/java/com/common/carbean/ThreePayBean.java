package com.common.carbean;

/**
 * Payment answer of an older service; no screen reads its fields.
 */
public class ThreePayBean {
}
