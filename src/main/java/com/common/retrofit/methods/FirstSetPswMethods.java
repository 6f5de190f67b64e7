/*
 * Sends a mobile registration. mobileRegister signs the mobile number, password, repeated password
 * and SMS code. It then posts them, with a timestamp, a fixed app key and the constant "3", to
 * HaiNingService.mobileRegister, and subscribes the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class FirstSetPswMethods extends BaseMethods {
    private static volatile FirstSetPswMethods m_ins;

    public static FirstSetPswMethods getInstance() {
        if (m_ins == null) {
            synchronized (FirstSetPswMethods.class) {
                if (m_ins == null) {
                    m_ins = new FirstSetPswMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void mobileRegister(Subscriber<Object> subscriber, String mobile, String password, String repeatpwd, String sms_code) {
        String timestamp = System.currentTimeMillis() + "";
        // Each hash input joins a field name with its value, so a mobile of "123" becomes
        // "mobile123". The four parts follow the same order as the plain fields passed after them.
        toSubscribe(initService().mobileRegister(timestamp, SortUtils.getMyHash("mobile" + mobile, "password" + password, "repeatpwd" + repeatpwd, "sms_code" + sms_code), "YOUR_APP_KEY", "3", mobile, password, repeatpwd, sms_code), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
}
