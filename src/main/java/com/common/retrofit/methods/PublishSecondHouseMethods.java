/*
 * Submits a second-hand house sale listing to the "House/" path and returns a raw List to the
 * subscriber. It follows the same flow as the rental form: one shared instance and a fresh service
 * proxy per request. fabu_second then forwards a timestamp, a sign string and thirteen string
 * fields, and subscribes through toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PublishSecondHouseMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "House/";
    }

    private static PublishSecondHouseMethods m_ins = null;

    //获取单例对象
    public static PublishSecondHouseMethods getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second check,
        // inside the lock, covers two threads that both passed the first check.
        if (m_ins == null) {
            synchronized (PublishSecondHouseMethods.class) {
                if (m_ins == null)
                    m_ins = new PublishSecondHouseMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * house_price and unit_price sit where the rental form has rent and payment. Both are passed
     * as strings, with no check.
     */
    public void fabu_second(Subscriber<List> subscriber,
                            String access_token,
                            String uid,
                            String variety,
                            String occupying,
                            String shape,
                            String floor,
                            String storey,
                            String characteristic,
                            String house_price,
                            String unit_price,
                            String contacts,
                            String mobile,
                            String content) {
        // This call uses the same sign string as the rental publish call. Arguments are
        // positional, so adding or moving a field needs the same change in the service method
        // fabu_second.
        Observable observable = initService().fabu_second("" + System.currentTimeMillis(),
                "YOUR_HOUSE_PUBLISH_API_SIGN",
                access_token,
                uid,
                variety,
                occupying,
                shape,
                floor,
                storey,
                characteristic,
                house_price,
                unit_price,
                contacts,
                mobile,
                content
        );
        toSubscribe(observable, subscriber);
    }
}
