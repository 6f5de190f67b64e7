/*
 * Removes a friend by fid through friendDel on the "Friend/" path and reports the result as an
 * Object. It sends the same fixed sign string as CancleAttentionMethods, with the same call shape:
 * time, sign, uid, hashid, then the friend id.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 朋友家人
 */
public class DeleteFridenMethods extends BaseMethods {
    private static volatile DeleteFridenMethods m_ins;
    /**
     * Lazy double-checked singleton: the lock is taken only while the field is still null.
     */
    public static DeleteFridenMethods getInstance() {
        if (m_ins == null) {
            synchronized (DeleteFridenMethods.class) {
                if (m_ins == null)
                    m_ins = new DeleteFridenMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void friendDel(Subscriber<Object> subscriber, int uid, String hashid, String fid) {
        Observable observable = initService().friendDel("" + System.currentTimeMillis(),
                "YOUR_FRIEND_SIGN", uid ,hashid,fid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
