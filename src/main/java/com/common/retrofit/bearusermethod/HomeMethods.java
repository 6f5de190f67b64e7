/*
 * Fetches the home page data as a HomeBean with no user identity. Only the timestamp carries a
 * value into the token, and uid and hashid go out empty.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.HomeBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class HomeMethods extends BaseMethods {

    private static volatile HomeMethods m_ins;

    public static HomeMethods getInstance() {
        if (m_ins == null) {
            synchronized (HomeMethods.class) {
                if (m_ins == null) {
                    m_ins = new HomeMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void appIndex(Subscriber<HomeBean> subscriber) {
        String time = System.currentTimeMillis()+"";
        // A request made at 1500000000000 ms hashes "uid", "hashid" and "time1500000000000".
        String token = SortUtils.getMyHash("uid","hashid","time"+time);
        BearUserService apiService=initService();
        // The timestamp string sent here must be the same one used in the token above.
        Observable observable=apiService.appIndex(time,token,"YOUR_APP_KEY","3","",
                "");
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
