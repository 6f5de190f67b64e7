/*
 * Singleton client that lists goods for a user, keyword and category id from the Order/ segment
 * and returns a GoodsListBean.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.GoodsListBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class GoodsListMethods extends BaseMethods {

    private static volatile GoodsListMethods m_ins;

    public static GoodsListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoodsListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoodsListMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void goodsList(Subscriber<GoodsListBean> subscriber, int uid, String hashid, String keyword, int cid) {
        // This has the same parameter list as HomeFirstMethods.catelist but a different fixed
        // literal and segment; keyword is forwarded as given, so an empty or null value goes to
        // the service unchanged.
        toSubscribe(initService().goodsList("" + System.currentTimeMillis(), "3237cc086f83be5098ef258515438313", uid, hashid,
                keyword, cid), subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Order/";
    }
}
