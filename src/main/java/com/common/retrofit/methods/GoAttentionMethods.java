/*
 * Singleton client that posts add_follow to the Friend/ segment, with the caller's phone as an
 * int, a sign value and the other user's phone as a String.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoAttentionMethods extends BaseMethods {

    private static volatile GoAttentionMethods m_ins;

    public static GoAttentionMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoAttentionMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoAttentionMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void add_follow(Subscriber<Object> subscriber, int hy_phone, String sign, String hn_other_phone) {
        // It takes a Subscriber<Object>, so the response arrives untyped; GoCancleAttentionMethods
        // sends the same fixed second argument for cancel_follow.
        toSubscribe(initService().add_follow("" + System.currentTimeMillis(), "22342dc9735f400f99ad9c5d8e52bf7f", hy_phone, sign,
                hn_other_phone), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
