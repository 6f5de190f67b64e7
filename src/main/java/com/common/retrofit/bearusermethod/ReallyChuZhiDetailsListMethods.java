/*
 * Sends a signed, paged request for ChuZhiDetailsBean items through BearUserService, with the one
 * instance from getInstance serving every call.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.ChuZhiDetailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import java.util.ArrayList;

import rx.Subscriber;

public class ReallyChuZhiDetailsListMethods extends BaseMethods{

    /**
     * Volatile so threads that skip the lock see a fully built instance; the inner null check
     * keeps two racing threads from making two.
     */
    private static volatile ReallyChuZhiDetailsListMethods m_ins;
    public static ReallyChuZhiDetailsListMethods getInstance() {
        if(m_ins == null) {
            synchronized (ReallyChuZhiDetailsListMethods.class) {
                if(m_ins == null) {
                    m_ins = new ReallyChuZhiDetailsListMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

    private BearUserService initService(){
        BearUserService bearService = getRetrofit().create(BearUserService.class);
        return bearService;
    }

    public void savingsList(Subscriber<ArrayList<ChuZhiDetailsBean>> subscriber, String uid, String hashid, int page){
        String time =  System.currentTimeMillis()+"";
        // Reads the clock once so the time sent and the hashed "time"+time match; uid "7" and page
        // 2 give hash inputs "uid7" and "page2".
        toSubscribe(initService().savingsList(time, SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+ time,"page"+page),"YOUR_API_KEY","3",uid,hashid,page),subscriber);
    }

}
