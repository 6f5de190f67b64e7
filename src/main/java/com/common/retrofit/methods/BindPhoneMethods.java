/*
 * Sends a phone-binding request with uid, mobile and SMS code, and reports the outcome as a plain
 * Object to the subscriber. Calls go to the "User/" path, stamped with the current millisecond
 * time and a fixed sign string.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class BindPhoneMethods extends BaseMethods {
    private static volatile BindPhoneMethods m_ins;
    public static BindPhoneMethods getInstance() {
        if (m_ins == null) {
            synchronized (BindPhoneMethods.class) {
                if (m_ins == null)
                    m_ins = new BindPhoneMethods();
            }
        }
        return m_ins;
    }

    /**
     * Retrofit.create builds a fresh HaiNingService proxy on every call, so nothing is cached
     * between requests.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void mobileBind(Subscriber<Object> subscriber, int uid,String hashid,String mobile,String smsCode) {
        Observable observable = initService().mobileBind("" + System.currentTimeMillis(),
                "YOUR_MOBILE_BIND_SIGN" ,uid,mobile,smsCode);
        // The Observable is handed over unsubscribed, and the request runs only once toSubscribe
        // subscribes to it.
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
