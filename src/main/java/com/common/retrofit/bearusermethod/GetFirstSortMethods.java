/*
 * Fetches the top-level category data as a FirstSortBean without any user identity. The uid and
 * hashid go out empty, and the token is built from their bare labels plus the time.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.FirstSortBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetFirstSortMethods extends BaseMethods {

    /**
     * Holds the lazily created singleton; it is volatile for the unlocked read in getInstance.
     */
    private static volatile GetFirstSortMethods m_ins;

    public static GetFirstSortMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetFirstSortMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetFirstSortMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void categoryOne(Subscriber<FirstSortBean> subscriber) {
        String time = System.currentTimeMillis()+"";
        // With no user values, the pieces are just "uid" and "hashid", matching the two empty
        // strings passed in the request below.
        String token = SortUtils.getMyHash("uid","hashid","time"+time);
        BearUserService apiService=initService();
        Observable observable=apiService.categoryOne(time,token,"YOUR_APP_KEY","3","",
                "");
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
