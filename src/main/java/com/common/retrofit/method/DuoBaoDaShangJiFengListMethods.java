/*
 * Fetches a list for a goods id gid under Api/Goods/. The request is signed with a timestamp hash,
 * and the Subscriber receives an ArrayList of DuobaoDaShangBean rather than a single wrapper
 * entity.
 */
package com.common.retrofit.method;

import com.common.Entity.DuobaoDaShangBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class DuoBaoDaShangJiFengListMethods extends BaseMethods {
    private static volatile DuoBaoDaShangJiFengListMethods m_ins;

    /**
     * Lazy singleton; the second null check inside the lock prevents a duplicate instance.
     */
    public static DuoBaoDaShangJiFengListMethods getInstance() {
        if (null == m_ins) {
            synchronized (DuoBaoDaShangJiFengListMethods.class) {
                if (null == m_ins) {
                    m_ins = new DuoBaoDaShangJiFengListMethods();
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

    public void selectScore(Subscriber<ArrayList<DuobaoDaShangBean>> subscriber, int uid, String hashid, String gid) {
        String time = System.currentTimeMillis() + "";
        // Four signed pieces; for gid "88" the last one is "gid88". The same time string is also
        // sent in the request.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time, "gid" + gid);
        toSubscribe(initService().selectScore(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, gid), subscriber);

    }
}
