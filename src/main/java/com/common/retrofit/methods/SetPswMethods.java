/*
 * Sets a new password from an SMS verification code. setPsw signs the request with
 * SortUtils.getMyHash and adds the current time and two fixed strings. It forwards the mobile
 * number, the new password, the code and the repeated password to HaiNingService, then subscribes
 * the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:通过短信验证码设置新密码
 */

public class SetPswMethods extends BaseMethods {
    /*获取调用实例*/
    public static SetPswMethods getInstance() {
        // The first check avoids locking after creation, and the second check inside the class
        // lock keeps the instance unique when threads race.
        if (m_ins == null) {
            synchronized (SetPswMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetPswMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SetPswMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 通过短信验证码设置新密码
     * @param subscriber
     * @param mobile
     * @param newpwd
     * @param sms_code
     * @param repeatpwd
     */
    public void setPsw(Subscriber<Object> subscriber, String mobile, String newpwd, String sms_code,String repeatpwd){

        // The hash inputs are the literal field names "mobile", "newpwd", "sms_code" and
        // "repeatpwd", in the same order as the values sent after "YOUR_APP_ID" and "3".
        Observable observable=initService().setPsw(""+System.currentTimeMillis(),
                SortUtils.getMyHash("mobile","newpwd","sms_code","repeatpwd"),
                "YOUR_APP_ID",
                "3",
                mobile,
                newpwd,
                sms_code,
                repeatpwd);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
