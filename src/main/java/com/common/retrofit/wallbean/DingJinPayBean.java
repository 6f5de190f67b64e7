package com.common.retrofit.wallbean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of a deposit or balance payment: the Alipay order string or the WeChat Pay request.
 */
public class DingJinPayBean {
    public String alipay;
    public List<WechatpayBean> wechatpay;

    public static class WechatpayBean {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
        @SerializedName("package")
        public String packageX;
    }
}
