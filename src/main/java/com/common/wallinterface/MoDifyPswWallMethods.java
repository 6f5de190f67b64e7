/*
 * Changes the account password under Api/Shigong_User/. editPass signs the token, time and the
 * old, new and repeated passwords, then sends them and subscribes the caller.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：修改密码
 */
public class MoDifyPswWallMethods extends BaseMethods {
    private static volatile MoDifyPswWallMethods m_ins;

    public static MoDifyPswWallMethods getInstance() {
        if (m_ins == null)
            synchronized (MoDifyPswWallMethods.class) {
                if (m_ins == null) {
                    m_ins = new MoDifyPswWallMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    /**
     * New service proxy per call from the inherited Retrofit instance.
     */
    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void editPass(Subscriber<Object> subscriber, String token, String oldpassword, String password, String repassword) {
        String time = "" + System.currentTimeMillis();
        // The passwords are signed as plain text pairs such as "password" plus the new value; this
        // method does not compare password with repassword.
        String sig = SortUtils.getMyHash("token" + token, "time" + time, "oldpassword" + oldpassword, "password" + password, "repassword" + repassword);
        toSubscribe(initService().editPass(time,sig, "YOUR_APP_KEY", "3", token,oldpassword,password,repassword), subscriber);
    }
}
