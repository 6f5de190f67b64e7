/*
 * Sends add_blacklist to HaiNingService with uid, hashid and followid. Unlike the SortUtils-based
 * classes, the sign is a constant literal and no key string or "3" is passed. The Observable goes
 * with the Subscriber to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 加入黑名单
 */

public class AddBlackMethods extends BaseMethods {

    private static AddBlackMethods m_ins ;
    public static AddBlackMethods getInstance() {
        if(m_ins==null) {
            synchronized (AddBlackMethods.class) {
                if(m_ins==null) m_ins = new AddBlackMethods() ;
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
     * Only the time argument changes between calls; the sign literal does not depend on any
     * parameter.
     */
    public void add_blacklist(Subscriber<Object> subscriber, int uid, String hashid, String followid) {
        // 固定签名
        Observable observable = initService().add_blacklist(System.currentTimeMillis() + "", "7b788459fcadbf34bef91f20949ec3cb",
                uid, hashid,  followid) ;
        toSubscribe(observable, subscriber);
    }
}
