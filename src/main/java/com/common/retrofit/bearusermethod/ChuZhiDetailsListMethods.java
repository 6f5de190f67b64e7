/*
 * Requests one page of a user's score detail entries, returned as a list of JiFenDetailsBean. The
 * uid, hashid, time and page are signed into a token that is sent alongside them.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.JiFenDetailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class ChuZhiDetailsListMethods extends BaseMethods {

    private static volatile ChuZhiDetailsListMethods m_ins;

    public static ChuZhiDetailsListMethods getInstance() {
        if (m_ins == null) {
            synchronized (ChuZhiDetailsListMethods.class) {
                if (m_ins == null) {
                    m_ins = new ChuZhiDetailsListMethods();
                }
            }
        }
        return m_ins;
    }

    /**
     * A new BearUserService proxy is made with Retrofit.create on each request instead of being
     * kept in a field.
     */
    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void scoreList(Subscriber<ArrayList<JiFenDetailsBean>> subscriber, String uid, String hashId, int page) {
        // Millisecond timestamp as text, e.g. "1500000000000". The same string goes into both the
        // token and the request, so the two match.
        String time = System.currentTimeMillis()+"";
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time,"page"+page);
        BearUserService apiService=initService();
        Observable observable=apiService.scoreList(time,token,"YOUR_APP_KEY","3",uid,hashId,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
