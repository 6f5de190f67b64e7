/*
 * Changes the password. updatepwd sends the old password, the new password and its repeat, with a
 * timestamp and a fixed string, to HaiNingService. The Observable goes to toSubscribe with a
 * Subscriber typed for a raw List.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * @describe:修改密码
 */

public class UpdatePswMethods extends BaseMethods {
    /*获取调用实例*/
    public static UpdatePswMethods getInstance() {
        // Created lazily, with a re-check inside the lock so that concurrent first calls share one
        // instance.
        if (m_ins == null) {
            synchronized (UpdatePswMethods.class) {
                if (m_ins == null) {
                    m_ins = new UpdatePswMethods();
                }
            }
        }
        return m_ins;
    }

    /*实例对象，单例模式*/
    private static UpdatePswMethods m_ins = null;

    /*创建接口服务*/
    private HaiNingService initService() {
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 修改密码
     * @param subscriber
     * @param oldpwd
     * @param newpwd
     * @param repeatpwd
     */
    public void updatepwd(Subscriber<List> subscriber, String oldpwd, String newpwd, String repeatpwd){


        // No uid or hash is passed here, only the three password strings. newpwd and repeatpwd are
        // not compared locally.
        Observable observable=initService().updatepwd(""+System.currentTimeMillis(),
                "YOUR_UPDATE_PWD_SIGN",
                oldpwd,
                newpwd,
                repeatpwd);

        toSubscribe(observable,subscriber);
    }

    @Override
    protected String getHttpUrl() {
        return "User/";
    }
}
