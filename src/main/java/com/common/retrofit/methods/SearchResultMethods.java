/*
 * Loads one page of house search results as a HomeRecommendBean from the "Home/" path. seacher
 * calls the service method search_house with a timestamp, a sign string, uid, the token and page,
 * and hands the observable to toSubscribe. This method sends no search text.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.HomeRecommendBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class SearchResultMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Home/";
    }
    private static SearchResultMethods m_ins = null;
    //获取单例对象
    public static SearchResultMethods getInstance(){
        // The double null check keeps later calls lock-free once the shared object exists.
        if(m_ins == null){
            synchronized (SearchResultMethods.class){
                if(m_ins == null)
                    m_ins = new SearchResultMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void seacher(Subscriber<HomeRecommendBean> subscriber,
                        int uid,
                        String access_token,
                        int page){
        // The method name seacher differs from the service method it calls, search_house.
        Observable observable = initService().search_house("" + System.currentTimeMillis(),
                "YOUR_SEARCH_HOUSE_API_SIGN",
                uid,
                access_token,
                page
                );
        toSubscribe(observable,subscriber);
    }
}
