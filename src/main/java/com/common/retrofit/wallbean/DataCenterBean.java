/*
 * Groups order totals for three periods: today, this month and last month. Each period is its own
 * nested type holding a total price and an order count as strings. The three types have identical
 * fields but stay distinct, so one cannot be assigned where another is expected.
 */
package com.common.retrofit.wallbean;

public class DataCenterBean {
    public ThisMonthBean thisMonth;
    public TodayBean today;
    public LastMonthBean lastMonth;

    public static class ThisMonthBean {
        public String total_price;
        public String order_num;
    }

    public static class TodayBean {
        public String total_price;
        public String order_num;
    }

    public static class LastMonthBean {
        public String total_price;
        public String order_num;
    }
}
