/*
 * Submits a user's real name for self-certification on the "Personal/" path and reports the
 * untyped result to a Subscriber<Object>. self_auth sends a timestamp, a sign string, uid,
 * access_token and real_name through a new service proxy, then passes the observable to
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class SelfCertifyMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }



    /**
     * Null until getInstance first runs, after which the same object is always returned.
     */
    private static SelfCertifyMethods m_ins = null;
    //获取单例对象
    public static SelfCertifyMethods getInstance(){
        if(m_ins == null){
            synchronized (SelfCertifyMethods.class){
                if(m_ins == null)
                    m_ins = new SelfCertifyMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * real_name is sent as given; it is not trimmed or checked for empty here.
     */
    public void self_auth(Subscriber<Object> subscriber,
                                        int uid,
                                        String access_token,
                                        String real_name
                                   ){
        Observable observable = initService().self_auth("" + System.currentTimeMillis(),
                "YOUR_SELF_AUTH_API_SIGN",
                uid,
                access_token,
                real_name
                );
        toSubscribe(observable,subscriber);
    }
}
