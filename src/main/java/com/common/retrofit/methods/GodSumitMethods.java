/*
 * Singleton client that posts an auth request with an integer hy_type for a phone number and sign
 * value to Personal/.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GodSumitMethods extends BaseMethods {

    private static volatile GodSumitMethods m_ins;

    public static GodSumitMethods getInstance() {
        if (m_ins == null) {
            synchronized (GodSumitMethods.class) {
                if (m_ins == null) {
                    m_ins = new GodSumitMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void auth(Subscriber<Object> subscriber, int hy_phone, String sign, int hy_type) {
        // The result is delivered untyped through Subscriber<Object>, and the timestamp and fixed
        // literal come before hy_phone, sign and hy_type.
        toSubscribe(initService().auth("" + System.currentTimeMillis(), "270db0b01c3fb0eeddc84e87db504943", hy_phone, sign, hy_type),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
