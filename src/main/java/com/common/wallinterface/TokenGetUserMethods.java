/*
 * Looks up the TokenGetUserBean for a session token from Api/Shigong_User/. The only signed fields
 * are token and time, hashed with SortUtils.getMyHash before toSubscribe runs the call.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.TokenGetUserBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class TokenGetUserMethods extends BaseMethods {

    private static volatile TokenGetUserMethods m_ins;

    /**
     * Creates the instance on first use. Every later call returns that same object, because m_ins
     * is never reset.
     */
    public static TokenGetUserMethods getInstance() {

        if (m_ins == null) {
            synchronized (TokenGetUserMethods.class) {
                if (m_ins == null) {
                    m_ins = new TokenGetUserMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void tokenDetail(Subscriber<TokenGetUserBean> s, String token) {

        // Capturing the time once keeps the hashed value and the sent value identical.
        String time = System.currentTimeMillis() + "";
        toSubscribe(initService().tokenDetail(time, SortUtils.getMyHash("token"
                + token, "time" + time), "YOUR_APP_ID", "3", token), s);
    }


}
