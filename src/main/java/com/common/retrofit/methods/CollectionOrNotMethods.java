/*
 * Sends a house collection request with uid, hashid, host_id, type and info, all as Strings, and
 * delivers the response as a raw List. It uses the "House/" path, a time stamp and a fixed sign.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * 收藏，取消收藏
 */
public class CollectionOrNotMethods extends BaseMethods {
    private static volatile CollectionOrNotMethods m_ins;
    public static CollectionOrNotMethods getInstance() {
        if (m_ins == null) {
            synchronized (CollectionOrNotMethods.class) {
                if (m_ins == null)
                    m_ins = new CollectionOrNotMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Subscriber<List> is a raw type, so element types are not checked at compile time and readers
     * must cast what they take out.
     */
    public void house_collection(Subscriber<List> subscriber, String uid,String hashid,String host_id,String type,String info) {
        Observable observable = initService().house_collection("" + System.currentTimeMillis(),
                "YOUR_HOUSE_COLLECTION_SIGN" ,uid,hashid,host_id,type,info);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "House/";
    }
}
