/*
 * Creates an order on the "Order/" path through the service method go_dorder and reports the
 * untyped result to a Subscriber<Object>. go_dorder passes uid, access_token, status, fuid and
 * money after a timestamp and a sign string, then hands the observable to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class SentGiftDongTaiMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
    private static SentGiftDongTaiMethods m_ins = null;
    //获取单例对象
    public static SentGiftDongTaiMethods getInstance(){
        // The lock is taken only while the instance is unset, and the second null check inside it
        // stops a duplicate construction.
        if(m_ins == null){
            synchronized (SentGiftDongTaiMethods.class){
                if(m_ins == null)
                    m_ins = new SentGiftDongTaiMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * status, fuid and money are strings. money is not parsed or range-checked here, so its format
     * is left entirely to the caller.
     */
    public void go_dorder(Subscriber<Object> subscriber,
                              int uid,
                              String access_token,
                              String status,
                              String fuid,
                              String money
    ){
        Observable observable = initService().go_dorder("" + System.currentTimeMillis(),
                "YOUR_GO_DORDER_API_SIGN",
                uid,
                access_token,
                status,
                fuid,
                money
                );
        toSubscribe(observable,subscriber);
    }
}
