/*
 * Sends go_opinion to HaiNingService under "Personal/" with uid, hashid and the opinion text, a
 * new time and a constant sign; toSubscribe connects the Observable to the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 意见反馈
 */

public class AdviceMethods extends BaseMethods {

    private static AdviceMethods m_ins ;
    public static AdviceMethods getInstance() {
        if(m_ins==null) {
            synchronized (AdviceMethods.class) {
                if(m_ins==null) m_ins = new AdviceMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        // The proxy is created again on each call.
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }

    /**
     * opinion_content is forwarded unchanged, so empty or null text reaches the service call as
     * given.
     */
    public void go_opinion(Subscriber<Object> subscriber, int uid, String hashid, String opinion_content) {
        // 固定签名
        Observable observable = initService().go_opinion(System.currentTimeMillis() + "", "c8bb69fee40f114551362426f6adc0be",
                uid, hashid,  opinion_content) ;
        toSubscribe(observable, subscriber);
    }
}
