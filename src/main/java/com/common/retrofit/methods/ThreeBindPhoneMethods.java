/*
 * Logs in or registers by phone number. mobileLogin sends the mobile number, SMS code and invite
 * code, with a timestamp and a fixed string, through HaiNingService. toSubscribe delivers the
 * resulting UserBean to the caller's Subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:第三方手机登录注册二合一
 */

public class ThreeBindPhoneMethods extends BaseMethods {
    /*获取调用实例*/
    public static ThreeBindPhoneMethods getInstance() {
        // Lazy shared instance: the outer check is the fast path, and the inner check under the
        // lock keeps concurrent callers from making two.
        if (m_ins == null) {
            synchronized (ThreeBindPhoneMethods.class) {
                if (m_ins == null) {
                    m_ins = new ThreeBindPhoneMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static ThreeBindPhoneMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 登录或注册
     * @param subscriber
     * @param mobile
     * @param smscode
     * @param invitecode
     */
    public void mobileLogin(Subscriber<UserBean> subscriber, String mobile, String smscode, String invitecode){

        // invitecode is forwarded unchanged, including when it is empty or null. The three strings
        // are positional, so their order must match the service method.
        Observable observable=initService().mobileLogin(""+System.currentTimeMillis(),
                "YOUR_MOBILE_LOGIN_SIGN",
                mobile,
                smscode,
                invitecode);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
