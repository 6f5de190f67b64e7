/*
 * Loads the WallHomeBean home data from Api/Home_Index/ for a token. The request is signed over
 * the token and the current time and is run through the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallHomeBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class WallHomeMethods extends BaseMethods {

    /**
     * volatile pairs with the double-checked locking in getInstance so a half-built instance is
     * never seen.
     */
    private static volatile WallHomeMethods m_ins;

    public static WallHomeMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallHomeMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallHomeMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Home_Index/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void sgIndex(Subscriber<WallHomeBean> s, String token) {

        String time = System.currentTimeMillis() + "";
        // The hash uses the "token" and "time" labels, followed by the app id and "3", then the
        // raw token.
        toSubscribe(initService().sgIndex(time, SortUtils.getMyHash("token"
                + token, "time" + time), "YOUR_APP_ID", "3", token), s);
    }


}
