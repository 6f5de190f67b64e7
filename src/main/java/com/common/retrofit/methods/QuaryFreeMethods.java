/*
 * Queries the fee for an order id and type and delivers a MoneyBean to the subscriber. orderfee
 * sends a value from SortUtils.getMyHash and a literal "3" before the user and order arguments, on
 * the "Api/Order/" path, and then calls toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.carbean.MoneyBean;
import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Observable;
import rx.Subscriber;

public class QuaryFreeMethods extends BaseMethods {
    @Override
    protected String getHttpUrl() {
        return "Api/Order/";
    }
    private static QuaryFreeMethods m_ins = null;
    //获取单例对象
    public static QuaryFreeMethods getInstance(){
        // The lock is taken only while the instance is still null, so later calls return without
        // synchronizing.
        if(m_ins == null){
            synchronized (QuaryFreeMethods.class){
                if(m_ins == null)
                    m_ins = new QuaryFreeMethods();
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    public void orderfee(Subscriber<MoneyBean> subscriber,
                                         int uid,
                                         String accessToken,
                                         int id,
                                         String type
    ){
        // The hash inputs are the four literals "uid", "hashid", "id" and "city", not the argument
        // values, so changing uid or id does not change what getMyHash receives. The timestamp is
        // read once and goes first.
        Observable observable = initService().orderfee(System.currentTimeMillis()+"",
                SortUtils.getMyHash("uid", "hashid", "id", "city"),
                "YOUR_API_SIGN","3",uid,accessToken,id,type);
        toSubscribe(observable,subscriber);
    }
}
