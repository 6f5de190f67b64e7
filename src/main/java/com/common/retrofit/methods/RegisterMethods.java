/*
 * Registers a new account from a mobile number, a verification code and a password, and returns a
 * RegisterBean. register builds the request on a fresh service proxy under the "User/" path and
 * passes it to toSubscribe. No argument is checked here.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.RegisterBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class RegisterMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "User/";
    }
    private static RegisterMethods m_ins = null;
    //获取单例对象
    public static RegisterMethods getInstance(){
        // The outer check avoids locking on every call, and the inner check prevents a second
        // construction after waiting on the lock.
        if(m_ins == null){
            synchronized (RegisterMethods.class){
                if(m_ins == null)
                    m_ins = new RegisterMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void register(Subscriber<RegisterBean> subscriber,
                         String mobile,
                         String code,
                         String password
    ){
        // The order is timestamp, sign string, mobile, code, password, matching the service's
        // register parameters by position.
        Observable observable = initService().register(System.currentTimeMillis()+"",
                "YOUR_REGISTER_API_SIGN",
                mobile,
                code,
                password
                );
        toSubscribe(observable,subscriber);
    }
}
