/*
 * Fetches one activity's details page as a ContentDetailsBean. A signed request is built from the
 * user's uid and hashid, the activity id and the page, then handed to the base class to run.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.ContentDetailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class ActiveDetailsMethods extends BaseMethods {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance.
     */
    private static volatile ActiveDetailsMethods m_ins;

    public static ActiveDetailsMethods getInstance() {
        if (m_ins == null) {
            synchronized (ActiveDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new ActiveDetailsMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void activityInfo(Subscriber<ContentDetailsBean> subscriber, int uid, String hashid, String activity_id, int page) {
        String time = System.currentTimeMillis()+"";
        // The token covers every value sent except the fixed key and "3". For example, uid 7 and
        // page 1 give the pieces "uid7" and "page1".
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+time,"activity_id"+activity_id,"page"+page);
        BearUserService apiService=initService();
        Observable observable=apiService.activityInfo(time,token,"YOUR_APP_KEY","3",uid,hashid,activity_id,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
