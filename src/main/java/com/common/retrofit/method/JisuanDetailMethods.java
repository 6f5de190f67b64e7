/*
 * Requests the duobaoCalculate result for a set of goods ids. The method adds gid, vid and fvid to
 * the token inputs after uid, hashid and time, calls DuoBaoService.duobaoCalculate with the same
 * ids, and relays the result to the subscriber.
 */
package com.common.retrofit.method;

import com.common.Entity.JiSuanEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JisuanDetailMethods extends BaseMethods {
    private static JisuanDetailMethods m_ins = null;

    public static JisuanDetailMethods getInstance() {
        if (m_ins == null) {
            synchronized (JisuanDetailMethods.class) {
                if (m_ins == null) {
                    m_ins = new JisuanDetailMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void duobaoCalculate(Subscriber<JiSuanEntity> subscriber, int uid, String hashId, String gid,
                                String vid, String fvid) {
        String time = "" + System.currentTimeMillis();
        // The order here is gid, vid, fvid, as in jingpaiGoods, not the gid, fvid, vid of
        // buyAuction; the service call below follows the same order as this token.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "gid" + gid,
                "vid" + vid, "fvid" + fvid);
        DuoBaoService service = initService();
        Observable observable = service.duobaoCalculate(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, gid, vid, fvid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
