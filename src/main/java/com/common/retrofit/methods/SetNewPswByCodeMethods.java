/*
 * Resets a forgotten password. forgetPwd sends the phone, the new password and the verification
 * code, with a millisecond timestamp and a fixed string, through a HaiNingService made from the
 * inherited Retrofit. The caller's Subscriber receives the outcome through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:设置新密码
 */

public class SetNewPswByCodeMethods extends BaseMethods {
    /*获取调用实例*/
    public static SetNewPswByCodeMethods getInstance() {
        // The instance is created only on first use. The second null check inside the synchronized
        // block keeps concurrent first calls from each building one.
        if (m_ins == null) {
            synchronized (SetNewPswByCodeMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetNewPswByCodeMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SetNewPswByCodeMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 忘记密码，重置密码
     * @param subscriber
     * @param phone
     * @param pwd
     * @param code
     */
    public void forgetPwd(Subscriber<Object> subscriber, String phone,String pwd,String code){

        // The timestamp is taken when the request is built. phone, pwd and code are passed on
        // unchecked, so empty strings reach the service unchanged.
        Observable observable=initService().forgetPwd(""+System.currentTimeMillis(),
                "YOUR_FORGET_PWD_SIGN",
                phone,
                pwd,
                code);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
