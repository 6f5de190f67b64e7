/*
 * Submits addList to HaiNingService with uid, hashid, a goodscart string and an address, using the
 * current time and a constant sign literal, and subscribes the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 提交订单
 */

public class AddCommonOrderMethods extends BaseMethods {

    private static AddCommonOrderMethods m_ins ;
    public static AddCommonOrderMethods getInstance() {
        if(m_ins==null) {
            synchronized (AddCommonOrderMethods.class) {
                if(m_ins==null) m_ins = new AddCommonOrderMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "UseList/";
    }

    /**
     * goodscart and address are passed on as plain strings; their format is decided by the caller.
     */
    public void addList(Subscriber<Object> subscriber, int uid, String hashid, String goodscart, String address) {
        // 固定签名
        Observable observable = initService().addList(System.currentTimeMillis() + "", "3835a5a34e0bd9da82c75d2fc97087c0",
                uid, hashid, goodscart, address) ;
        // Nothing is returned; the caller's Subscriber receives the outcome.
        toSubscribe(observable, subscriber);
    }
}
