/*
 * Generic response envelope: Code and Msg status, Time, ApiUrl, and a typed Data payload.
 */
package com.common.retrofit.entity.resultImpl;

public class HttpRespBean<T> {
    public String Time;
    public String ApiUrl;
    public String Code;
    public String Msg;
    public T Data;
}
