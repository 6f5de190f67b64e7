/*
 * Logs in with account, password and device ID and returns a UserBean. The public method uLogin
 * calls the service method Login on the "User/" path, stamping the request with the current time
 * and a fixed sign.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class CountLoginMethods extends BaseMethods {
    private static volatile CountLoginMethods m_ins;
    public static CountLoginMethods getInstance() {
        if (m_ins == null) {
            synchronized (CountLoginMethods.class) {
                if (m_ins == null)
                    m_ins = new CountLoginMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Credentials are forwarded as plain Strings, with no empty or null check here.
     */
    public void uLogin(Subscriber<UserBean> subscriber, String account,String password,String deviceID) {
        // millis + "" yields the same text as the "" + millis form used in the other classes.
        Observable observable = initService().Login(System.currentTimeMillis() + "",
                "YOUR_LOGIN_SIGN", account, password, deviceID);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
