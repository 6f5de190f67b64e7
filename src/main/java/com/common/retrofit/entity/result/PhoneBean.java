package com.common.retrofit.entity.result;

public class PhoneBean {
    public String mobile;   ///////////////  手机号
    /**
     * Defaults to 0 when unassigned, which matches neither described value.
     */
    public int is_payPwd;   /////////////////// ：是否设置过支付的秘密 2已设置过  1 没有设置
}
