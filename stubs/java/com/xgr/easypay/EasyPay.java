// Stand-in for EasyPay (billing: not rebuilt). pay() answers unpaid through failed(); only a
// test's own call to answerPaidForTest(true) makes it answer success().
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {

    /** A payment channel (AliPay, WXPay) taking its own kind of order info. */
    public interface PayStrategy<T extends PayInfo> {
    }

    /** The order info handed to a channel. */
    public interface PayInfo {
    }

    private static boolean paidForTest;

    /** For tests only: true makes pay() answer success(); the default answers unpaid. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static <T extends PayInfo> void pay(PayStrategy<T> strategy, Activity activity, T payInfo,
                                               IPayCallback callback) {
        if (paidForTest) {
            callback.success();
        } else {
            callback.failed(-1, "支付服务在此不可用");
        }
    }
}
