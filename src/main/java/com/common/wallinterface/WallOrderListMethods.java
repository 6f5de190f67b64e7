/*
 * Requests one page of WallOrderBean entries from Api/Order/, filtered by order status. It calls
 * wallOrderList and signs token, page, order_status and time, and the list returns through the
 * Subscriber given to toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WallOrderBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class WallOrderListMethods extends BaseMethods {

    /**
     * volatile ensures the instance assigned under the lock is fully visible to the unsynchronized
     * null check.
     */
    private static volatile WallOrderListMethods m_ins;

    public static WallOrderListMethods getInstance() {

        if (m_ins == null) {
            synchronized (WallOrderListMethods.class) {
                if (m_ins == null) {
                    m_ins = new WallOrderListMethods();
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

    public void orderList(Subscriber<ArrayList<WallOrderBean>> s, String token,
                          String orderStatus, int page) {

        String time = System.currentTimeMillis() + "";
        // The int page is appended as text, so page 3 becomes "page3" in the hash, while the
        // service receives the int 3.
        toSubscribe(initService().wallOrderList(time, SortUtils.getMyHash("token"
                + token, "page" + page, "order_status" + orderStatus, "time" + time), "YOUR_APP_ID", "3", token, orderStatus,
                page), s);
    }


}
