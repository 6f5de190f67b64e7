/*
 * Changes a password. updatePwd sends the user id, token, old password, new password and
 * confirmation in one HaiNingService request, and the base class subscribes the caller's
 * subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class ModifyPswMethods extends BaseMethods {

    private static ModifyPswMethods m_ins = null;

    public static ModifyPswMethods getInstance() {
        if (m_ins == null) {
            synchronized (ModifyPswMethods.class) {
                if (m_ins == null) {
                    m_ins = new ModifyPswMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void updatePwd(Subscriber<Object> sub, int user_id, String token , String oldPassword , String newPassword , String confirmPassword) {
        // All three password strings are forwarded as given; nothing here compares the new
        // password with its confirmation.
        toSubscribe(initService().updatePwd(System.currentTimeMillis()+"","YOUR_UPDATE_PWD_SIGN", user_id, token , oldPassword , newPassword , confirmPassword), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
