/*
 * Loads one page of a user's consumption records as a list of ConsumeBean. The token is computed
 * over uid, hashid, time and page before the request is sent.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.ConsumeBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetConsumeListMethods extends BaseMethods {

    private static volatile GetConsumeListMethods m_ins;

    /**
     * Lazily creates the single shared instance on the first call.
     */
    public static GetConsumeListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetConsumeListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetConsumeListMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void paylist(Subscriber<ArrayList<ConsumeBean>> subscriber,int uid,String hashid,int page) {
        String time = System.currentTimeMillis()+"";
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+time,"page"+page);
        BearUserService apiService=initService();
        // uid is sent as String.valueOf(uid), the same digits that "uid"+uid put into the token.
        // For example, 42 gives "42" and "uid42".
        Observable observable=apiService.paylist(time,token,"YOUR_APP_KEY","3",String.valueOf(uid),hashid,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
