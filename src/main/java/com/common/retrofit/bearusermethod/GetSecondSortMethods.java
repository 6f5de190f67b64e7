/*
 * Fetches the second-level categories under a parent id pid as a SecondSortBean. It sends empty
 * uid and hashid, and a token built over the bare labels, the time and pid.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.SecondSortBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetSecondSortMethods extends BaseMethods {

    private static volatile GetSecondSortMethods m_ins;

    public static GetSecondSortMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetSecondSortMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetSecondSortMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void categoryTwo(Subscriber<SecondSortBean> subscriber,String pid) {
        String time = System.currentTimeMillis()+"";
        // A pid of "12" adds the piece "pid12"; a null pid would add "pidnull".
        String token = SortUtils.getMyHash("uid","hashid","time"+time,"pid"+pid);
        BearUserService apiService=initService();
        // Request argument order: time, token, app key, "3", empty uid, empty hashid, pid.
        Observable observable=apiService.categoryTwo(time,token,"YOUR_APP_KEY","3","","",pid);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
