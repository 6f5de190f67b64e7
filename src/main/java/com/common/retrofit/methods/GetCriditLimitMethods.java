/*
 * Fetches a CriditBean for a user. myCredit sends user_id and token, with a timestamp and a fixed
 * sign, to HaiNingService.myCredit under the "My/" path. It uses the same sign literal as
 * billAddress in GetAddressMethods.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.CriditBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetCriditLimitMethods extends BaseMethods {
    private static volatile GetCriditLimitMethods m_ins;

    /**
     * Returns the single lazily built instance; the inner null check prevents a second
     * construction when two threads pass the outer check together.
     */
    public static GetCriditLimitMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCriditLimitMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCriditLimitMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void myCredit(Subscriber<CriditBean> subscriber, int user_id, String token) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().myCredit(timestamp, "YOUR_USER_INFO_SIGN", user_id, token), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "My/";
    }
}
