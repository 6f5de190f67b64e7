/*
 * Sends add_friend to HaiNingService under "Friend/" with uid, hashid and followid, plus a fresh
 * time and a constant sign, and hands the Observable to toSubscribe with the Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 添加好友
 */

public class AddFriendMethods extends BaseMethods {

    private static AddFriendMethods m_ins ;
    /**
     * Returns the shared instance, creating it once under the class lock.
     */
    public static AddFriendMethods getInstance() {
        if(m_ins==null) {
            synchronized (AddFriendMethods.class) {
                if(m_ins==null) m_ins = new AddFriendMethods() ;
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
     * The sign does not vary with followid, so each friend request carries the same literal.
     */
    public void add_friend(Subscriber<Object> subscriber, int uid, String hashid, String followid) {
        // 固定签名
        Observable observable = initService().add_friend(System.currentTimeMillis() + "", "22342dc9735f400f99ad9c5d8e52bf7f",
                uid, hashid,  followid) ;
        toSubscribe(observable, subscriber);
    }
}
