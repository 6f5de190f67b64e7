/*
 * Fetches one product's details under Api/Goods/. apiDetailData signs the timestamp and goods id,
 * with no token, and the reply reaches the Subscriber as a WalllGoodsDelBean.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WalllGoodsDelBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：商品详情数据
 */
public class GoodsDetailsMethods extends BaseMethods {
    private static volatile GoodsDetailsMethods m_ins;

    /**
     * Lazily created shared instance, guarded by double-checked locking.
     */
    public static GoodsDetailsMethods getInstance() {
        if (m_ins == null)
            synchronized (GoodsDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoodsDetailsMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Goods/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void apiDetailData(Subscriber<WalllGoodsDelBean> subscriber, String id) {
        String time = "" + System.currentTimeMillis();
        // Time is listed before id here; for id "42" the pairs are "time" plus the clock value and
        // "id42".
        String sig = SortUtils.getMyHash("time" + time, "id" + id);
        toSubscribe(initService().apiDetailData(time,sig, "YOUR_APP_KEY", "3", id), subscriber);
    }
}
