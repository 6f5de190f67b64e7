// Stand-in for the sign-in module's WeChat user details (see BaseUser).
package com.welrara.payandlogin.login.result;

public class WxUser extends BaseUser {
}
