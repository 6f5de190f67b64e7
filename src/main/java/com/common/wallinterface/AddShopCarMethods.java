/*
 * Sends an add-to-cart request under Api/Shop_Car/. add stamps it with the current time in
 * milliseconds, signs the name-value strings with SortUtils.getMyHash, and passes the service call
 * with the caller's Subscriber to the inherited toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：购物车添加购物车
 */
public class AddShopCarMethods extends BaseMethods {
    private static volatile AddShopCarMethods m_ins;

    /**
     * The volatile field and the two null tests let threads share one lazily built instance.
     */
    public static AddShopCarMethods getInstance() {
        if (m_ins == null)
            synchronized (AddShopCarMethods.class) {
                if (m_ins == null) {
                    m_ins = new AddShopCarMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shop_Car/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void add(Subscriber<Object> subscriber, String token, String goods_id, String goods_symbol_id, String num, String store_id) {
        String time = "" + System.currentTimeMillis();
        // The signature labels store_id as "id" and goods_symbol_id as "goods_attr_id", so a
        // store_id of "7" enters as "id7".
        String sig = SortUtils.getMyHash("id" + store_id, "time" + time, "token" + token,"goods_id" + goods_id,"goods_attr_id"+goods_symbol_id,"num"+num);
        toSubscribe(initService().add(time,sig, "YOUR_APP_KEY", "3", token,goods_id,goods_symbol_id,num,store_id), subscriber);
    }
}
