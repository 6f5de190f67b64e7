/*
 * Fetches a CompileInfoBean for a user. userinfo sends user_id and token, with a millisecond
 * timestamp and a fixed sign, to HaiNingService.userinfo. The call and the subscriber then go
 * through toSubscribe, with "Personal/" reported by getHttpUrl.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.CompileInfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GetCompileInfoMethods extends BaseMethods {
    private static volatile GetCompileInfoMethods m_ins;

    /**
     * Double-checked locking on the class object: the synchronized block is entered only while the
     * volatile field is still null.
     */
    public static GetCompileInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCompileInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCompileInfoMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void userinfo(Subscriber<CompileInfoBean> subscriber, int user_id, String token) {
        String timestamp = System.currentTimeMillis() + "";
        toSubscribe(initService().userinfo(timestamp, "YOUR_USER_INFO_SIGN", user_id, token), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
