/*
 * Fetches one page of activities of a given type as TopFourBean entries, without user identity.
 * Only the time, page and type carry values in the token.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.TopFourBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetTopFourMethods extends BaseMethods {

    private static volatile GetTopFourMethods m_ins;

    public static GetTopFourMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetTopFourMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetTopFourMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void activityList(Subscriber<ArrayList<TopFourBean>> subscriber,int page,String type) {
        String time = System.currentTimeMillis()+"";
        // The token order is time, page, type, while the request below sends type before page.
        String token = SortUtils.getMyHash("uid","hashid","time"+time,"page"+page,"type"+type);
        BearUserService apiService=initService();
        // The two empty strings sit in the uid and hashid positions, matching the bare "uid" and
        // "hashid" pieces hashed above.
        Observable observable=apiService.activityList(time,token,"YOUR_APP_KEY","3",
                "","",type,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
