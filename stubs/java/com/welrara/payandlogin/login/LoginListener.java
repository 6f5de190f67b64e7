// Stand-in for the sign-in module's result listener (see LoginUtil).
package com.welrara.payandlogin.login;

public interface LoginListener {
    void loginSuccess(LoginResult result);

    void loginFailure(Exception e);

    void loginCancel();
}
