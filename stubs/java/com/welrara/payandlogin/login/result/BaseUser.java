// Stand-in for the sign-in module's user details, the base of QQUser and WxUser (see LoginUtil).
package com.welrara.payandlogin.login.result;

public class BaseUser {
    private String openId;
    private String nickname;
    private String headImageUrl;
    private int sex;

    public String getOpenId() {
        return openId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public int getSex() {
        return sex;
    }
}
