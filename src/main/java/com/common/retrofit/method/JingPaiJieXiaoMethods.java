/*
 * Loads one page of past periods for a goods id. pastPeriod includes page and gid in the token
 * inputs with uid, hashid and time, calls DuoBaoService.pastPeriod with the same values, and sends
 * the result to the subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.JingPiaJieXiaoEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JingPaiJieXiaoMethods extends BaseMethods {
    private static JingPaiJieXiaoMethods m_ins = null;

    public static JingPaiJieXiaoMethods getInstance() {
        if (m_ins == null) {
            synchronized (JingPaiJieXiaoMethods.class) {
                if (m_ins == null) {
                    m_ins = new JingPaiJieXiaoMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void pastPeriod(Subscriber<JingPiaJieXiaoEntity> subscriber, int uid, String hashId, int page, String gid) {
        String time = "" + System.currentTimeMillis();
        // Page stays an int and gid a string, both here and in the call, so page 1 and gid "9"
        // produce "page1" and "gid9".
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "page" + page, "gid" + gid);
        DuoBaoService service = initService();
        Observable observable = service.pastPeriod(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, page, gid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
