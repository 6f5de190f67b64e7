/*
 * Runs a goods search for a user with a search string, a sort type and a page, and returns a list
 * of BearSearchBean. All five values plus the time are signed into the token.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.BearSearchBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetSearchListMethods extends BaseMethods {

    private static volatile GetSearchListMethods m_ins;

    public static GetSearchListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetSearchListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetSearchListMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void goodsSearch(Subscriber<ArrayList<BearSearchBean>> subscriber, int uid, String hashid, String search,int sort_type,int page) {
        String time = System.currentTimeMillis()+"";
        // The order differs from the request: page is hashed before search and sort_type, whereas
        // the call below sends search, sort_type, page.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+time,"page"+page,"search"+search,"sort_type"+sort_type);
        BearUserService apiService=initService();
        // uid+"" turns the int into the text that is sent, e.g. 5 becomes "5".
        Observable observable=apiService.goodsSearch(time,token,"YOUR_APP_KEY","3",uid+"",hashid,search,sort_type,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
