/*
 * Singleton client that requests payment for an order through the Pay/ segment and returns a
 * PayBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.PayBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoToJieSuanMethods extends BaseMethods {

    private static volatile GoToJieSuanMethods m_ins;

    public static GoToJieSuanMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoToJieSuanMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoToJieSuanMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderPay(Subscriber<PayBean> subscriber, int uid, String hashid, int type, String order, String total, String body) {
        // Sends uid and hashid where most other clients send hy_phone and sign; type is an int,
        // while order, total and body are Strings passed in that order after the fixed literal.
        toSubscribe(initService().orderPay("" + System.currentTimeMillis(), "89e9582ef69b0bbcd2a8185963851bf5", uid, hashid, type,
                order, total, body), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Pay/";
    }
}
