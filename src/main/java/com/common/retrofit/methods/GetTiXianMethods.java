/*
 * Singleton client that posts a withdraw request with an integer balance and a phone number, using
 * the same lazy singleton and service pattern as GetSearchDatasMethods.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WithDrawBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetTiXianMethods extends BaseMethods {

    /**
     * It is volatile so that a thread reading it outside the lock sees a fully constructed
     * instance.
     */
    private static volatile GetTiXianMethods m_ins;

    public static GetTiXianMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetTiXianMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetTiXianMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        // Creates a new HaiNingService proxy on every call, and no service is kept in a field.
        return getRetrofit().create(HaiNingService.class);
    }

    public void withdraw(Subscriber<WithDrawBean> subscriber, int hy_balance, String hy_phone) {
        toSubscribe(initService().withdraw("" + System.currentTimeMillis(), "e785f07736bde4d62b77d03214d29647", hy_balance, hy_phone),
                subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "MyCase/";
    }
}
