// Stand-in for WeChat/QQ sign-in (a sign-in service, not rebuilt): login answers through the
// listener's loginFailure.
package com.welrara.payandlogin;

import android.content.Context;

import com.welrara.payandlogin.login.LoginListener;

public class LoginUtil {
    public static void login(Context context, int platform, LoginListener listener) {
        listener.loginFailure(new Exception("第三方登录在此不可用"));
    }
}
