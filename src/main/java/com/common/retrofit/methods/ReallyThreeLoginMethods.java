/*
 * Logs a user in with a third-party account and delivers the resulting UserBean. oauthLogin calls
 * the service method thirdPartyLogin on the "Api/User/" path. It sends a timestamp, a getMyHash
 * value, a fixed sign string, a literal "3", then the auth fields and jpushid, and subscribes via
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.UserBean;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class ReallyThreeLoginMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Api/User/";
    }
    private static ReallyThreeLoginMethods m_ins = null;
    //获取单例对象
    public static ReallyThreeLoginMethods getInstance(){
        if(m_ins == null){
            synchronized (ReallyThreeLoginMethods.class){
                if(m_ins == null)
                    m_ins = new ReallyThreeLoginMethods();
            }
        }
        return m_ins;
    }

    /**
     * A new proxy is built on each call, so no service object is kept between logins.
     */
    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void oauthLogin(Subscriber<UserBean> subscriber,
                                        int thirdType,
                                        String authId,
                                        String authName,
                                        String authHead,
                                        String jpushid
    ){
        // getMyHash receives the five parameter names as literals, not their values, so its input
        // is the same for every account.
        Observable observable = initService().thirdPartyLogin(System.currentTimeMillis()+"",
                SortUtils.getMyHash("thirdType", "authId", "authName", "authHead", "jpushid"),
                "YOUR_API_SIGN","3",thirdType,authId,authName,authHead,jpushid );
        toSubscribe(observable,subscriber);
    }
}
