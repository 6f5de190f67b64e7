/*
 * Places an order under Api/Order/. reOrder timestamps the request, signs each labelled argument
 * and subscribes the caller to the typed service call, whose result arrives as a
 * WallIntureOrderBean.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallIntureOrderBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

/**
 * 功能：下单
 */
public class BuyIntrueMethods extends BaseMethods {
    private static volatile BuyIntrueMethods m_ins;

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static BuyIntrueMethods getInstance() {
        if (m_ins == null)
            synchronized (BuyIntrueMethods.class) {
                if (m_ins == null) {
                    m_ins = new BuyIntrueMethods();
                }
            }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    //  `address_id`  id 地址id ,
    // `goods_id` id 商品id ,
    // `goods_attr_id` id 规格id ,
    // `num` int 数量 ,
    // `ids` id1,id2,id3 购物车采买,多个以逗号分隔 ,
    // `type_id`  id 支付方式id
    public void reOrder(Subscriber<WallIntureOrderBean> subscriber, String token, String address_id, String goods_id, String goods_symbol_id, String num, String ids,String id) {
        String time = "" + System.currentTimeMillis();
        // The id argument is signed as "type_id" and goods_symbol_id as "goods_attr_id"; time is
        // read once, so the signed and sent values are the same string.
        String sig = SortUtils.getMyHash("address_id" + address_id, "time" + time, "token" + token,"goods_id" + goods_id,"goods_attr_id"+goods_symbol_id,"num"+num,"ids"+ids,"type_id"+id);
        toSubscribe(initService().reOrder(time,sig, "YOUR_APP_KEY", "3", token,address_id,goods_id,goods_symbol_id,num,ids,id), subscriber);
    }
}
