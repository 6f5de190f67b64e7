/*
 * Loads one page of the user's collected goods as a list of CollectionBean. The uid, hashid, time
 * and page are signed into the token sent with them.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.CollectionBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

public class GetMyCollectionListMethods extends BaseMethods {

    private static volatile GetMyCollectionListMethods m_ins;

    public static GetMyCollectionListMethods getInstance() {
        if (m_ins == null) {
            synchronized (GetMyCollectionListMethods.class) {
                if (m_ins == null) {
                    m_ins = new GetMyCollectionListMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    /**
     * uid arrives as a String, so "uid"+uid embeds it unchanged. A null uid would become the text
     * "uidnull" in the token.
     */
    public void getMyCollection(Subscriber<ArrayList<CollectionBean>> subscriber, String uid, String hashId, int page) {
        String time = System.currentTimeMillis()+"";
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashId,"time"+time,"page"+page);
        BearUserService apiService=initService();
        // Arguments are positional and must follow the parameter order of
        // BearUserService.getMyCollection.
        Observable observable=apiService.getMyCollection(time,token,"YOUR_APP_KEY","3",uid,hashId,page);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
