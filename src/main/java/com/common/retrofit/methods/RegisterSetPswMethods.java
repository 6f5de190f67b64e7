/*
 * Completes registration by sending a verify value, a password and the repeated password, and
 * delivers a UserBean. uRegister builds the request on the "User/" path through a new service
 * proxy and hands it to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class RegisterSetPswMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "User/";
    }

    private static RegisterSetPswMethods m_ins = null;

    //获取单例对象
    public static RegisterSetPswMethods getInstance() {
        // Inside the synchronized block the null test is repeated, so a thread that waited on the
        // lock reuses the instance already built.
        if (m_ins == null) {
            synchronized (RegisterSetPswMethods.class) {
                if (m_ins == null)
                    m_ins = new RegisterSetPswMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * password and repassword are both sent as given, and this method does not compare them.
     */
    public void uRegister(Subscriber<UserBean> subscriber,
                          String verify,
                          String password,
                          String repassword
    ) {
        Observable observable = initService().uRegister(System.currentTimeMillis() + "",
                "YOUR_UREGISTER_API_SIGN",
                verify,
                password,
                repassword
        );
        toSubscribe(observable, subscriber);
    }
}
