/*
 * Loads one page of the newest deals. newestDeal adds page to the token inputs with uid, hashid
 * and time, calls DuoBaoService.newestDeal with those values, and hands the observable and
 * subscriber to the base class's toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.RecentDealEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class RecentDealMethods extends BaseMethods {
    private static RecentDealMethods m_ins = null;

    public static RecentDealMethods getInstance() {
        if (m_ins == null) {
            synchronized (RecentDealMethods.class) {
                if (m_ins == null) {
                    m_ins = new RecentDealMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void newestDeal(Subscriber<RecentDealEntity> subscriber, int uid, String hashId, int page) {
        String time = "" + System.currentTimeMillis();
        // Page goes in as an int, so page 0 is sent and labeled "page0"; nothing here checks the
        // range.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page);
        DuoBaoService service = initService();
        Observable observable = service.newestDeal(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
