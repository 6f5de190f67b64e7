/*
 * Fetches one goods item's details by id as a GoodsDeatailsBean, on behalf of a user identified by
 * uid and hashid.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.bean.GoodsDeatailsBean;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class GoodsDetailsMethods extends BaseMethods {

    private static volatile GoodsDetailsMethods m_ins;

    public static GoodsDetailsMethods getInstance() {
        if (m_ins == null) {
            synchronized (GoodsDetailsMethods.class) {
                if (m_ins == null) {
                    m_ins = new GoodsDetailsMethods();
                }
            }
        }
        return m_ins;
    }

    private BearUserService initService() {
        return getRetrofit().create(BearUserService.class);
    }

    public void goodInfo(Subscriber<GoodsDeatailsBean> subscriber,int uid,String hashid,String id) {
        String time = System.currentTimeMillis()+"";
        // Here "id" is hashed before "time". The order passed in is exactly what
        // SortUtils.getMyHash receives, so keep it when editing.
        String token = SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"id"+id,"time"+time);
        BearUserService apiService=initService();
        // uid is passed as an int here, not converted to text as in some sibling classes.
        Observable observable=apiService.goodInfo(time,token,"YOUR_APP_KEY","3",uid,hashid,id);
        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "api/Goods/";
    }

}
