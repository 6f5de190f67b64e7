/*
 * Sends rewardnum and articleid for a user under Api/Goods/. The request is signed with a
 * timestamp hash and the untyped result goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DaShangArticalMethods extends BaseMethods {
    private static volatile DaShangArticalMethods m_ins;

    /**
     * Double-checked lazy singleton.
     */
    public static DaShangArticalMethods getInstance() {
        if (null == m_ins) {
            synchronized (DaShangArticalMethods.class) {
                if (null == m_ins) {
                    m_ins = new DaShangArticalMethods();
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

    public void getScore(Subscriber<Object> subscriber, int uid, String hashid, int rewardnum, String articleid) {
        String time = System.currentTimeMillis() + "";
        // The hash lists articleid before rewardnum while the service call takes rewardnum first.
        // Each piece carries its own label, so a rewardnum of 5 gives "rewardnum5".
        String myhash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid,
                "time" + time, "articleid" + articleid, "rewardnum" + rewardnum);
        toSubscribe(initService().getScore(time, myhash, "YOUR_CLIENT_SECRET", "3", uid, hashid, rewardnum, articleid), subscriber);

    }
}
