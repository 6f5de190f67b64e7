/*
 * Fetches one page of the user's friends as a MyPersonBean. A lazily created instance turns each
 * call into a HaiNingService request that the base class subscribes.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MyPersonBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class MyFriendsMethods extends BaseMethods {

    private static MyFriendsMethods m_ins = null;

    public static MyFriendsMethods getInstance() {
        if (m_ins == null) {
            synchronized (MyFriendsMethods.class) {
                if (m_ins == null) {
                    m_ins = new MyFriendsMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void my_friend(Subscriber<MyPersonBean> sub, int uid, String token, int page) {
        // Takes the same fields and sign argument as the fans and follows requests; only the
        // endpoint differs.
        toSubscribe(initService().my_friend(System.currentTimeMillis()+"","YOUR_FRIEND_LIST_SIGN",uid, token, page), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Friend/";
    }
}
