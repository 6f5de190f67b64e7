/*
 * Logs in by mobile number and code, with an invitation code, and returns a UserBean. One lazily
 * created instance builds the HaiNingService request and subscribes through the base class.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MsgLoginMethods extends BaseMethods {

    private static MsgLoginMethods m_ins = null;

    public static MsgLoginMethods getInstance() {
        if (m_ins == null) {
            synchronized (MsgLoginMethods.class) {
                if (m_ins == null) {
                    m_ins = new MsgLoginMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void mobileLogin(Subscriber<UserBean> sub, String mobile, String code,String invitation_code) {
        // Unlike LoginMethods.login, this call sends a constant sign argument rather than a hash
        // computed from its fields.
        toSubscribe(initService().mobileLogin(System.currentTimeMillis()+"","YOUR_MOBILE_LOGIN_SIGN",mobile,code,invitation_code), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
