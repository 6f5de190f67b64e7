/*
 * Fetches one page of recommended items as HomeReccommedBean entries, anonymously. Empty uid and
 * hashid are sent, and the token is built from their bare labels, the time and the page.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.HomeReccommedBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetReccommendListMethods extends BaseMethods {

    private static volatile GetReccommendListMethods m_ins;

    public static GetReccommendListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetReccommendListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetReccommendListMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * Builds the Retrofit proxy for BearUserService each time it is called.
     */
    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void recommendList(Subscriber<ArrayList<HomeReccommedBean>> subscriber,int page) {
        String time = System.currentTimeMillis()+"";
        // Page 3 contributes "page3". The page value must be the same one sent below, or the token
        // will not describe the request.
        String token = SortUtils.getMyHash("uid","hashid","time"+time,"page"+page);
        BearUserService apiService=initService();
        Observable observable=apiService.recommendList(time,token,"YOUR_APP_KEY","3","","",page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
