/*
 * Singleton client that requests deposit data for an hn_id and sign value from the My/ segment and
 * returns a YajinBea.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.YajinBea;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetYajinMethods extends BaseMethods {

    private static volatile GetYajinMethods m_ins;

    public static GetYajinMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetYajinMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetYajinMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        // Builds the service from the base class's Retrofit on each call.
        return getRetrofit().create(HaiNingService.class);
    }

    public void Mydeposit(Subscriber<YajinBea> subscriber, int hn_id, String sign) {
        // Sends the same fixed second argument as GetTiXianMethods and GetVedioFreeMethods, after
        // the millisecond timestamp.
        toSubscribe(initService().Mydeposit("" + System.currentTimeMillis(), "e785f07736bde4d62b77d03214d29647", hn_id, sign),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
