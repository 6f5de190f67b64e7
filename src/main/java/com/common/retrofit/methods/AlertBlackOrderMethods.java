/*
 * The public method cancel_follow calls cancel_blacklist on HaiNingService under "Friend/". It
 * passes uid, hashid, the id to remove, a new time and a constant sign, and subscribes through
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 移出黑名单
 */

public class AlertBlackOrderMethods extends BaseMethods {

    private static AlertBlackOrderMethods m_ins ;
    public static AlertBlackOrderMethods getInstance() {
        if(m_ins==null) {
            synchronized (AlertBlackOrderMethods.class) {
                if(m_ins==null) m_ins = new AlertBlackOrderMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }

    /**
     * The public name cancel_follow differs from the service method it calls, cancel_blacklist;
     * callers must use the former.
     */
    public void cancel_follow(Subscriber<Object> subscriber, int uid, String hashid, String cancel_followid) {
        // 固定签名
        Observable observable = initService().cancel_blacklist(System.currentTimeMillis() + "", "7b788459fcadbf34bef91f20949ec3cb",
                uid, hashid,  cancel_followid) ;
        // The result goes only to the Subscriber.
        toSubscribe(observable, subscriber);
    }
}
