/*
 * Binds a mobile number to a user with a check code. The values are signed along with a timestamp,
 * and the untyped result goes to the Subscriber through BaseMethods.toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class BindPhoneWechatMethods extends BaseMethods {
    private static volatile BindPhoneWechatMethods m_ins;

    /**
     * Double-checked lazy singleton guarded by the class lock.
     */
    public static BindPhoneWechatMethods getInstance() {
        if (null == m_ins) {
            synchronized (BindPhoneWechatMethods.class) {
                if (null == m_ins) {
                    m_ins = new BindPhoneWechatMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        // User-related path reported to BaseMethods for this class's requests.
        return "api/User/";
    }

    /**
     * 用户绑定手机
     *
     * @param subscriber
     * @param uid
     * @param hashid
     * @param mobile
     * @param checkCode
     */
    public void bindMobile(Subscriber<Object> subscriber, int uid, String hashid, String mobile, String checkCode) {
        String time = System.currentTimeMillis() + "";
        // The check code is signed under the lower-case label "checkcode", so code 1234 gives
        // "checkcode1234". The label must stay as written for the hash to be built the same way.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "mobile" + mobile, "checkcode" + checkCode);
        // The same time string goes in as the first argument, matching the one inside the hash.
        toSubscribe(initService().bindMobile(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, mobile, checkCode), subscriber);
    }

}
