/*
 * Fetches another user's profile as a PersonInfoBean for a logged-in user. personalDetail passes a
 * timestamp, a fixed sign string and its three arguments to the service method personaalDetail on
 * a fresh proxy, then hands the observable to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.PersonInfoBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class PersonInfoMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Index/";
    }
    private static PersonInfoMethods m_ins = null;
    //获取单例对象
    public static PersonInfoMethods getInstance(){
        // The outer check skips the lock once the object exists. The inner check runs under the
        // class lock and stops a thread that waited on that lock from building a second object.
        if(m_ins == null){
            synchronized (PersonInfoMethods.class){
                if(m_ins == null)
                    m_ins = new PersonInfoMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void personalDetail(Subscriber<PersonInfoBean> subscriber,
                               int uid,
                               String accessToken,
                               String targetUid
    ){
        Observable observable = initService().personaalDetail(System.currentTimeMillis()+"", "YOUR_PERSONAL_DETAIL_API_SIGN",uid,accessToken,targetUid);
        toSubscribe(observable,subscriber);
    }
}
