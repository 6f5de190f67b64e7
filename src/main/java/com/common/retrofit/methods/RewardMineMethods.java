/*
 * Loads one page of a user's invitation records as a MineRewardBean from the "Personal/" path.
 * get_myinvation sends a timestamp, a sign string, uid, the token and the page number through a
 * fresh service proxy, and passes the observable to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.MineRewardBean;
import com.common.retrofit.service.HaiNingService;

import rx.Observable;
import rx.Subscriber;

public class RewardMineMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Personal/";
    }
    private static RewardMineMethods m_ins = null;
    //获取单例对象
    public static RewardMineMethods getInstance(){
        // The lock is entered only while no instance exists, and the repeated check inside it
        // keeps construction to the first thread.
        if(m_ins == null){
            synchronized (RewardMineMethods.class){
                if(m_ins == null)
                    m_ins = new RewardMineMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * page is sent as given, with no range check or default applied here.
     */
    public void get_myinvation(Subscriber<MineRewardBean> subscriber,
                               int uid,
                               String accessToken,
                               int page){
        Observable observable = initService().get_myinvation("" + System.currentTimeMillis(),
                "YOUR_MY_INVITATION_API_SIGN",
                uid,
                accessToken,
                page
                );
        toSubscribe(observable,subscriber);
    }
}
