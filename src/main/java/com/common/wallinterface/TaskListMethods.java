/*
 * Requests one page of TaskBean entries from Api/Shigong_Order/, filtered by an order status
 * string. The signature covers token, page, order_status and time, in that order. The list reaches
 * the caller through the Subscriber passed to toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.TaskBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class TaskListMethods extends BaseMethods {

    /**
     * Holds the shared instance; volatile lets the double-checked getInstance publish a fully
     * built object.
     */
    private static volatile TaskListMethods m_ins;

    public static TaskListMethods getInstance() {

        if (m_ins == null) {
            synchronized (TaskListMethods.class) {
                if (m_ins == null) {
                    m_ins = new TaskListMethods();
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

    public void orderList(Subscriber<ArrayList<TaskBean>> s, String token,
                          String orderStatus, int page) {

        String time = System.currentTimeMillis() + "";
        // page is an int that concatenation turns into text, so page 2 adds "page2" to the hash
        // input while the int itself goes to the service.
        toSubscribe(initService().orderList(time, SortUtils.getMyHash("token"
                + token, "page" + page, "order_status" + orderStatus,
                "time" + time), "YOUR_APP_ID", "3", token, orderStatus,
                page), s);
    }


}
