/*
 * Retrieves a PhoneBean for a user through HaiNingService.account. It sends a timestamp, a fixed
 * literal, userId and token, then hands the resulting Observable and the caller's Subscriber to
 * the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.PhoneBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class GetMobileMethods extends BaseMethods {

    /**
     * Holds the one shared instance. volatile makes the reference written inside the synchronized
     * block visible to threads that read it without taking the lock.
     */
    private static volatile GetMobileMethods m_ins;

    public static GetMobileMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMobileMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMobileMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }

    public void account(final Subscriber<PhoneBean> listener, int userId, String token) {
        Observable observable = initService().account(System.currentTimeMillis() + "", "e785f07736bde4d62b77d03214d29647", userId, token);
        toSubscribe(observable, listener);
    }


}
