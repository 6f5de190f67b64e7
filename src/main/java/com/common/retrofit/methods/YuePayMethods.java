/*
 * Pays an order from the account balance: accountPay builds a time stamp and a hash, adds an API
 * id and the fixed value "3", and subscribes the caller to HaiNingService.accountPay through the
 * inherited toSubscribe.
 */
package com.common.retrofit.methods;

import com.common.retrofit.base.BaseMethods;
import com.common.retrofit.service.HaiNingService;
import com.common.utils.SortUtils;

import rx.Subscriber;

public class YuePayMethods extends BaseMethods {
  private static volatile YuePayMethods m_ins;

  @Override
  protected String getHttpUrl() {
    return "Api/Pay/";
  }

  public static YuePayMethods getInstance() {
    if (m_ins == null) {
      synchronized (YuePayMethods.class) {
        if (m_ins == null) {
          m_ins = new YuePayMethods();
        }
      }
    }
    return m_ins;
  }

  private HaiNingService initService() {
    return getRetrofit().create(HaiNingService.class);
  }

  /**
   * 余额支付
   */
  public void accountPay(Subscriber<Object> callback, int uid, String hashid, String orderId,
      String couponid) {
    String timestamp = System.currentTimeMillis() + "";
    // Unlike the other request classes here, the hash comes from SortUtils.getMyHash applied to
    // the four field names uid, hashid, orderId and couponid.
    String myHash = SortUtils.getMyHash("uid", "hashid", "orderId", "couponid");
    String apiId = "YOUR_API_ID";
    toSubscribe(initService().accountPay(timestamp, myHash, apiId, "3", uid, hashid, orderId,
        couponid), callback);
  }
}
