// Stand-in for EasyPay's payment result callback (see EasyPay).
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
