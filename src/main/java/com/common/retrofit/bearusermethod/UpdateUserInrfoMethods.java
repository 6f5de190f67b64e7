/*
 * Sends a signed update of username, sex and id_num for one user; the subscriber is typed Object,
 * so no response shape is fixed here.
 */
package com.common.retrofit.bearusermethod;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.BearUserService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class UpdateUserInrfoMethods extends BaseMethods{

    private static volatile UpdateUserInrfoMethods m_ins;
    public static UpdateUserInrfoMethods getInstance() {
        if(m_ins == null) {
            synchronized (UpdateUserInrfoMethods.class) {
                if(m_ins == null) {
                    m_ins = new UpdateUserInrfoMethods();
                }
            }
        }
        return m_ins;
    }

    @Override
    protected String getHttpUrl() {
        // Returned to BaseMethods as this class's path.
        return "Api/User/";
    }

    private BearUserService initService(){
        BearUserService bearService = getRetrofit().create(BearUserService.class);
        return bearService;
    }

    public void updateUserInfo(Subscriber<Object> subscriber, int uid, String hashid, String username, String sex, String id_num){
        String time =  System.currentTimeMillis()+"";
        // uid is hashed as "uid"+uid and sent as uid+"", so both carry the same digits: uid 42
        // gives "uid42" and "42". sex is a String here.
        toSubscribe(initService().updateUserInfo(time, SortUtils.getMyHash("uid"+uid,"hashid"+hashid,"time"+ time,"username"+username,"sex"+sex,"id_num"+id_num),"YOUR_API_KEY","3",uid+"",hashid,username,sex,id_num),subscriber);
    }


}
