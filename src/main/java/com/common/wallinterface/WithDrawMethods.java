/*
 * Submits a withdrawal through Api/Shigong_User/ with a withdrawal type, real name and account.
 * These are labelled and hashed with the time and token. The untyped result goes to the Subscriber
 * through toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class WithDrawMethods extends BaseMethods {

    /**
     * volatile supports the double-checked locking in getInstance across threads.
     */
    private static volatile WithDrawMethods m_ins;

    public static WithDrawMethods getInstance() {

        if (m_ins == null) {
            synchronized (WithDrawMethods.class) {
                if (m_ins == null) {
                    m_ins = new WithDrawMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void postal(Subscriber<Object> s, String token, String postal_type, String realname, String account) {

        String time = System.currentTimeMillis() + "";
        // This hash begins with the time label, unlike most requests here. The plain arguments are
        // token, postal_type, realname and account, with time passed separately as the first
        // argument.
        toSubscribe(initService().postal(time, SortUtils.getMyHash("time"
                + time, "token" + token, "postal_type" + postal_type, "realname" + realname, "account" + account)
                , "YOUR_APP_ID", "3", token, postal_type, realname, account), s);
    }


}
