/*
 * Fetches one page of WhoSeeMeBean results for a user through a double-checked singleton, sending
 * the time stamp, a fixed hash, uid, hashid and page to HaiNingService.getseeme via the inherited
 * toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.entity.bean.WhoSeeMeBean;
import com.common.retrofit.service.HaiNingService;

import rx.Subscriber;

public class WhoSeeMeMethods extends BaseMethods {
  private static volatile WhoSeeMeMethods m_ins;

  @Override protected String getHttpUrl() {
    return "Personal/";
  }

  /**
   * The outer check skips locking once the instance exists; the inner check stops two threads that
   * both passed the outer one from creating two instances.
   */
  public static WhoSeeMeMethods getInstance(){
    if(m_ins==null){
      synchronized (WhoSeeMeMethods.class){
        if(m_ins==null){
          m_ins = new WhoSeeMeMethods();
        }
      }
    }
    return m_ins;
  }

  private HaiNingService initService(){
    return getRetrofit().create(HaiNingService.class);
  }


  /**
   * @param callback
   * @param uid
   * @param hashid
   * @param page
   */
  public void getseeme(Subscriber<WhoSeeMeBean> callback, int uid, String hashid,int page) {
    String timestamp =System.currentTimeMillis()+"";
    String myHash  = "YOUR_PERSONAL_HASH";
    toSubscribe(initService().getseeme(timestamp,myHash , uid,hashid,page), callback);
  }
}
