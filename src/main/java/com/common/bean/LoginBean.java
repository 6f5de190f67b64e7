/*
 * Wraps one code string, set only through the constructor.
 */
package com.common.bean;

public class LoginBean {
    String code;
public LoginBean( String code){
    this.code=code;

}
}
