/*
 * Sends a measure request to Api/Shigong_Order/ with an order id, token, price, start time and end
 * time. The subscriber receives a String result. Each value is labelled and hashed together with
 * the current time, and the raw values then follow the app id and "3" as separate arguments.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class ShangMenMetrueMethods extends BaseMethods {

    private static volatile ShangMenMetrueMethods m_ins;

    public static ShangMenMetrueMethods getInstance() {

        if (m_ins == null) {
            synchronized (ShangMenMetrueMethods.class) {
                if (m_ins == null) {
                    m_ins = new ShangMenMetrueMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_Order/";
    }

    private WallUserService initService() {
        return getRetrofit().create(WallUserService.class);
    }

    public void measure(Subscriber<String> s, String id, String token,
                        String payPrice, String startTime, String endTime) {

        String time = System.currentTimeMillis() + "";

        // The labelled hash inputs run id, time, token, pay_price, star_time, end_time, while the
        // plain arguments omit time and run id, token, payPrice, startTime, endTime. Editing one
        // list does not update the other.
        toSubscribe(initService().measure(time,
                SortUtils.getMyHash("id" + id, "time" + time, "token" + token,
                        "pay_price" + payPrice, "star_time" + startTime,
                        "end_time" + endTime), "YOUR_APP_ID", "3", id, token,
                payPrice, startTime, endTime), s);
    }


}
