/*
 * Updates the user's profile. upuserdata forwards the uid, hashid, nickname, birthday, avatar,
 * sex, mobile and email to HaiNingService's updateUser with a timestamp and a fixed string. The
 * caller's Subscriber gets the outcome through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:更新用户资料
 */

public class UpdateUserInfoMethods extends BaseMethods {
    /*获取调用实例*/
    public static UpdateUserInfoMethods getInstance() {
        // The first check avoids locking once the shared instance exists; the second, under the
        // class lock, prevents a duplicate.
        if (m_ins == null) {
            synchronized (UpdateUserInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new UpdateUserInfoMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static UpdateUserInfoMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 更新
     * @param subscriber
     * @param uid
     * @param hashid
     * @param nickname
     * @param birthday
     * @param headimg
     * @param sex
     * @param mobile
     * @param email
     */
    public void upuserdata(Subscriber<Object> subscriber, int uid, String hashid, String nickname, String birthday, String headimg,String sex,String mobile,String email){


        // Eight values follow the timestamp and fixed string, in the service's positional order.
        // Most are Strings, so swapping two of them still compiles but sends them under the wrong
        // fields. Every field is sent on each call, not only the changed ones.
        Observable observable=initService().updateUser(""+System.currentTimeMillis(),
                "YOUR_UPDATE_USER_SIGN",
                uid,
                hashid,
                nickname,
                birthday,
                headimg,
                sex,
                mobile,
                email);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
