/*
 * Fetches one page of the user's car list. carList sends uid, hashids and page with a timestamp
 * and a fixed string through HaiNingService. toSubscribe then delivers the response to a
 * Subscriber typed for ShopCarBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.ShopCarBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:车辆列表
 */

public class ShopCarListMethods extends BaseMethods {
    /*获取调用实例*/
    public static ShopCarListMethods getInstance() {
        // Lazy double-checked creation: the lock is taken only while the instance is still null,
        // and the second check stops a duplicate.
        if (m_ins == null) {
            synchronized (ShopCarListMethods.class) {
                if (m_ins == null) {
                    m_ins = new ShopCarListMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static ShopCarListMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 车辆列表
     * @param subscriber
     * @param uid
     * @param hashids
     * @param page
     */
    public void carList(Subscriber<ShopCarBean> subscriber, int uid, String hashids, int page){

        // page is forwarded as given, so any paging base or bounds are left to the service. The
        // timestamp string is read once for this request.
        Observable observable=initService().carList(""+System.currentTimeMillis(),
                "YOUR_CAR_LIST_SIGN",
                uid,
                hashids,
                page);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "car/";
    }
}
