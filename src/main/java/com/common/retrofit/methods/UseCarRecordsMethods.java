/*
 * Fetches a page of car usage records. listData signs the request with SortUtils.getMyHash, adds a
 * timestamp and two fixed strings, and sends the uid, hashids, page, search text and type to
 * HaiNingService. The WashCarRecordBean result reaches the caller through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WashCarRecordBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:车辆使用记录单
 */

public class UseCarRecordsMethods extends BaseMethods {
    /*获取调用实例*/
    public static UseCarRecordsMethods getInstance() {
        // Double-checked: after the first creation the lock is never taken, and during a race the
        // inner check stops a second instance.
        if (m_ins == null) {
            synchronized (UseCarRecordsMethods.class) {
                if (m_ins == null) {
                    m_ins = new UseCarRecordsMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static UseCarRecordsMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 车辆使用记录单
     * @param subscriber
     * @param uid
     * @param hashids
     * @param page
     * @param search
     * @param type
     */
    public void listData(Subscriber<WashCarRecordBean> subscriber, int uid, String hashids, int page, String search,int type){


        // The hash gets the names "uid", "hashid", "page", "search" and "type", in the order the
        // values follow. search is forwarded as given, empty or not, and type is an int passed
        // straight through.
        Observable observable=initService().listData(""+System.currentTimeMillis(),
                SortUtils.getMyHash("uid","hashid","page","search","type"),
                "YOUR_APP_ID",
                "3",

                uid,
                hashids,
                page,
                search,
                type);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
}
