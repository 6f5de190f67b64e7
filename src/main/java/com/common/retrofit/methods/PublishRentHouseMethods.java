/*
 * Submits a rental listing form to the "House/" path and reports the result as a raw List to the
 * subscriber. fabu_rental forwards thirteen string fields in a fixed order after a timestamp and a
 * sign string, using a service proxy built for that request, then subscribes through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PublishRentHouseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    /**
     * Set lazily by getInstance and never reassigned afterwards, so every caller shares this one
     * object.
     */
    private static PublishRentHouseMethods m_ins = null;
    //获取单例对象
    public static PublishRentHouseMethods getInstance(){
        if(m_ins == null){
            synchronized (PublishRentHouseMethods.class){
                if(m_ins == null)
                    m_ins = new PublishRentHouseMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * Every field arrives as a String, including uid, rent and mobile, so callers must format
     * numbers themselves. No field is checked or trimmed here.
     */
    public void fabu_rental(Subscriber<List> subscriber,
                             String access_token,
                             String uid,
                             String variety,
                             String occupying,
                             String shape,
                             String floor,
                             String storey,
                             String characteristic,
                             String rent,
                             String payment,
                             String contacts,
                             String mobile,
                             String content){
        // The arguments must match the parameter order of fabu_rental in the service interface,
        // because Java passes them by position. Here access_token comes before uid.
        Observable observable = initService().fabu_rental("" + System.currentTimeMillis(),
                "YOUR_HOUSE_PUBLISH_API_SIGN",
                access_token,
                uid,
                variety,
                occupying,
                shape,
                floor,
                storey,
                characteristic,
                rent,
                payment,
                contacts,
                mobile,
                content
                );
        toSubscribe(observable,subscriber);
    }
}
