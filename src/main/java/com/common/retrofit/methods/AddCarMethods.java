/*
 * Sends addCar to HaiNingService with the car fields, a time, a sign, the key string and "3", and
 * passes the Observable and Subscriber to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

/**
 * 添加车辆
 */

public class AddCarMethods extends BaseMethods {

    /**
     * Null until the first getInstance call.
     */
    private static AddCarMethods m_ins ;

    /**
     * The inner check under the class lock prevents two instances when threads race past the first
     * check.
     */
    public static AddCarMethods getInstance() {
        if(m_ins==null) {
            synchronized (AddCarMethods.class) {
                if(m_ins==null) m_ins = new AddCarMethods() ;
            }
        }
        return m_ins;
    }

    /**
     * create is called again on each addCar call, yielding a HaiNingService proxy.
     */
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    @Override
    protected String getHttpUrl() {
        return "Api/Car/";
    }

    /**
     * id and typename are strings while typeid is an int; all of them are sent as given.
     */
    public void addCar(Subscriber<Object> subscriber, int uid, String hashid, int typeid,  String brand, String model,
                       String carnum, String color, String id, String typename) {
        Observable observable = initService().addCar(System.currentTimeMillis() + "",
                SortUtils.getMyHash("uid" , "hashid" , "typeid" , "brand" , "model" , "carnum"
                        , "color" , "id" , "typename"),
                "YOUR_APP_KEY", "3",
                uid, hashid, typeid, brand, model, carnum, color, id, typename) ;
        toSubscribe(observable, subscriber);
    }
}
