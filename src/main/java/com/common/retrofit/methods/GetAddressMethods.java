/*
 * Fetches an AddressBean for a user. billAddress sends user_id and token, with a timestamp and a
 * fixed sign, to HaiNingService.billAddress, using the "My/" path. The sign literal is the same
 * one used by userinfo, myCredit and skillslist in this package.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.AddressBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetAddressMethods extends BaseMethods {
    private static volatile GetAddressMethods m_ins;

    public static GetAddressMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetAddressMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetAddressMethods();
                }
            }
        }

        return m_ins;
    }

    /**
     * Builds a HaiNingService implementation from getRetrofit() on each request rather than
     * keeping one.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void billAddress(Subscriber<AddressBean> subscriber, int user_id, String token) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().billAddress(timestamp, "YOUR_USER_INFO_SIGN", user_id, token), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
