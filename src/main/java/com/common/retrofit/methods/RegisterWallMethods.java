/*
 * Registers an account through WallUserService on the "Api/Shigong_User/" path, rather than
 * HaiNingService, and reports to a Subscriber<Object>. register signs the request with
 * SortUtils.getMyHash over its actual values plus the timestamp. It then sends the timestamp, the
 * hash, a sign string, a literal "3" and the four fields.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.WallUserService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class RegisterWallMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Api/Shigong_User/";
    }
    private static RegisterWallMethods m_ins = null;
    //获取单例对象
    public static RegisterWallMethods getInstance(){
        if(m_ins == null){
            synchronized (RegisterWallMethods.class){
                if(m_ins == null)
                    m_ins = new RegisterWallMethods();
            }
        }
        return m_ins;
    }

    private WallUserService initService(){
        return getRetrofit().create(WallUserService.class);
    }

    public void register(Subscriber<Object> subscriber,
                          String mobile,
                          String code,
                          String password,
                          String repassword
    ){
        // The timestamp is read once so the same string goes into the hash input and into the time
        // argument. Two separate reads could differ.
        String time = System.currentTimeMillis()+"";
        // Each hash input joins a field name and its value, in the order mobile, time, code,
        // password, repassword. For example, mobile "555" gives "mobile555".
        Observable observable = initService().register(
                time,
                SortUtils.getMyHash("mobile"+mobile, "time"+time,"code"+code, "password"+password,"repassword"+repassword),
                "YOUR_API_SIGN",
                "3",
                mobile,
                code,
                password,
                repassword
                );
        toSubscribe(observable,subscriber);
    }
}
