/*
 * Sets the coin wallet's payment password. payPassword sends the uid, hashids, the password
 * entered twice and an SMS code, with a timestamp and a fixed string, through HaiNingService. It
 * then passes the Observable to toSubscribe for the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:金币钱包设置支付密码二合一
 */

public class SetPayPswMethods extends BaseMethods {
    /*获取调用实例*/
    public static SetPayPswMethods getInstance() {
        if (m_ins == null) {
            synchronized (SetPayPswMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetPayPswMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SetPayPswMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        // A service proxy is created on every call rather than kept, so the class holds no state
        // besides the shared instance.
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 设置支付密码
     * @param subscriber
     * @param uid
     * @param hashids
     * @param paypassword
     * @param repaypassword
     * @param smscode
     */
    public void payPassword(Subscriber<Object> subscriber, int uid, String hashids, String paypassword, String repaypassword,String smscode){

        // The code does not compare paypassword and repaypassword locally; both are sent as given.
        // smscode goes last, matching the service's argument order.
        Observable observable=initService().payPassword(""+System.currentTimeMillis(),
                "YOUR_PAY_PASSWORD_SIGN",
                uid,
                hashids,
                paypassword,
                repaypassword,
                smscode);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
