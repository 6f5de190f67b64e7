/*
 * Looks up session data for another user, identified by the string auid, and delivers it as a
 * SessionBean. spersonalDetail sends a timestamp, a fixed sign string, the caller's uid and token,
 * then auid, through a new service proxy and toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.bean.SessionBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class QueryUidMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
    private static QueryUidMethods m_ins = null;
    //获取单例对象
    public static QueryUidMethods getInstance(){
        // The double null check means only the first successful caller, under the class lock,
        // builds the object.
        if(m_ins == null){
            synchronized (QueryUidMethods.class){
                if(m_ins == null)
                    m_ins = new QueryUidMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * uid is an int while auid is a String, and the service method receives them in that order
     * after the token.
     */
    public void spersonalDetail(Subscriber<SessionBean> subscriber,
                                         int uid,
                                         String accessToken,
                                         String auid
    ){
        Observable observable = initService().spersonalDetail(System.currentTimeMillis()+"", "YOUR_SPERSONAL_DETAIL_API_SIGN",uid,accessToken,auid);
        toSubscribe(observable,subscriber);
    }
}
