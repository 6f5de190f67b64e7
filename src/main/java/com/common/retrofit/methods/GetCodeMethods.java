/*
 * Requests a code for a mobile number. getCode signs the mobile and the timestamp with
 * SortUtils.getMyHash, then sends the timestamp, the hash, a fixed app key, the constant "3" and
 * the mobile to HaiNingService.getCode under "Api/Home_User/".
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class GetCodeMethods extends BaseMethods {
    private static volatile GetCodeMethods m_ins;

    public static GetCodeMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetCodeMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetCodeMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void getCode(Subscriber<Object> subscriber, String mobile) {
        String timestamp = System.currentTimeMillis() + "";
        // The same timestamp string is used as the time field and inside the hash ("time" +
        // timestamp), so it is read only once; reading the clock twice could make the two
        // disagree.
        toSubscribe(initService().getCode(timestamp, SortUtils.getMyHash("mobile" + mobile, "time" + timestamp), "YOUR_APP_KEY", "3", mobile), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Home_User/";
    }
}
