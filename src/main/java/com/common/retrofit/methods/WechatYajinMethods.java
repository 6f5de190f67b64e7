/*
 * Sends a deposit order request: getInstance creates one shared instance under a double-checked
 * lock, and orderDeposit passes the time stamp, a fixed hash, the user's uid, hashid and amount to
 * HaiNingService.orderDepositWechat, then hands the result to toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WeChatBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class WechatYajinMethods  extends BaseMethods{
    private static volatile WechatYajinMethods m_ins;

    @Override protected String getHttpUrl() {
        return "Order/";
    }

    public static WechatYajinMethods getInstance(){
        if(m_ins==null){
            synchronized (WechatYajinMethods.class){
                if(m_ins==null){
                    m_ins = new WechatYajinMethods();
                }
            }
        }
        return m_ins;
    }

    private HaiNingService initService(){
        return getRetrofit().create(HaiNingService.class);
    }

    /**
     * 押金微信支付接口
     * @param callback
     * @param uid
     * @param hashid
     * @param money
     */
    public void orderDeposit(Subscriber<WeChatBean> callback, int uid, String hashid, int money) {
        String timestamp =System.currentTimeMillis()+"";
        String myHash  = "YOUR_DEPOSIT_HASH";
        // money is an int, so the amount goes out as a whole number, and the time field is sent as
        // text, not a number.
        toSubscribe(initService().orderDepositWechat(timestamp,myHash , uid,hashid,money), callback);
    }
}
