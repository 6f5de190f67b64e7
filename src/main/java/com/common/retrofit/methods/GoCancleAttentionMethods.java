/*
 * Singleton client that posts cancel_follow to Friend/; it is the counterpart of
 * GoAttentionMethods, with an identical parameter list and fixed second argument.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoCancleAttentionMethods extends BaseMethods {

    private static volatile GoCancleAttentionMethods m_ins;

    public static GoCancleAttentionMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoCancleAttentionMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoCancleAttentionMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void cancel_follow(Subscriber<Object> subscriber, int hy_phone, String sign, String hn_other_phone) {
        // hy_phone is an int while hn_other_phone is a String, so swapping the two phone values
        // fails to compile.
        toSubscribe(initService().cancel_follow("" + System.currentTimeMillis(), "22342dc9735f400f99ad9c5d8e52bf7f", hy_phone, sign,
                hn_other_phone), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
