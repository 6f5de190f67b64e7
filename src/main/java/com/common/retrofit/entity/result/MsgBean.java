/*
 * One message with text fields and a String is_read flag alongside an int second_level.
 */
package com.common.retrofit.entity.result;

public class MsgBean {

    public String time;
    public String title;
    public String resume;
    public String content;
    public String message_id;
    public String is_read;
    public int second_level;
}
