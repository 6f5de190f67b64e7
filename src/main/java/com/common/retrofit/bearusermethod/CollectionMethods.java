/*
 * Sends a collection request for a goods id on behalf of a user, together with a caller-chosen
 * type string. The reply is typed only as Object.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class CollectionMethods extends BaseMethods {

    private static volatile CollectionMethods m_ins;

    public static CollectionMethods getInstance() {
        if (m_ins == null) {
            synchronized (CollectionMethods.class) {
                if (m_ins == null) {
                    m_ins = new CollectionMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void goodCollection(Subscriber<Object> subscriber, int uid, String hashId, String gid, String type) {
        String time = System.currentTimeMillis()+"";
        // Here "gid" is hashed before "time", unlike most calls in this package. The pieces reach
        // getMyHash in exactly this order, so keep it as it is when editing.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"gid"+gid,"time"+time,"type"+type);
        BearUserService apiService=initService();
        Observable observable=apiService.goodCollection(time,token,"YOUR_APP_KEY","3",uid,hashId,gid,type);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
