/*
 * Singleton client that posts a videoChat request for a phone number and sign value to the
 * VideoChat/ segment and delivers an untyped Object result.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoAvChatMethods extends BaseMethods {

    /**
     * It is volatile so that it pairs with the locked null check in getInstance and the instance
     * is published fully built.
     */
    private static volatile GoAvChatMethods m_ins;

    public static GoAvChatMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoAvChatMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoAvChatMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void videoChat(Subscriber<Object> subscriber, int hy_phone, String sign) {
        // The arguments follow HaiNingService.videoChat's order: millisecond timestamp string,
        // fixed literal, hy_phone, sign.
        toSubscribe(initService().videoChat("" + System.currentTimeMillis(), "8c1fd212a3867703a1f4574138c1867b", hy_phone, sign),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "VideoChat/";
    }
}
