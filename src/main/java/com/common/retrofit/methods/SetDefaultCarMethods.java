/*
 * Marks one of the user's cars as the default. setDefault builds a request from the current time,
 * a SortUtils hash, two fixed strings and the uid, hashids and car id. It then subscribes the
 * caller's Subscriber to that request through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:设置默认车辆
 */

public class SetDefaultCarMethods extends BaseMethods {
    /*获取调用实例*/
    public static SetDefaultCarMethods getInstance() {
        // Double-checked creation: the unlocked check is the fast path, and the check inside the
        // lock stops a second instance when two threads race past the first one.
        if (m_ins == null) {
            synchronized (SetDefaultCarMethods.class) {
                if (m_ins == null) {
                    m_ins = new SetDefaultCarMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static SetDefaultCarMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 设置默认显示车辆
     * @param subscriber
     * @param uid
     * @param hashids
     * @param car_id
     */
    public void setDefault(Subscriber<Object> subscriber, int uid, String hashids, int car_id){

        // SortUtils.getMyHash receives the literal names "uid", "hashid" and "id", in that order,
        // so its inputs are the same on every call. "YOUR_APP_ID" and "3" go ahead of the user
        // fields, matching the service's parameter order.
        Observable observable=initService().setDefault(""+System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","id"),
                "YOUR_APP_ID",
                "3",
                uid,
                hashids,
                car_id);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Car/";
    }
}
