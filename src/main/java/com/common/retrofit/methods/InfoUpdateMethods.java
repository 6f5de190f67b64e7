/*
 * Sends a profile update (nickname, sex, birthday, address, intro and avatar) through one lazily
 * created instance. Each call becomes a HaiNingService request that is passed, with the
 * subscriber, to the base class's toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Subscriber;

public class InfoUpdateMethods extends BaseMethods {

    private static InfoUpdateMethods m_ins = null;

    /**
     * Checks for null, then locks on the class and checks again, so the constructor runs only
     * inside the lock and at most once.
     */
    public static InfoUpdateMethods getInstance() {
        if (m_ins == null) {
            synchronized (InfoUpdateMethods.class) {
                if (m_ins == null) {
                    m_ins = new InfoUpdateMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * No user id or token is sent with this update, and the subscriber receives the raw List
     * result.
     */
    public void user_update(Subscriber<List> sub, String nickname, String sex, String birthday, String address, String intro, String avatar) {
        toSubscribe(initService().user_update(System.currentTimeMillis()+"","YOUR_USER_UPDATE_SIGN",nickname,sex,birthday,address,intro,avatar), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Other/";
    }
}
