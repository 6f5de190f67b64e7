/*
 * Pays an order. payOrder uses WallUserService instead of HaiNingService and signs the order id,
 * token, pay type and time with SortUtils.getMyHash. Two fixed strings go with the request, and
 * the WallPayBean result reaches the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.carbean.WallPayBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:支付接口
 */

public class ThreePayMethods extends BaseMethods {
    /*获取调用实例*/
    public static ThreePayMethods getInstance() {
        if (m_ins == null) {
            synchronized (ThreePayMethods.class) {
                if (m_ins == null) {
                    m_ins = new ThreePayMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static ThreePayMethods m_ins = null;

    /*创建接口服务*/
    private WallUserService initService() {
        // This is the only service type here besides HaiNingService, and it is built fresh from
        // the inherited Retrofit on each call.
        return getRetrofit().create(WallUserService.class);
    }

    /**
     * 支付订单
     * @param subscriber
     * @param orderId
     * @param token
     * @param payType 支付方式
     */
    public void payOrder(Subscriber<WallPayBean> subscriber, String orderId, String token, String payType){

        // The time is read once and reused, so the sent time equals the one fed to the hash.
        // Reading it twice could give two different values.
        String time=""+System.currentTimeMillis();
        // Each hash part is a key followed by its value, so orderId "88" with time "1234" yields
        // "id88" and "time1234". A null argument becomes the text "null" through string
        // concatenation.
        Observable observable=initService().payOrder(time,

                SortUtils.getMyHash("id"+orderId,
                        "time"+time,
                        "token"+token,
                        "pay_type"+payType),

                "YOUR_APP_ID",
                "3",
                orderId,
                token,
                payType);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
}
