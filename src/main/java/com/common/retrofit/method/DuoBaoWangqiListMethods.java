/*
 * Loads one page of past periods for a goods id under Api/Goods/. The request is signed with a
 * timestamp hash and a DuoBaoWangQiEntitiy goes to the Subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.DuoBaoWangQiEntitiy;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class DuoBaoWangqiListMethods extends BaseMethods {
    private static volatile DuoBaoWangqiListMethods m_ins;

    /**
     * Double-checked lazy singleton over a volatile field.
     */
    public static DuoBaoWangqiListMethods getInstance() {
        if (null == m_ins) {
            synchronized (DuoBaoWangqiListMethods.class) {
                if (null == m_ins) {
                    m_ins = new DuoBaoWangqiListMethods();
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

    public void duobaoPastPeriod(Subscriber<DuoBaoWangQiEntitiy> subscriber, int uid, String hashid, int page, String gid) {
        String time = System.currentTimeMillis() + "";
        // page comes before gid in both the hash and the service call, so page 3 and gid "7" give
        // "page3" then "gid7".
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "page" + page, "gid" + gid);
        toSubscribe(initService().duobaoPastPeriod(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, page, gid), subscriber);

    }
}
