/*
 * Loads a user's profile as a UserBean from the "Api/User/" prefix. The uid, hashid and time are
 * signed into a token, and uid is sent as text.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.UserBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetUserInrfoMethods extends BaseMethods {

    private static volatile GetUserInrfoMethods m_ins;

    /**
     * The first call creates the instance under the class lock; later calls return it without
     * locking.
     */
    public static GetUserInrfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetUserInrfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetUserInrfoMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void UserInfo(Subscriber<UserBean> subscriber, int uid, String hashId) {
        String time = System.currentTimeMillis()+"";
        // For uid 9, the pieces are "uid9", "hashid" followed by the hashid value, and "time"
        // followed by the millisecond count.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time);
        BearUserService apiService=initService();
        Observable observable=apiService.UserInfo(time,token,"YOUR_APP_KEY","3",uid+"",hashId);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }

}
