/*
 * Starts a WeChat payment for an order. orderPay forwards the user, order id, title, content and
 * price to the orderPayWechat endpoint. The base class delivers a WeChatBean to the subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WeChatBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class OrderWechatMethods extends BaseMethods {

    private static OrderWechatMethods m_ins = null;

    public static OrderWechatMethods getInstance() {
        if (m_ins == null) {
            synchronized (OrderWechatMethods.class) {
                if (m_ins == null) {
                    m_ins = new OrderWechatMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderPay(Subscriber<WeChatBean> sub, int uid, String token , int orderid ,String title,
                         String content,String price) {
        // price is a string, so formatting it is left to the caller. orderid is an int, unlike the
        // string order_no used by the Order classes.
        toSubscribe(initService().orderPayWechat(System.currentTimeMillis()+"","YOUR_ORDER_PAY_SIGN", uid, token ,orderid,title,
                content, price), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Pay/";
    }
}
