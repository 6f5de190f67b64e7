/*
 * Sends a signed, paged myScoreInfo request that yields a RewardDetailsBean, through the single
 * instance that getInstance shares.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.RewardDetailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class RewardDetailsListMethods extends BaseMethods{

    private static volatile RewardDetailsListMethods m_ins;
    public static RewardDetailsListMethods getInstance() {
        if(m_ins == null) {
            synchronized (RewardDetailsListMethods.class) {
                if(m_ins == null) {
                    m_ins = new RewardDetailsListMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        // Returned to BaseMethods as this class's path, where the two classes above return
        // "api/Goods/".
        return "api/User/";
    }

    private BearUserService initService(){
        BearUserService bearService = getRetrofit().create(BearUserService.class);
        return bearService;
    }

    public void myScoreInfo(Subscriber<RewardDetailsBean> subscriber, String uid, String hashid, int page){
        String time =  System.currentTimeMillis()+"";
        // Each hash input is a value prefixed by its parameter name, passed in the order uid,
        // hashid, time, page; page 3 contributes "page3".
        toSubscribe(initService().myScoreInfo(time, SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+ time,"page"+page),"YOUR_API_KEY","3",uid,hashid,page),subscriber);
    }

}
