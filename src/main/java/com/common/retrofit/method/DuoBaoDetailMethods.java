/*
 * Loads the details for one goods entry identified by gid, vid and fvid. The request is signed
 * with a timestamp hash and a DuoBaoDetailsEntity goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.DuoBaoDetailsEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DuoBaoDetailMethods extends BaseMethods {
    private static volatile DuoBaoDetailMethods m_ins;

    /**
     * Double-checked lazy singleton.
     */
    public static DuoBaoDetailMethods getInstance() {
        if (null == m_ins) {
            synchronized (DuoBaoDetailMethods.class) {
                if (null == m_ins) {
                    m_ins = new DuoBaoDetailMethods();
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

    public void duobaoGoods(Subscriber<DuoBaoDetailsEntity> subscriber, int uid, String hashid, String gid, String vid, String fvid) {
        String time = System.currentTimeMillis() + "";
        // The hash lists the pieces in the same order as the service call's arguments, each as
        // label plus value, such as "vid3".
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "gid" + gid, "vid" + vid, "fvid" + fvid);
        toSubscribe(initService().duobaoGoods(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, gid, vid, fvid), subscriber);
    }
}
