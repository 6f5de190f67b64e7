/*
 * Requests banner_list from HaiNingService under "Index/" for a given int type, sending the
 * current time and a constant sign. The HomeBannerBean Observable is passed with the Subscriber to
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.HomeBannerBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

/**
 * 首页轮播图列表
 */

public class BannerMethods extends BaseMethods {

    private static BannerMethods m_ins ;
    public static BannerMethods getInstance() {
        if(m_ins==null) {
            synchronized (BannerMethods.class) {
                if(m_ins==null) m_ins = new BannerMethods() ;
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Index/";
    }

    /**
     * type is the only caller input; no uid or hashid is needed, and the value goes out unchecked.
     */
    public void banner_list(Subscriber<HomeBannerBean> subscriber, int type) {
        Observable observable = initService().banner_list(System.currentTimeMillis()+"","9f7a999afac43e6b50ef7204f69f93b7",type) ;
        toSubscribe(observable, subscriber);
    }
}
