/*
 * Updates the profile of the user given by uid and token. Nickname, sex, birthday, province, city,
 * intro and avatar are forwarded in one HaiNingService call, which the base class subscribes with
 * the caller's subscriber.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class ModifyMyInfoMethods extends BaseMethods {

    private static ModifyMyInfoMethods m_ins = null;

    public static ModifyMyInfoMethods getInstance() {
        if (m_ins == null) {
            synchronized (ModifyMyInfoMethods.class) {
                if (m_ins == null) {
                    m_ins = new ModifyMyInfoMethods();
                }
            }
        }

        return m_ins;
    }

    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    public void update_user(Subscriber<Object> sub,int uid,String token,String nickname,String sex,String birthday,String province,String city,String intro,String avatar) {
        // Unlike InfoUpdateMethods.user_update, this request carries uid and token and splits
        // location into province and city.
        toSubscribe(initService().update_user(System.currentTimeMillis()+"","YOUR_UPDATE_USER_SIGN",uid,token,nickname,sex,birthday,province,city,intro,avatar), sub);
    }

    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
}
