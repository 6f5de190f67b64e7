/*
 * Singleton client that requests the message list for a phone number and delivers an ArrayList of
 * MsgBean to the subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.MsgBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Subscriber;

public class GetUserMsgMethods extends BaseMethods {

    private static volatile GetUserMsgMethods m_ins;

    public static GetUserMsgMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetUserMsgMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetUserMsgMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void get_user_messages(Subscriber<ArrayList<MsgBean>> subscriber, String hy_phone) {
        // Shares its fixed second argument with GetSearchDatasMethods and, like it, passes
        // hy_phone as a String.
        toSubscribe(initService().get_user_messages("" + System.currentTimeMillis(), "4b50512c9c732419a0d992ab9cd202bc", hy_phone),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // This is the same segment as GetUrlMethods, so both clients report Other/ to BaseMethods.
        return "Other/";
    }

}
