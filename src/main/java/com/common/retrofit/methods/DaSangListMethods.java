/*
 * Fetches a page of award records as a DaSangBean, with type, info and page forwarded. award_lsit
 * builds the call on the "Personal/" path with a time stamp and a fixed sign, then toSubscribe
 * runs it for the subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.DaSangBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 打赏信息列表
 */
public class DaSangListMethods extends BaseMethods {
    private static volatile DaSangListMethods m_ins;
    public static DaSangListMethods getInstance() {
        if (m_ins == null) {
            synchronized (DaSangListMethods.class) {
                if (m_ins == null)
                    m_ins = new DaSangListMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * page comes last, after type and info, and the service call receives them in this same order.
     */
    public void award_lsit(Subscriber<DaSangBean> subscriber, int uid,String hashid,String type,String info,int page) {
        Observable observable = initService().award_lsit("" + System.currentTimeMillis(),
                "YOUR_AWARD_LIST_SIGN" ,uid,hashid,type,info,page);
        toSubscribe(observable, subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
