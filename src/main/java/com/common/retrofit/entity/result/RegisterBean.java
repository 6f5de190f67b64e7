/*
 * Holds the user fields as Strings, including uid, whereas UserBean keeps uid as an int.
 */
package com.common.retrofit.entity.result;

public class RegisterBean {
    public String uid;
    public String username;
    public String mobile;
    public String email;
    public String face;
    public String nickname;
    public String hashid;
}
