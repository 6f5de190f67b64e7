/*
 * Removes a follow by calling cancelollow on the "Friend/" path, and success or failure reaches
 * the subscriber as an Object. The public name cancel_follow differs from the service method it
 * calls, so searching for one will not find the other.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 取消 关注
 */
public class CancleAttentionMethods extends BaseMethods {
    private static volatile CancleAttentionMethods m_ins;
    public static CancleAttentionMethods getInstance() {
        if (m_ins == null) {
            synchronized (CancleAttentionMethods.class) {
                if (m_ins == null)
                    m_ins = new CancleAttentionMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void cancel_follow(Subscriber<Object> subscriber, int uid,String hashid,String friendid) {
        // Arguments go to the service in this order: time, sign, uid, hashid, friendid.
        Observable observable = initService().cancelollow("" + System.currentTimeMillis(),
                "YOUR_FRIEND_SIGN" ,uid,hashid,friendid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
