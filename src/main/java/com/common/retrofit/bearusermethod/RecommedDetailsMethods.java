/*
 * Sends a signed request for one ContentDetailsBean, keyed by recommend_id and page, through
 * BearUserService via the shared getInstance object.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.ContentDetailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class RecommedDetailsMethods extends BaseMethods{

    private static volatile RecommedDetailsMethods m_ins;
    public static RecommedDetailsMethods getInstance() {
        if(m_ins == null) {
            synchronized (RecommedDetailsMethods.class) {
                if(m_ins == null) {
                    m_ins = new RecommedDetailsMethods();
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
        // Creates a fresh service implementation from the Retrofit instance of BaseMethods on
        // every call; nothing is cached here.
        BearUserService bearService = getRetrofit().create(BearUserService.class);
        return bearService;
    }

    public void recommendInfo(Subscriber<ContentDetailsBean> subscriber, int uid, String hashid, String recommend_id, int page){
        String time =  System.currentTimeMillis()+"";
        // uid is an int, so "uid"+uid gives, for example, "uid7" while the request sends the
        // number itself; a null recommend_id enters the hash as "recommend_idnull".
        toSubscribe(initService().recommendInfo(time, SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+ time,"recommend_id"+recommend_id,"page"+page),"YOUR_API_KEY","3",uid,hashid,recommend_id,page),subscriber);
    }

}
