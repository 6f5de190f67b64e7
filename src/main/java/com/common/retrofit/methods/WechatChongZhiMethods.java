/*
 * Sends a recharge order request through a lazily created singleton: each orderRechargeWechat call
 * stamps the current time, builds a HaiNingService proxy and hands the resulting Observable and
 * the caller's subscriber to the inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WeChatBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class WechatChongZhiMethods extends BaseMethods {
  /**
   * This is volatile so that a thread seeing a non-null m_ins also sees a fully constructed
   * instance, which the double-checked lock in getInstance relies on.
   */
  private static volatile WechatChongZhiMethods m_ins;

  @Override protected String getHttpUrl() {
    return "Order/";
  }

  public static WechatChongZhiMethods getInstance(){
    if(m_ins==null){
      synchronized (WechatChongZhiMethods.class){
        if(m_ins==null){
          m_ins = new WechatChongZhiMethods();
        }
      }
    }
    return m_ins;
  }

  private HaiNingService initService(){
    return getRetrofit().create(HaiNingService.class);
  }

  /**
   * 微信充值
   * @param callback
   * @param uid
   * @param hashid
   * @param amount
   * @param remark
   */
  public void orderRechargeWechat(Subscriber<WeChatBean> callback, int uid, String hashid, int amount, String remark) {
   // Concatenating with "" turns the millisecond clock into a plain decimal string with no
   // separators.
   String timestamp =System.currentTimeMillis()+"";
    String myHash  = "YOUR_RECHARGE_HASH";
   toSubscribe(initService().orderRechargeWechat(timestamp,myHash , uid,hashid,amount,remark), callback);
  }

}
