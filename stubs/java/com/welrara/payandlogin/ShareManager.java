// Stand-in for the WeChat/QQ sign-in and share module's set-up (those services are not rebuilt):
// it only keeps the settings.
package com.welrara.payandlogin;

public class ShareManager {
    private static ShareConfig config;

    public static void init(ShareConfig shareConfig) {
        config = shareConfig;
    }
}
