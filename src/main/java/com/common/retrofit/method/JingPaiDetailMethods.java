/*
 * Fetches detail for one JingPai goods item. jingpaiGoods takes gid, vid and fvid as strings and
 * adds them to the labeled token inputs after uid, hashid and time. It then passes the same ids to
 * DuoBaoService.jingpaiGoods before handing off to toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.JingPaiEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JingPaiDetailMethods extends BaseMethods {
    private static JingPaiDetailMethods m_ins = null;

    public static JingPaiDetailMethods getInstance() {
        if (m_ins == null) {
            synchronized (JingPaiDetailMethods.class) {
                if (m_ins == null) {
                    m_ins = new JingPaiDetailMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void jingpaiGoods(Subscriber<JingPaiEntity> subscriber, int uid, String hashId,
                             String gid, String vid, String fvid) {
        String time = "" + System.currentTimeMillis();
        // The ids are strings, so concatenation turns a null gid into "gidnull" rather than
        // throwing; the id order gid, vid, fvid matches the service call.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "gid" + gid,
                "vid" + vid, "fvid" + fvid);
        DuoBaoService service = initService();
        Observable observable = service.jingpaiGoods(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, gid, vid, fvid);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
