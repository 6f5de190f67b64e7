/*
 * Singleton client that fetches details for one goods id from the Goods/ segment and returns a
 * GoodsDetailsBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.GoodsDetailsBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoodsDetailsMethods extends BaseMethods {

    private static volatile GoodsDetailsMethods m_ins;

    public static GoodsDetailsMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoodsDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoodsDetailsMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        // Creates a new proxy from the base class's Retrofit on each call.
        return getRetrofit().create(HaiNingService.class);
    }

    public void detail(Subscriber<GoodsDetailsBean> subscriber, int goods_id) {
        // Only the goods id follows the timestamp and fixed literal; unlike GoodsListMethods, no
        // user id or hashid is sent.
        toSubscribe(initService().detail("" + System.currentTimeMillis(), "79de39970806a0bc911b1cf7ded87d78", goods_id), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Goods/";
    }
}
