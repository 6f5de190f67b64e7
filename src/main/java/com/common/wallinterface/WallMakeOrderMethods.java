/*
 * Places an order through Api/Order/ with address, goods, attribute, quantity, ids, type and
 * message fields. The order is signed by hashing each labelled value with the token and time. The
 * created WallMakeOrderBean reaches the caller's subscriber through toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallMakeOrderBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class WallMakeOrderMethods extends BaseMethods {

    /**
     * Shared instance guarded by volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile WallMakeOrderMethods m_ins;

    public static WallMakeOrderMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallMakeOrderMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallMakeOrderMethods();
                }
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

    public void addOrder(Subscriber<WallMakeOrderBean> s, String token, String addressId, String goodsId, String goodsAttrId,
                         String num, String ids, String typeId, String message) {

        String time = System.currentTimeMillis() + "";
        // The hash input starts with address_id and places token third, while the plain arguments
        // start with token. num is a String here, so a count of 2 must already be "2" and is
        // hashed as "num2".
        toSubscribe(initService().addOrder(time, SortUtils.getMyHash("address_id"
                + addressId, "time" + time, "token" + token, "goods_id" + goodsId, "goods_attr_id" + goodsAttrId
                , "num" + num, "ids" + ids, "type_id" + typeId, "message" + message), "YOUR_APP_ID",
                "3", token, addressId, goodsId, goodsAttrId, num, ids, typeId, message), s);
    }


}
