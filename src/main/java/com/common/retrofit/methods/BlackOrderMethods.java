/*
 * Loads the blacklist for a uid as a MyPersonBean, with count passed through to the service.
 * getInstance gives the shared object, my_blacklist builds the request with a time stamp and a
 * fixed sign, and toSubscribe delivers the response. The path prefix is "Friend/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MyPersonBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 我的黑名单
 */
public class BlackOrderMethods extends BaseMethods {
    private static volatile BlackOrderMethods m_ins;
    /**
     * Nothing is built until the first call. Later calls return the same instance without taking
     * the lock.
     */
    public static BlackOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (BlackOrderMethods.class) {
                if (m_ins == null)
                    m_ins = new BlackOrderMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void my_blacklist(Subscriber<MyPersonBean> subscriber, int uid,String hashid,int count) {
        Observable observable = initService().my_blacklist("" + System.currentTimeMillis(),
                "YOUR_LIST_SIGN" ,uid,hashid,count);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Path segment that BaseMethods reads through this override for the call above.
        return "Friend/";
    }
}
