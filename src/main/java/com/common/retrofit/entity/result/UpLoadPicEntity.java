/*
 * An upload result with capitalized field names, all Strings, including Code and Time.
 */
package com.common.retrofit.entity.result;

public class UpLoadPicEntity {

    public String Data;
    public String Code;
    public String Msg;
    public String ApiUrl;
    public String Time;
}
