// Stand-in for the WeChat/QQ share calls (share services are not rebuilt): neither app is
// installed here, and a share answers through the listener's shareFailure.
package com.welrara.payandlogin;

import android.content.Context;
import android.graphics.Bitmap;

import com.welrara.payandlogin.share.ShareListener;

public class ShareUtil {

    public static boolean isInstalled(int platform, Context context) {
        return false;
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  String thumbUrl, ShareListener listener) {
        listener.shareFailure(new Exception("分享服务在此不可用"));
    }

    public static void shareMedia(Context context, int platform, String title, String summary, String targetUrl,
                                  Bitmap thumb, ShareListener listener) {
        listener.shareFailure(new Exception("分享服务在此不可用"));
    }
}
