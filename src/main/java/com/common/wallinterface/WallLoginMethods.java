/*
 * Logs in with a mobile number and password through Api/Shigong_User/. The labelled mobile,
 * password and time are hashed, and toSubscribe delivers the resulting WallLoginBean to the
 * subscriber. No token is involved, since this request comes before one exists.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallLoginBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class WallLoginMethods extends BaseMethods {

    private static volatile WallLoginMethods m_ins;

    public static WallLoginMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallLoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallLoginMethods();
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

    public void mobileLogin(Subscriber<WallLoginBean> s, String mobile, String password) {

        String time = System.currentTimeMillis() + "";
        // The password is sent as a plain argument and is also folded into the hash input as
        // "password"+password.
        toSubscribe(initService().mobileLogin(time, SortUtils.getMyHash("mobile"
                + mobile, "password" + password, "time" + time), "YOUR_APP_ID", "3", mobile, password), s);
    }


}
