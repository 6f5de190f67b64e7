/*
 * Fetches a paged list for a user: order_lsit stamps the time, creates a HaiNingService proxy and
 * subscribes the caller's WhoSeeMeBean subscriber to that service's order_lsit call through the
 * inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WhoSeeMeBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class WhoGiveGiftMethods extends BaseMethods {
  private static volatile WhoGiveGiftMethods m_ins;

  @Override protected String getHttpUrl() {
    return "Personal/";
  }

  public static WhoGiveGiftMethods getInstance(){
    if(m_ins==null){
      synchronized (WhoGiveGiftMethods.class){
        if(m_ins==null){
          m_ins = new WhoGiveGiftMethods();
        }
      }
    }
    return m_ins;
  }

  /**
   * Retrofit.create returns a new proxy on each call, so every request builds its service afresh
   * instead of reusing a cached one.
   */
  private HaiNingService initService(){
    return getRetrofit().create(HaiNingService.class);
  }


  /**
   * @param callback
   * @param uid
   * @param hashid
   * @param page
   */
  public void order_lsit(Subscriber<WhoSeeMeBean> callback, int uid, String hashid,int page) {
    String timestamp =System.currentTimeMillis()+"";
    String myHash  = "YOUR_PERSONAL_HASH";
    toSubscribe(initService().order_lsit(timestamp,myHash , uid,hashid,page), callback);
  }
}
