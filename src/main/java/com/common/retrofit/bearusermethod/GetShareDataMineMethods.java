/*
 * Loads the current user's share data as a MyShareBean. The uid, hashid and time are signed into
 * the token, and uid is sent as text.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.MyShareBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GetShareDataMineMethods extends BaseMethods {

    /**
     * Singleton holder, written once under the class lock and read without it.
     */
    private static volatile GetShareDataMineMethods m_ins;

    public static GetShareDataMineMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetShareDataMineMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetShareDataMineMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void share(Subscriber<MyShareBean> subscriber, int uid, String hashid) {
        String time = System.currentTimeMillis()+"";
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+time);
        BearUserService apiService=initService();
        // uid goes out as uid+"", the same digits that were hashed as "uid"+uid above.
        Observable observable=apiService.share(time,token,"YOUR_APP_KEY","3",uid+"",hashid);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        // Capitalised "Api/Goods/", unlike the "api/Goods/" prefix returned by most classes in
        // this package.
        return "Api/Goods/";
    }

}
