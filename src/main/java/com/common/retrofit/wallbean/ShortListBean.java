package com.common.retrofit.wallbean;

/**
 * One single-referral customer's row: the same fields as a long-term customer's order row.
 */
public class ShortListBean extends LongDetailBean {
}
