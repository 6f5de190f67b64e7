/*
 * Submits a purchase of num for a goods entry gid and fvid. The request is signed with a timestamp
 * hash and the untyped result goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DuoBaoJoinMethods extends BaseMethods {
    private static volatile DuoBaoJoinMethods m_ins;

    /**
     * Lazy singleton guarded by the class lock.
     */
    public static DuoBaoJoinMethods getInstance() {
        if (null == m_ins) {
            synchronized (DuoBaoJoinMethods.class) {
                if (null == m_ins) {
                    m_ins = new DuoBaoJoinMethods();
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
        return "Api/Goods/";
    }

    public void buyLuckyNum(Subscriber<Object> subscriber, int uid, String hashid, String gid, String fvid, String num) {
        String time = System.currentTimeMillis() + "";
        // num is passed as a String, so "10" gives the piece "num10"; vid is neither signed nor
        // sent by this call.
        String myhash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "gid" + gid, "fvid" + fvid, "num" + num);
        toSubscribe(initService().buyLuckyNum(time, myhash, "YOUR_CLIENT_SECRET", "3", uid, hashid, gid, fvid, num), subscriber);

    }
}
