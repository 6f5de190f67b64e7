/*
 * Requests the goods list behind JiFenShopListEntity. dbGoodsList adds the sort type to the
 * labeled uid, hashid and time token inputs, calls DuoBaoService.dbGoodsList with the same values,
 * and passes the result to the subscriber via toSubscribe.
 */
package com.common.retrofit.method;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class JiFenShopMethods extends BaseMethods {
    private static JiFenShopMethods m_ins = null;

    public static JiFenShopMethods getInstance() {
        if (m_ins == null) {
            synchronized (JiFenShopMethods.class) {
                if (m_ins == null) {
                    m_ins = new JiFenShopMethods();
                }
            }
        }
        return m_ins;
    }

    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    public void dbGoodsList(Subscriber<JiFenShopListEntity> subscriber, int uid, String hashId, int sortType) {
        String time = "" + System.currentTimeMillis();
        // A sortType of 1 becomes "sorttype1"; the value sent to the service below must be the
        // same one used here.
        String token = SortUtils.getMyHash("uid" + uid, "hashid" + hashId, "time" + time, "sorttype" + sortType);
        DuoBaoService service = initService();
        Observable observable = service.dbGoodsList(time, token, "YOUR_CLIENT_KEY", "3", uid, hashId, sortType);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }
}
