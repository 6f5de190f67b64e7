/*
 * Fetches one page of a home list of a given numeric type as HomeListNewBean items, with no user
 * identity attached.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.HomeListNewBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetNewListMethods extends BaseMethods {

    private static volatile GetNewListMethods m_ins;

    public static GetNewListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetNewListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetNewListMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void moreList(Subscriber<ArrayList<HomeListNewBean>> subscriber, int type,int page) {
        String time = System.currentTimeMillis()+"";
        // For type 2 and page 1, the token pieces would be "uid", "hashid", the time piece,
        // "type2" and "page1". The bare labels stand for the empty uid and hashid.
        String token = SortUtils.getMyHash("uid","hashid","time"+time,"type"+type,"page"+page);
        BearUserService apiService=initService();
        // Empty strings fill the uid and hashid slots, which come before type and page.
        Observable observable=apiService.moreList(time,token,"YOUR_APP_KEY","3","","",type,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
