/*
 * Fetches one page of orders under Api/Shigong_Order/. newOrder signs the token, page and time and
 * delivers an ArrayList of TaskBean to the Subscriber via toSubscribe.
 */
package com.common.wallinterface;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.retrofit.wallbean.TaskBean;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

/**
 * 功能：订单列表
 */
public class NewTaskListMethods extends BaseMethods {
    private static volatile NewTaskListMethods m_ins;

    /**
     * Double-checked lazy singleton shared by all callers.
     */
    public static NewTaskListMethods getInstance() {
        if (m_ins == null)
            synchronized (NewTaskListMethods.class) {
                if (m_ins == null) {
                    m_ins = new NewTaskListMethods();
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

    public void newOrder(Subscriber<ArrayList<TaskBean>> subscriber, String token, int p) {
        String time = "" + System.currentTimeMillis();
        // The int page is signed as text, so p = 1 enters as "page1", while the int goes to the
        // service unchanged.
        String sig = SortUtils.getMyHash("token" + token, "page" + p, "time" + time);
        toSubscribe(initService().newOrder(time,sig, "YOUR_APP_KEY", "3", token,p), subscriber);
    }
}
