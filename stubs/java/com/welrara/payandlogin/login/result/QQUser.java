// Stand-in for the sign-in module's QQ user details (see BaseUser).
package com.welrara.payandlogin.login.result;

public class QQUser extends BaseUser {
}
