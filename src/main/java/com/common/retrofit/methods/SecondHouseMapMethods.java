/*
 * Fetches second-hand houses for a map as an ArrayList of SecondHandHouseMapBean from the "Map/"
 * path. screen_second_house passes a rectangle string, a field string and nine int filters to the
 * service method map_find_second2, after a timestamp and a sign string. It then subscribes through
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.result.SecondHandHouseMapBean;
import com.common.retrofit.service.HaiNingService;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class SecondHouseMapMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Map/";
    }

    private static SecondHouseMapMethods m_ins = null;

    //获取单例对象
    public static SecondHouseMapMethods getInstance() {
        // Only the first thread to reach the locked null check constructs the instance, and every
        // other caller gets that same object.
        if (m_ins == null) {
            synchronized (SecondHouseMapMethods.class) {
                if (m_ins == null)
                    m_ins = new SecondHouseMapMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * rectangle and field are strings passed through untouched. Their format is not built or
     * checked here, so the caller must already hold the final text.
     */
    public void screen_second_house(Subscriber<ArrayList<SecondHandHouseMapBean>> subscriber,
                                    String rectangle,
                                    String field,
                                    int order,
                                    int sort,
                                    int rem,
                                    int districts,
                                    int cate,
                                    int areas,
                                    int lobby,
                                    int totals,
                                    int use_year
    ) {
        // The service method here is map_find_second2, not one named screen_second_house. The
        // eleven filter arguments go in the order declared above, ending with use_year.
        Observable observable = initService().map_find_second2("" + System.currentTimeMillis(),
                "YOUR_MAP_FIND_SECOND_API_SIGN",
                rectangle,
                field,
                order,
                sort,
                rem,
                districts,
                cate,
                areas,
                lobby,
                totals,
                use_year
        );
        toSubscribe(observable, subscriber);
    }
}
