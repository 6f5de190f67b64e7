/*
 * Posts a new dynamic, made of text plus an image string, for a user to the "Friend/" path set
 * through getHttpUrl. send_dynamic builds the request on a fresh service proxy and passes it with
 * the caller's Subscriber<Object> to toSubscribe, so the response is not typed here.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class PublishDongTaiMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }

    private static PublishDongTaiMethods m_ins = null;
    //获取单例对象
    public static PublishDongTaiMethods getInstance(){
        if(m_ins == null){
            synchronized (PublishDongTaiMethods.class){
                if(m_ins == null)
                    m_ins = new PublishDongTaiMethods();
            }
        }
        return m_ins;
    }

    /**
     * Retrofit's create returns a new proxy on each call; this class caches none.
     */
    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void send_dynamic(Subscriber<Object> subscriber,
                          int uid,
                          String accessToken,
                          String content,
                          String img){
        // Prefixing "" turns the long milliseconds into a string. content and img go through
        // unchanged.
        Observable observable = initService().send_dynamic("" + System.currentTimeMillis(),
                "YOUR_SEND_DYNAMIC_API_SIGN",
                uid,
                accessToken,
               content,
                img
                );
        toSubscribe(observable,subscriber);
    }
}
