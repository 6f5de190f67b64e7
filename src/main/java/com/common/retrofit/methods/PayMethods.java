/*
 * Sends a recharge payment request for a user and delivers the parsed TwoPayBean to the caller's
 * subscriber. getInstance hands out one shared object, initService builds the Retrofit service
 * proxy, and payRecharge assembles the request and passes it to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.TwoPayBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class PayMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Pay/";
    }
    /**
     * Stays null until the first getInstance call creates the shared object; nothing here resets
     * it.
     */
    private static PayMethods m_ins = null;
    //获取单例对象
    public static PayMethods getInstance(){
        if(m_ins == null){
            synchronized (PayMethods.class){
                if(m_ins == null)
                    m_ins = new PayMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void payRecharge(Subscriber<TwoPayBean> subscriber,
                                     int uid,
                                     String accessToken,
                                     int type,
                                     int id
    ){
        // The timestamp is the current epoch milliseconds as a decimal string, e.g. 1234 becomes
        // "1234", and it is followed by a fixed sign string and the four caller arguments in
        // order.
        Observable observable = initService().payRecharge(System.currentTimeMillis()+"", "YOUR_PAY_API_SIGN",uid,accessToken,type,id);
        toSubscribe(observable,subscriber);
    }
}
