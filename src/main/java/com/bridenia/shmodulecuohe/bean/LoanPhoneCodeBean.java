package com.bridenia.shmodulecuohe.bean;

/** A server reply without a result. */
public class LoanPhoneCodeBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
