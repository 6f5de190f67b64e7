/*
 * Requests getBannerPic on HaiNingService under "Index/". It takes no user fields, sends only the
 * current time and a constant sign, and delivers an ArrayList of BannerBean to the Subscriber
 * through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.BannerBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * 首页轮播图
 */

public class BanerViewMethods extends BaseMethods {

    private static BanerViewMethods m_ins ;
    public static BanerViewMethods getInstance() {
        if(m_ins==null) {
            synchronized (BanerViewMethods.class) {
                if(m_ins==null) m_ins = new BanerViewMethods() ;
            }
        }
        return m_ins;
    }

    /**
     * The service proxy is rebuilt on every call.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }


    @Override
    protected String getHttpUrl() {
        return "Index/";
    }

    /**
     * The public name getHomePic wraps the service method getBannerPic.
     */
    public void getHomePic(Subscriber<ArrayList<BannerBean>> subscriber) {
        Observable observable = initService().getBannerPic(System.currentTimeMillis()+"","70ffcb2a3569065c4420776b8a81809b") ;
        toSubscribe(observable, subscriber);
    }
}
