package com.common.retrofit.jsoncoverter;

/**
 * An error answer of the server (its Code and Msg), or any other request failure with the code
 * ExceptionHandle gives it and the message shown to the user.
 */
public class ApiException extends RuntimeException {
    private final int code;
    private String displayMessage;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public ApiException(String code, String msg) {
        super(msg);
        int c;
        try {
            c = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            c = -1;
        }
        this.code = c;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
