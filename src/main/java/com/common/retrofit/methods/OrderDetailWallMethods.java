/*
 * Fetches an order's detail as a WuliuBean through a different interface, WallUserService.
 * detailOrder stamps the call and hashes name-prefixed token, id and time. It subscribes with
 * toOtherSubscribe rather than the toSubscribe used by the HaiNingService classes.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.WuliuBean;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class OrderDetailWallMethods extends BaseMethods {

    private static OrderDetailWallMethods m_ins = null;

    public static OrderDetailWallMethods getInstance() {
        if (m_ins == null) {
            synchronized (OrderDetailWallMethods.class) {
                if (m_ins == null) {
                    m_ins = new OrderDetailWallMethods();
                }
            }
        }

        return m_ins;
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void detailOrder(Subscriber<WuliuBean> sub, String token,String id) {
        // Read once so that the time argument and the hashed "time" piece carry the same value.
        String time = System.currentTimeMillis()+"";
        // For token "t" and id "9", the hash inputs are "tokent", "id9", and "time" followed by
        // the stamp.
        toOtherSubscribe(initService().detailOrder(time, SortUtils.getMyHash("token"+token,"id"+id,"time"+time),"YOUR_APP_KEY","3",token,id), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Home_Order/";
    }
}
