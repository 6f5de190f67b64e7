/*
 * Requests one page of records for a goods entry identified by gid, vid and fvid, and passes the
 * AllRecordEntity result to the Subscriber through BaseMethods.toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.AllRecordEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class AllRecordListMethods extends BaseMethods {
    private static volatile AllRecordListMethods m_ins;

    /**
     * Lazy singleton; the lock is taken only while m_ins is still null.
     */
    public static AllRecordListMethods getInstance() {
        if (null == m_ins) {
            synchronized (AllRecordListMethods.class) {
                if (null == m_ins) {
                    m_ins = new AllRecordListMethods();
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
        // Capitalised Api/Goods/ path, unlike the lower-case api/ paths reported by some sibling
        // classes.
        return "Api/Goods/";
    }

    public void allAuction(Subscriber<AllRecordEntity> subscriber, int uid, String hashid, String gid, String vid, String fvid, int page) {
        String time = System.currentTimeMillis() + "";
        // All six request fields plus time are signed. String concatenation turns a null gid into
        // the piece "gidnull" rather than failing.
        String hash = SortUtils.getMyHash("uid" + uid, "hashid" + hashid,
                "time" + time, "gid" + gid, "vid" + vid, "fvid" + fvid, "page" + page);
        toSubscribe(initService().allAuction(time, hash, "YOUR_CLIENT_SECRET", "3", uid, hashid, gid, vid, fvid,
                page), subscriber);

    }
}
