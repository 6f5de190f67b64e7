/*
 * Sends addToCar to HaiNingService under "Car/" with uid, hashid, goodsIds and buynums, plus a
 * time and a constant sign, then subscribes through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 加入购物车
 */

public class AddShopCarMethods extends BaseMethods {

    private static AddShopCarMethods m_ins ;
    public static AddShopCarMethods getInstance() {
        if(m_ins==null) {
            synchronized (AddShopCarMethods.class) {
                if(m_ins==null) m_ins = new AddShopCarMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Car/";
    }

    /**
     * goodsIds and buynums are plain strings, passed through with no parsing or checks.
     */
    public void addToCar(Subscriber<Object> subscriber, int uid, String hashid, String goodsIds, String buynums) {
        // 固定签名
        Observable observable = initService().addToCar(System.currentTimeMillis() + "", "3835a5a34e0bd9da82c75d2fc97087c0",
                uid, hashid, goodsIds, buynums) ;
        // The server reply is delivered only through the Subscriber.
        toSubscribe(observable, subscriber);
    }
}
