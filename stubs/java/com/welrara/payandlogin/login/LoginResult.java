// Stand-in for the sign-in module's result (see LoginUtil, which never signs in here).
package com.welrara.payandlogin.login;

import com.welrara.payandlogin.login.result.BaseUser;

public class LoginResult {

    public static class Token {
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }

    private int platform;
    private BaseUser userInfo;
    private Token token;

    public int getPlatform() {
        return platform;
    }

    public BaseUser getUserInfo() {
        return userInfo;
    }

    public Token getToken() {
        return token;
    }
}
