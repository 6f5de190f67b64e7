/*
 * Sends a mobile number, a password and a code to HaiNingService.forgetpwd, with a timestamp and a
 * fixed sign. The String-typed result reaches the subscriber via toSubscribe, and the path is
 * "User/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class ForgetSetPswMethods extends BaseMethods {
    private static volatile ForgetSetPswMethods m_ins;

    /**
     * Lazily creates the single instance; the volatile field makes a fully constructed object
     * visible to threads that skip the lock.
     */
    public static ForgetSetPswMethods getInstance() {
        if (m_ins == null) {
            synchronized (ForgetSetPswMethods.class) {
                if (m_ins == null) {
                    m_ins = new ForgetSetPswMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void forgetPsw(Subscriber<String> subscriber, String mobile, String pwd, String code) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().forgetpwd(timestamp, "YOUR_FORGET_PWD_SIGN", mobile, pwd, code), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
