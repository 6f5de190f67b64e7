/*
 * Requests one page of saidanList results. The method signs uid, hashid, time, page and showtype,
 * then subscribes the caller's Subscriber to the service's Observable through toSubscribe.
 */
package com.common.retrofit.method;

import com.common.Entity.ShareOrderEntity;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.DuoBaoService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 获取晒单列表
 */

public class ShareOrderMethods extends BaseMethods {

    private static ShareOrderMethods m_ins ;
    /**
     * Creates the instance on first use and returns that same object afterwards.
     */
    public static ShareOrderMethods getInstance() {
        if(m_ins==null) {
            synchronized (ShareOrderMethods.class) {
                if(m_ins==null) m_ins = new ShareOrderMethods() ;
            }
        }
        return m_ins;
    }

    /**
     * initService calls create again on every request; no proxy is kept between calls.
     */
    private DuoBaoService initService() {
        return getRetrofit().create(DuoBaoService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/MemberPost/";
    }

    public void saidanList(Subscriber<ShareOrderEntity> subscriber, int uid, String hashid, int page, int showType) {
        String time = System.currentTimeMillis() + "";
        // The label is lowercase "showtype" while the argument is showType; page 2 is hashed as
        // "page2".
        String sign = SortUtils.getMyHash("uid" + uid, "hashid" + hashid, "time" + time,
                "page" + page, "showtype" + showType);
        Observable observable = initService().saidanList(time,  sign, "YOUR_APP_KEY",
                "3", uid, hashid, page, showType) ;
        toSubscribe(observable, subscriber);
    }
}
