/*
 * Cancels an order under "Api/Order/" using the signed form: a SortUtils.getMyHash value, an app
 * key and the fixed value "3" come before uid, hashid and an integer id. The response reaches the
 * subscriber as an Object through BaseMethods.toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 取消订单
 */
public class CancleOrderMethods extends BaseMethods {
    private static volatile CancleOrderMethods m_ins;
    public static CancleOrderMethods getInstance() {
        if (m_ins == null) {
            synchronized (CancleOrderMethods.class) {
                if (m_ins == null)
                    m_ins = new CancleOrderMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void cancelOrder(Subscriber<Object> subscriber, int uid, String hashid, int id) {
        // The names passed to getMyHash match the trailing arguments one for one: uid, hashid, id.
        Observable observable = initService().cancelOrder("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","id"), "YOUR_APP_KEY",
                "3", uid,hashid,id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Same path as CheckOrderMethods, so both classes reach the same endpoint group.
        return "Api/Order/";
    }
}
