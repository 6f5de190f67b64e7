/*
 * Resets a password by mobile number and code through WallUserService rather than DuoBaoService.
 * The request is signed with a timestamp hash and the untyped result goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class FindPswWallMethods extends BaseMethods {
    private static volatile FindPswWallMethods m_ins;

    /**
     * Double-checked lazy singleton.
     */
    public static FindPswWallMethods getInstance() {
        if (null == m_ins) {
            synchronized (FindPswWallMethods.class) {
                if (null == m_ins) {
                    m_ins = new FindPswWallMethods();
                }
            }
        }
        return m_ins;
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    @Override
    protected String getHttpUrl() {
        // Path reported for the WallUserService requests built by this class.
        return "Api/Shigong_User/";
    }

    public void backPass(Subscriber<Object> subscriber, String mobile, String code, String password, String repassword) {
        String time = System.currentTimeMillis() + "";
        // No uid or hashid is signed, since the user is identified only by mobile. Both password
        // and repassword enter the hash as labelled text, such as "password" followed by the typed
        // value.
        String hash = SortUtils.getMyHash("mobile" + mobile, "time" + time, "code" + code, "password" +
                password, "repassword" + repassword);
        toSubscribe(initService().backPass(time, hash, "YOUR_CLIENT_SECRET", "3", mobile, code, password, repassword), subscriber);

    }
}
