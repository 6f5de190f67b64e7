/*
 * Reads only Code and Msg from a response, so the converter can check status before parsing the
 * full type.
 */
package com.common.retrofit.entity.resultImpl;

public class HttpStatus {

    public String Code;
    public String Msg;

}
