/*
 * Sends the buyAuction request for goods ids gid, fvid and vid. buyAuction signs them together
 * with uid, hashid and time, calls DuoBaoService.buyAuction, and passes the untyped reply to a
 * Subscriber of Object through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JingPaiJoinMethods extends BaseMethods {
    private static JingPaiJoinMethods m_ins = null;

    public static JingPaiJoinMethods getInstance() {
        if (m_ins == null) {
            synchronized (JingPaiJoinMethods.class) {
                if (m_ins == null) {
                    m_ins = new JingPaiJoinMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void buyAuction(Subscriber<Object> subscriber, int uid, String hashId, String gid, String fvid, String vid) {
        String time = "" + System.currentTimeMillis();
        // Unlike jingpaiGoods and duobaoCalculate, the ids here go in as gid, fvid, vid, and the
        // service call below keeps that same order.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "gid" + gid,
                "fvid" + fvid, "vid" + vid);
        DuoBaoService service = initService();
        Observable observable = service.buyAuction(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, gid, fvid, vid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
