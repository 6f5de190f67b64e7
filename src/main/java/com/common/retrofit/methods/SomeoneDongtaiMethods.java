/*
 * Loads another user's activity feed. friend_dynamic sends the viewer's uid and hashId, the
 * friend's id and a page number to HaiNingService's orther_dynamic with a timestamp and a fixed
 * string. Results reach a FriendCicleBean Subscriber through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.bean.FriendCicleBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:他人动态
 */

public class SomeoneDongtaiMethods extends BaseMethods {
    /*获取调用实例*/
    public static SomeoneDongtaiMethods getInstance() {
        // Both null checks are needed: the outer one skips synchronization after setup, and the
        // inner one guards against two threads creating separate instances.
        if (m_ins == null) {
            synchronized (SomeoneDongtaiMethods.class) {
                if (m_ins == null) {
                    m_ins = new SomeoneDongtaiMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SomeoneDongtaiMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 他人信息动态
     * @param subscriber
     * @param uid
     * @param hashId
     * @param friendId
     * @param page
     */
    public void friend_dynamic(Subscriber<FriendCicleBean> subscriber, String uid, String hashId, String friendId, int page){

        // Unlike most of these classes, uid is taken as a String here, so the caller's value is
        // sent as-is. friendId picks whose feed comes back.
        Observable observable=initService().orther_dynamic(""+System.currentTimeMillis(),
                "YOUR_OTHER_DYNAMIC_SIGN",
                uid,
                hashId,
                friendId,
                page);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
