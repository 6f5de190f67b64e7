/*
 * Deletes a car by integer id under "Api/Car/" and reports the outcome as an Object. carDel hashes
 * the names "uid", "hashid" and "id" and adds the app key and "3". It then passes the Observable
 * to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 删除车辆
 */
public class DelCarMethods extends BaseMethods {
    private static volatile DelCarMethods m_ins;
    public static DelCarMethods getInstance() {
        if (m_ins == null) {
            synchronized (DelCarMethods.class) {
                if (m_ins == null)
                    m_ins = new DelCarMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void carDel(Subscriber<Object> subscriber, int uid, String hashid, int id) {
        // Same argument layout as CancleOrderMethods.cancelOrder; only the service method and the
        // path differ.
        Observable observable = initService().carDel("" + System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","id"), "YOUR_APP_KEY",
                "3", uid,hashid,id);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Car/";
    }
}
